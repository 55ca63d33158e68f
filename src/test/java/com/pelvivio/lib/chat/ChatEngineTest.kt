/*
 * Drives two members' ChatManagers against a stub REST server and an XMPP server, which are
 * started once for the class. Each Member listens for its own sign-in and message callbacks, makes
 * REST calls through rest(), and stores what it receives. The test waits with await, which polls
 * while idling the main looper. Every REST call writes the caller's session token into the shared
 * token provider just before it runs, so the two members can take turns over one NetworkConfig.
 * The steps depend on their order: sign in, create the chat, load chat lists, then open the
 * conversation, all before sending. tearDown logs out every member and clears
 * ChatManager.instance.
 */
package com.pelvivio.lib.chat

import android.content.Context
import android.os.Looper
import com.pelvivio.lib.biz.chat.repo.loginEssentials
import com.pelvivio.lib.biz.chat.repo.saveChatList
import com.pelvivio.lib.biz.chat.repo.startChat
import com.pelvivio.lib.chat.common.Callback
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.group.GroupDestructionListener
import com.pelvivio.lib.chat.mention.BlockInfo
import com.pelvivio.lib.chat.utils.RoomBlockedBroadcastReceiver
import com.pelvivio.lib.chat.utils.RoomBlockedBroadcastSender
import com.pelvivio.lib.chat.login.ActiveChatLoginListener
import com.pelvivio.lib.chat.login.repo.model.LoginEssentials
import com.pelvivio.lib.chat.model.Conversation
import com.pelvivio.lib.chat.transfer.ACMessage
import com.pelvivio.lib.chat.transfer.ActiveMessage
import com.pelvivio.lib.chat.transfer.MessageStatus
import com.pelvivio.lib.chat.transfer.MessageTransferManagerListener
import com.pelvivio.lib.chat.utils.ChatSessionIdUtils
import com.pelvivio.lib.network.Result
import com.pelvivio.networkmodule.network.IToken
import com.pelvivio.networkmodule.network.NetworkConfig
import com.quarolor.chat.repo.ChatOperationsRepo
import com.quarolor.chat.repo.ChatRepo
import java.util.Collections
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.XmppServer

/**
 * Two members of the server replacement chat over this machine's XMPP server, through ChatManager and the
 * repos as the chat screens call them: one to one both ways (a send that failed before sign-in resent), a group
 * made through the REST calls, a member blocked (put out of the room and told), leaving it, and the history
 * reloaded from the database.
 */
@RunWith(RobolectricTestRunner::class)
class ChatEngineTest {
    /**
     * The REST stub and the XMPP server start once for all tests. occupants reaches the XMPP
     * server through the same start() call.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServers() {
            server = StubServer.start(0)
            XmppServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * A fallback token provider whose accessToken is replaced before each REST call. refreshToken
     * returns null, so no new token is ever supplied.
     */
    private val token = object : IToken {
        override var accessToken = ""
        override suspend fun refreshToken(): String? = null
    }

    /** One member's chat as the conversation list and the chat window drive it. */
    private inner class Member(val userId: String, val session: StubServer.Session, val chat: ChatManager) :
        ActiveChatLoginListener, MessageTransferManagerListener {
        var signedIn = false
        /**
         * Synchronized because the receive callbacks may run on other threads while the test
         * thread reads the list.
         */
        val received: MutableList<ActiveMessage> = Collections.synchronizedList(mutableListOf())
        /**
         * Normally set by signIn from the server's info. The test sets it by hand for the message
         * sent before sign-in.
         */
        lateinit var jid: String

        /**
         * Runs a suspending repo call to completion with this member's session token in whichever
         * provider is active. It returns the data on success and fails the test, with the cause,
         * on Result.Error.
         */
        fun <T : Any> rest(call: suspend () -> Result<T>): T = runBlocking {
            // The app's start sets its own token provider a moment after onCreate: whichever is in place carries this one.
            (NetworkConfig.tokenProvider ?: token.also { NetworkConfig.token(it) }).accessToken = session.accessToken
            when (val result = call()) {
                is Result.Success -> result.data
                is Result.Error -> throw AssertionError("REST call failed", result.error)
            }
        }

        /** Signs in as the conversation list does with the server's chat info (the first member through startChat). */
        fun signIn() {
            // The chat info comes from REST, and the jid is its user name and XMPP domain joined
            // by @.
            val info = rest { ChatRepo().requestOpenfireInfo() }
            jid = "${info.openfireUserName}@${info.openfireXmppDomain}"
            // The member that owns the shared instance starts through startChat, which also takes
            // the application and numeric user id. The other member logs in directly on its own
            // ChatManager.
            if (chat === ChatManager.instance) startChat(RuntimeEnvironment.getApplication(), userId.toLong(), info, this)
            else chat.login(loginEssentials(info), this)
            // Blocks until loginSuccessful sets signedIn; loginFailed throws instead.
            await("$userId signed in") { signedIn }
        }

        /**
         * Stores the server's room list in this member's chat, so contact and group lookups can
         * find them; the contact lookup in the test relies on this.
         */
        fun loadChatList() = runBlocking { chat.saveChatList(rest { ChatRepo().requestChatRooms() }) }

        /**
         * Acts like opening a chat window: this member becomes the transfer listener, and
         * targetJidStr names the open conversation.
         */
        fun open(conversationJid: String) {
            chat.messageTransferManager.messageTransferManagerListener = this
            chat.messageTransferManager.targetJidStr = conversationJid
        }

        /**
         * Builds a message with a fresh id from this member's jid. The session id is the room's
         * for group messages and the pair's for private ones.
         */
        fun message(to: String, body: String, group: Boolean = false) = ActiveMessage(
            ACMessage(UUID.randomUUID().toString(), jid, to, jid, body, body, Date(), group, ""),
            if (group) ChatSessionIdUtils.buildGroupChatSessionId(to) else ChatSessionIdUtils.buildChatSessionId(jid, to)
        )

        /**
         * Reads the stored status from the message database; it is null if the message was never
         * stored.
         */
        fun status(messageId: String) = runBlocking { chat.messageRepo.findMessageBy(messageId)?.status }

        override fun loginSuccessful(loginEssentials: LoginEssentials) {
            signedIn = true
        }

        /**
         * Any login failure throws straight from the callback.
         */
        override fun loginFailed(error: ACError?) = throw AssertionError("sign-in failed: $error")

        /**
         * These callbacks do nothing, since the test checks stored statuses and received messages
         * instead.
         */
        override fun forceLogout() = Unit

        override fun isSendingMessage(message: ActiveMessage?) = Unit

        override fun didSendMessage(message: ActiveMessage?) = Unit

        override fun didSendMessageError(message: ActiveMessage?) = Unit

        /**
         * A null message fails at the !!; otherwise it is added to received.
         */
        override fun didReceiveMessage(message: ActiveMessage?) {
            received.add(message!!)
        }

        override fun didReceiveGroupMessage(message: ActiveMessage?) {
            received.add(message!!)
        }
    }

    /**
     * Each member created is added here, so tearDown logs every one of them out.
     */
    private val members = mutableListOf<Member>()

    @Before
    fun setUp() {
        // For every test, the network layer is pointed at the stub, set up with its own
        // preferences, and given the fallback token.
        System.setProperty(NetworkConfig.PROPERTY_SERVER_URL, server.baseUrl())
        NetworkConfig.setupEnv(RuntimeEnvironment.getApplication().getSharedPreferences("network", Context.MODE_PRIVATE))
        NetworkConfig.token(token)
    }

    @After
    fun tearDown() {
        // Logs out each member, then clears the shared instance so the next ChatManager.init
        // starts fresh.
        members.forEach { it.chat.loginManager.logout() }
        ChatManager.instance = null
    }

    /**
     * Polls every 50 ms for up to 20 seconds, idling the main looper each round so callbacks
     * posted there can run. When time runs out it throws, naming what it waited for.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting: $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** The members present in a room, as the XMPP server counts them. */
    private fun occupants(roomJid: String) = XmppServer.start().run(
        "local r=prosody.hosts['conference.localhost'].modules.muc.get_room_from_jid('$roomJid'); " +
            "local n=0; for _ in r:each_occupant() do n=n+1 end; return n"
    )

    @Test
    fun twoMembersChatOneToOneAndInAGroupAndHistoryReloads() {
        val context = RuntimeEnvironment.getApplication()
        // init creates the shared instance for member 501. jordan's ChatManager is built
        // separately and never becomes ChatManager.instance.
        ChatManager.init(context, "501")
        val pat = Member("501", server.newSession("501", "1001"), ChatManager.instance!!).also { members += it }
        val jordan = Member("503", server.newSession("503", "1001"), ChatManager(context, "503")).also { members += it }
        // Written out here because jordan's jid is only filled in later, by signIn.
        val jordanJid = "jordan.park@localhost"

        // Sent before signing in: stored as failed.
        pat.jid = "pat.lee@localhost"
        // message() needs pat.jid, and signIn has not run yet, so it is set by hand.
        val early = pat.message(jordanJid, "Are you there?")
        // Sending before sign-in must end with the message stored as FAILED.
        pat.chat.sendPrivateMessage(early, jordanJid)
        await("early message failed") { pat.status(early.id) == MessageStatus.FAILED.rawValue }

        pat.signIn()
        jordan.signIn()
        // The private chat is created on the server first; both chat lists are then loaded, so
        // pat's contact lookup finds jordan.
        pat.rest { ChatOperationsRepo().createPrivateChat(jordanJid) }
        pat.loadChatList()
        jordan.loadChatList()
        val contact = runBlocking { pat.chat.contactRepo.findContactBy(jordanJid) }!!
        // Conversation.fromUser gives the bare jid that pat opens.
        pat.open(Conversation.fromUser(contact).barJidStr)
        jordan.open(pat.jid)

        // One to one, both ways: the failed message resent, then a reply.
        pat.chat.sendPrivateMessage(early, jordanJid)
        // The same message, with the same id, is sent again, and its status moves from FAILED to
        // SENT.
        await("resent message acknowledged") { pat.status(early.id) == MessageStatus.SENT.rawValue }
        await("Jordan received it") { jordan.received.any { it.id == early.id } }
        val reply = jordan.message(pat.jid, "Yes, here")
        jordan.chat.sendPrivateMessage(reply, pat.jid)
        await("Pat received the reply") { pat.received.any { it.text == "Yes, here" } }
        // Both sides store the reply as SENT, the sender's copy and the receiver's.
        assertEquals(MessageStatus.SENT.rawValue, jordan.status(reply.id))
        assertEquals(MessageStatus.SENT.rawValue, pat.status(reply.id))

        // A group made through the REST calls, entered by both, carrying messages.
        val roomJid = pat.rest { ChatOperationsRepo().createMultiUserChat(listOf(jordanJid)) }.openfireRoomJid
        pat.loadChatList()
        jordan.loadChatList()
        // Waits on the XMPP server's own count until both members are in the room after loading
        // their chat lists.
        await("both in the room") { occupants(roomJid) == "Result: 2" }
        pat.open(roomJid)
        jordan.open(roomJid)
        val hello = pat.message(roomJid, "Hello group", group = true)
        pat.chat.sendGroupMessage(hello, roomJid)
        await("group message reached Jordan") { jordan.received.any { it.id == hello.id } }
        // Jordan's receipt and pat's acknowledgement are awaited separately, because their order
        // is not fixed.
        await("group message acknowledged") { pat.status(hello.id) == MessageStatus.SENT.rawValue }
        val answer = jordan.message(roomJid, "Hi all", group = true)
        jordan.chat.sendGroupMessage(answer, roomJid)
        await("group answer reached Pat") { pat.received.any { it.id == answer.id } }

        // History reloads from the database, newest first; the room's echo of Pat's own message is not kept twice.
        val threadId = ChatSessionIdUtils.buildGroupChatSessionId(roomJid)
        runBlocking {
            // The private history holds both directions, newest first, so the reply comes before
            // the resent message.
            assertEquals(listOf("Yes, here", "Are you there?"),
                pat.chat.messageRepo.loadPagedMessagesOf(jordanJid, Date(), 0, 20).map { it.messageBody })
            assertEquals(listOf("Hi all", "Hello group"),
                pat.chat.messageRepo.loadGroupMessagesOf(roomJid, threadId, Date(), 0, 20).map { it.messageBody })
        }

        // A message to a room not entered is marked failed, not left sending.
        val lost = pat.message("nowhere@conference.localhost", "Anyone?", group = true)
        // The room was never entered, so the send must end as FAILED rather than stay in the
        // sending state.
        pat.chat.sendGroupMessage(lost, "nowhere@conference.localhost")
        await("message to an unknown room failed") { pat.status(lost.id) == MessageStatus.FAILED.rawValue }

        // Pat blocks Jordan: Jordan is put out of the room (no permission) and told of the block.
        var lostRoom: String? = null
        var blockedIn: String? = null
        // Records the room where jordan's group manager reports losing permission.
        jordan.chat.groupManager.groupDestructionListener = object : GroupDestructionListener {
            override fun groupNoPermission(roomJidStr: String) { lostRoom = roomJidStr }
            override fun groupDismissed(roomJidStr: String) = Unit
        }
        // Records the room named in the block broadcast's BlockInfo.
        RoomBlockedBroadcastReceiver { _, intent ->
            blockedIn = intent?.getParcelableExtra<BlockInfo>(RoomBlockedBroadcastSender.EXTRA_BLOCK_INFO)?.roomJid
        }.register(context)
        // pat blocks jordan in the room through REST; the final argument true turns the block on.
        pat.rest { ChatOperationsRepo().blockRoomMember(roomJid, jordanJid, true) }
        // Both signals must arrive: removal from the room and the block broadcast.
        await("Jordan put out and told") { lostRoom == roomJid && blockedIn == roomJid }

        // Jordan leaves the group: out of the room and out of the database.
        val group = runBlocking { jordan.chat.groupRepo.getGroupByRoomId(roomJid) }!!
        var left = false
        // The callback asserts there was no error, removes the group from jordan's database, and
        // only then sets left.
        jordan.chat.groupRepo.quitGroup(group.group, object : Callback {
            override fun <T> completion(result: T?, error: ACError?) {
                assertNull(error)
                runBlocking { jordan.chat.groupRepo.cleanGroupInDB(group.group) }
                left = true
            }
        })
        await("Jordan left") { left }
        // Only pat remains in the room.
        assertEquals("Result: 1", occupants(roomJid))
        runBlocking {
            // The group and its messages are gone from jordan's database.
            assertNull(jordan.chat.groupRepo.getGroupByRoomId(roomJid))
            assertTrue(jordan.chat.messageRepo.loadGroupMessagesOf(roomJid, threadId, Date(), 0, 20).isEmpty())
        }
    }
}
