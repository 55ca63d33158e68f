package com.pelvivio.link.home

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.pelvivio.lib.biz.chat.repo.loginEssentials
import com.pelvivio.lib.biz.chat.repo.model.ChatListResp
import com.pelvivio.lib.biz.chat.repo.model.OpenfireInfo
import com.pelvivio.lib.biz.chat.repo.saveChatList
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.login.ActiveChatLoginListener
import com.pelvivio.lib.chat.login.repo.model.LoginEssentials
import com.pelvivio.lib.chat.transfer.ACMessage
import com.pelvivio.lib.chat.transfer.ActiveMessage
import com.pelvivio.lib.chat.transfer.MessageTransferManagerListener
import com.pelvivio.lib.chat.utils.ChatSessionIdUtils
import com.pelvivio.networkmodule.network.GsonInstance
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.Date
import java.util.UUID
import com.pelvivio.lib.chat.ChatManager
import kotlinx.coroutines.runBlocking
import com.pelvivio.link.start.StartDriver
import com.pelvivio.link.start.StartDriver.app
import com.pelvivio.link.start.StartDriver.waitFor
import stubserver.StubServer
import stubserver.XmppServer

/** The MESSAGES tab's tests: the server replacement and its XMPP server, another member on their own device. */
object MessagesTestSupport {
    lateinit var server: StubServer

    /** A test class's servers: a fresh REST server replacement (the app pointed at it) and the XMPP server. */
    fun startServers() {
        XmppServer.start()
        server = StartDriver.startServer()
    }

    fun stopServers() = server.stop()

    /** The test's screens end, and the signed-in member's chat with them, as signing out ends it. */
    fun end() {
        StartDriver.end()
        ChatManager.instance?.loginManager?.logout()
        ChatManager.instance = null
        ChatManager.pendingChatRoomJid = null
    }

    /**
     * Another member chatting from their own device: the chat engine signed in with their own session, its
     * REST calls made straight to the server. Make it before the signed-in member's chat starts (the engine
     * chooses its database by the latest user).
     */
    class Peer(userId: String) : ActiveChatLoginListener, MessageTransferManagerListener {
        private val session = server.newSession(userId, "1001")
        val chat = ChatManager(app, userId)
        val received: MutableList<ActiveMessage> = Collections.synchronizedList(mutableListOf())
        private var signedIn = false
        lateinit var jid: String

        fun rest(method: String, path: String): JsonElement {
            val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.setRequestProperty("Authorization", "Bearer " + session.accessToken)
            if (method == "POST") {
                connection.doOutput = true
                connection.outputStream.close()
            }
            return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject["data"]
        }

        fun signIn() {
            val info = GsonInstance.gson.fromJson(rest("GET", "portal/chat/openfire/info"), OpenfireInfo::class.java)
            jid = "${info.openfireUserName}@${info.openfireXmppDomain}"
            chat.login(loginEssentials(info), this)
            waitFor("$jid signed in") { signedIn }
            runBlocking { chat.saveChatList(GsonInstance.gson.fromJson(rest("GET", "portal/chat/list"), ChatListResp::class.java)) }
        }

        fun open(conversationJid: String) {
            chat.messageTransferManager.messageTransferManagerListener = this
            chat.messageTransferManager.targetJidStr = conversationJid
        }

        fun send(to: String, body: String, group: Boolean) {
            val message = ActiveMessage(
                ACMessage(UUID.randomUUID().toString(), jid, to, jid, body, body, Date(), group, ""),
                if (group) ChatSessionIdUtils.buildGroupChatSessionId(to) else ChatSessionIdUtils.buildChatSessionId(jid, to)
            )
            if (group) chat.sendGroupMessage(message, to) else chat.sendPrivateMessage(message, to)
        }

        fun signOut() = chat.loginManager.logout()

        override fun loginSuccessful(loginEssentials: LoginEssentials) {
            signedIn = true
        }

        override fun loginFailed(error: ACError?) = Unit
        override fun forceLogout() = Unit
        override fun isSendingMessage(message: ActiveMessage?) = Unit
        override fun didSendMessage(message: ActiveMessage?) = Unit
        override fun didSendMessageError(message: ActiveMessage?) = Unit
        override fun didReceiveMessage(message: ActiveMessage?) {
            received.add(message!!)
        }

        override fun didReceiveGroupMessage(message: ActiveMessage?) {
            received.add(message!!)
        }
    }
}
