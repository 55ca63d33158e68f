/*
 * Builds and wires the chat stack for one user and exposes it through a single app-wide instance.
 * The constructor sets up the per-user database, then the repositories and managers that share one
 * XMPP Smack connection and its connection manager. Login results flow from the login manager back
 * into this class, which sets up group chat and then passes them on to the listener given to
 * login. Sending, presence and logout are started on GlobalScope coroutines, so callers return
 * before the work finishes.
 */
package com.pelvivio.lib.chat

import android.content.Context
import android.util.Log

import com.pelvivio.lib.chat.connections.ConnectionManager
import com.pelvivio.lib.chat.contacts.repo.ContactRepo
import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.group.GroupManager
import com.pelvivio.lib.chat.group.GroupRepo
import com.pelvivio.lib.chat.group.xmpp.XMPPChatRoomManager
import com.pelvivio.lib.chat.history.IMessageRepo
import com.pelvivio.lib.chat.history.MessageHistoryRepo
import com.pelvivio.lib.chat.history.MessageRepo
import com.pelvivio.lib.chat.history.RecentMessageRepo
import com.pelvivio.lib.chat.login.ActiveChatLoginListener
import com.pelvivio.lib.chat.login.MessageUserLoginStatus
import com.pelvivio.lib.chat.login.repo.LoginManager
import com.pelvivio.lib.chat.login.repo.XMPPLoginRepo
import com.pelvivio.lib.chat.login.repo.model.LoginEssentials
import com.pelvivio.lib.chat.oneone.OneOneMessageRepo
import com.pelvivio.lib.chat.transfer.ActiveMessage
import com.pelvivio.lib.chat.transfer.MessageTransferManager
import com.pelvivio.lib.chat.transfer.XMPPMessageTransfer
import com.pelvivio.lib.chat.xmppsmack.XMPPSmackConnection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.jivesoftware.smackx.muc.MultiUserChatManager

class ChatManager(val context: Context, userId: String) : ActiveChatLoginListener {
    companion object {
        /**
         * Holds the one instance made by init; stays null until init is first called.
         */
        var instance: ChatManager? = null

        var pendingChatRoomJid: String? = null
        const val TAG_DELETE_ROOM = "TAG_DELETE_ROOM"
        const val KEY_CHAT_ROOM_JID = "chat_room_jid"

        /**
         * Creates the instance only once; a later call with a different userId is ignored, and the
         * first user's database and connection are kept.
         */
        fun init(context: Context, userId: String) {
            if (instance == null) {
                instance = ChatManager(context, userId)
            }
        }
    }

    private val smackConnection = XMPPSmackConnection(context)
    private val connectionManager = ConnectionManager(smackConnection, context)

    val loginManager: LoginManager
    private val xmppChatRoomManager: XMPPChatRoomManager
    val groupManager: GroupManager
    val contactRepo: ContactRepo
    val groupRepo: GroupRepo
    val messageRepo: IMessageRepo
    val recentMessageRepo: RecentMessageRepo
    val messageTransferManager: MessageTransferManager
    val messageHistoryRepo: MessageHistoryRepo

    /**
     * Receives the forwarded login callbacks. It is set by login and cleared by detach, so
     * callbacks that arrive after detach are dropped.
     */
    var loginListener: ActiveChatLoginListener? = null

    init {
        // Runs before getInstance, so the userId setting is in place when the database is
        // obtained.
        ChatDatabase.configureDbNameId(userId)
        val database = ChatDatabase.getInstance(context.applicationContext)
        val loginRepo = XMPPLoginRepo(context, connectionManager)
        recentMessageRepo = RecentMessageRepo(database)
        messageRepo= MessageRepo(database,recentMessageRepo)
        // Passes this class as the login listener, so login results reach loginSuccessful,
        // loginFailed and forceLogout below before they go to loginListener.
        loginManager = LoginManager(loginRepo, connectionManager, this)
        val messageTransfer = XMPPMessageTransfer(smackConnection)
        xmppChatRoomManager = XMPPChatRoomManager(context, messageTransfer)
        val oneOneMessageRepo = OneOneMessageRepo(
            recentMessageRepo,
            messageRepo,
            smackConnection,
            messageTransfer
        )
        contactRepo = ContactRepo(database, oneOneMessageRepo)
        groupRepo = GroupRepo(
            database,
            loginManager,
            xmppChatRoomManager,
            recentMessageRepo,
            messageRepo,
            smackConnection
        )
        groupManager = GroupManager(groupRepo, xmppChatRoomManager)
        // The cast holds because messageRepo is built as a MessageRepo a few lines above.
        messageHistoryRepo =
            MessageHistoryRepo(recentMessageRepo, messageRepo as MessageRepo, groupRepo, loginManager, contactRepo, userId)
        messageTransferManager = MessageTransferManager(
            messageTransfer,
            connectionManager,
            messageHistoryRepo,
            contactRepo,
            groupRepo,
            loginManager,
            messageRepo as MessageRepo
        )
    }

    /**
     * Stays null until a login succeeds with a live connection.
     */
    private var multiUserChatManager: MultiUserChatManager? = null

    fun login(loginEssentials: LoginEssentials, listener: ActiveChatLoginListener) {
        this.loginListener = listener
        // The listener is stored before login starts, so a callback that arrives during the call
        // already finds it.
        loginManager.login(loginEssentials, false)
    }

    fun logout() {
        // Logging out, writing the log line and clearing the database run in that order on a
        // coroutine, so the database is cleared only after logout returns.
        GlobalScope.launch {
            CoroutineScope(coroutineContext).launch {
                loginManager.logout()
                Log.i("ChatManager", "Chat disconnect")
                ChatDatabase.clear()
            }
        }
    }

    override fun loginSuccessful(loginEssentials: LoginEssentials) {
        // With no connection, group setup is skipped and the listener is not told about the
        // success.
        if (smackConnection.connection == null) return
        multiUserChatManager = MultiUserChatManager.getInstanceFor(smackConnection.connection)
        // Set before groupManager.setup, so rooms joined during setup are joined again after a
        // reconnect.
        multiUserChatManager!!.setAutoJoinOnReconnect(true)
        groupManager.setup(multiUserChatManager!!)
        loginListener?.loginSuccessful(loginEssentials)
    }

    /**
     * Returns Unit when no listener is attached.
     */
    override fun loginFailed(error: ACError?) = loginListener?.loginFailed(error) ?: Unit

    override fun forceLogout() {
        pendingChatRoomJid = null
        loginListener?.forceLogout()
    }

    fun loginStatus(): MessageUserLoginStatus? = loginManager.getLoginStatus()

    fun publishChatAvailable(available: Boolean) {
        val loginStatus = loginManager.getLoginStatus()
        // A null status does not stop the call; only a status that reports logged out does.
        if (loginStatus != null && loginStatus.isLogOut()) return
        // Going available publishes presence first, then enters rooms, then loads contact history.
        if (available) GlobalScope.launch {
            connectionManager.publishPresenceAvailable(true)
            groupRepo.tryEnterRooms()
            contactRepo.loadMessageHistoryForAllContacts()
        }
        else groupRepo.tryLeaveRooms {
            connectionManager.publishPresenceAvailable(false)
        }
    }

    fun sendPrivateMessage(message: ActiveMessage, targetJid: String) {
        GlobalScope.launch(Dispatchers.IO) {
            // The third argument is false here and true in sendGroupMessage, which is the only
            // difference between the two methods.
            messageTransferManager.sendMessage(message, targetJid, false)
        }
    }

    fun sendGroupMessage(message: ActiveMessage, targetJid: String) {
        GlobalScope.launch(Dispatchers.IO) {
            messageTransferManager.sendMessage(message, targetJid, true)
        }
    }

    /**
     * Keeps the instance and its connection.
     */
    fun detach() {
        pendingChatRoomJid = null
        loginListener = null
    }
}
