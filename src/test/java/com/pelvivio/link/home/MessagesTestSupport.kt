package com.pelvivio.link.home

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
import com.pelvivio.lib.network.Result
import com.pelvivio.link.ActiveLinkApplication
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.user.repo.IUserRepo
import com.pelvivio.networkmodule.network.NetworkConfig
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.XmppServer

/** The MESSAGES tab's tests: the server replacement and its XMPP server, a member signed in as the app does. */
object MessagesTestSupport {
    lateinit var server: StubServer

    /** A test class's servers: a fresh REST server replacement (the app pointed at it) and the XMPP server. */
    fun startServers() {
        XmppServer.start()
        server = StubServer.start(0)
        System.setProperty(NetworkConfig.PROPERTY_SERVER_URL, server.baseUrl())
    }

    fun stopServers() = server.stop()

    /** The signed-in member's chat ends with the test, as signing out ends it. */
    fun signOut() {
        ChatManager.instance?.loginManager?.logout()
        ChatManager.instance = null
        ChatManager.pendingChatRoomJid = null
    }

    val app get() = RuntimeEnvironment.getApplication() as ActiveLinkApplication

    inline fun <reified T : Any> inject(): T = app.di.direct.instance()

    /** The tab's host while the main screen is not in the build: a plain activity under the app's theme. */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    /** Signs a member of Springfield in as the app does after sign-in: tokens, organisation, features, profile. */
    fun signIn(userId: String = "501"): StubServer.Session {
        ChatManager.instance?.loginManager?.logout()
        ChatManager.instance = null
        val session = server.newSession(userId, "1001")
        runBlocking { inject<ITokenCache>().cacheToken(session.accessToken, session.refreshToken) }
        NetworkConfig.token(inject<ITokenCache>())
        val agencyCache = inject<IAgencyCache>()
        val agencies = runBlocking { (AgencyRepo(agencyCache).fetchAgencyList() as Result.Success).data }
        agencyCache.saveSelectedAgency(agencies.single { it.code == "springfield" })
        runBlocking {
            inject<IUserRepo>().requestProfile(false)
            inject<IFeatureRepo>().requestFeatureList()
        }
        return session
    }

    /** The MESSAGES tab as the main screen shows it. */
    fun messagesTab(): Pair<Host, MessagesFragment> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = MessagesFragment.newInstance(2) as MessagesFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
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

    /** Runs the main looper until [done] holds; the app's calls and the chat run on other threads. */
    fun waitFor(what: String = "", seconds: Int = 20, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            // The main looper's clock moves on too, so delayed work (debounce, throttle) comes due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out: $what")
            Thread.sleep(20)
        }
    }

    /** The texts shown under a view. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
