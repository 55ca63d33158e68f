/*
 * Checks the rules the chat screens rely on: member name labels and initials, an options sheet
 * that closes after the activity is recreated, keyword search with bold highlights, the escaped
 * latest message with a mention label, day grouping in the message list, relative date labels, and
 * per-member privacy-policy acceptance. One stub server runs for the whole class, and its address
 * goes into a system property for the network layer. Rooms are parsed from JSON through the app's
 * own Gson, so they take the same shape as server data. A test that installs a shared ChatManager
 * has it cleared afterwards.
 */
package com.pelvivio.lib.biz.chat

import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.pelvivio.lib.arch.storage.ItemSharedPreferences
import com.pelvivio.lib.biz.chat.repo.ChatRoomSearchManager
import com.pelvivio.lib.biz.chat.repo.model.ChatRoom
import com.pelvivio.lib.biz.chat.repo.model.RoomMember
import com.pelvivio.lib.biz.chat.repo.model.RoomMemberType
import com.pelvivio.lib.biz.chat.vm.ConversationListVM
import com.pelvivio.lib.biz.chat.weidgets.MessageDateFormat
import com.pelvivio.lib.biz.chat.weidgets.OptionsDialog
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.transfer.ACMessage
import com.pelvivio.lib.chat.transfer.ActiveMessage
import com.pelvivio.lib.chat.utils.ChatSessionIdUtils
import com.pelvivio.lib.chatkit.messages.IMessage
import com.pelvivio.lib.chatkit.messages.MessageHolders
import com.pelvivio.lib.chatkit.messages.MessagesListAdapter
import com.pelvivio.link.start.StartDriver
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.quarolor.chat.repo.ChatOperationsRepo
import com.quarolor.chat.repo.ChatRepo
import com.quarolor.chat.repo.PrivacyPolicyRepo
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The rules the chat screens rest on: search matching, mention labels, day headers, the privacy gate's memory. */
@RunWith(RobolectricTestRunner::class)
class MessagesRulesTest {
    /**
     * The server starts once for all tests. Its URL comes from the running server rather than
     * being fixed, and it is written into the property that NetworkConfig reads.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty(NetworkConfig.PROPERTY_SERVER_URL, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val me = "pat.lee@localhost"

    @After
    fun endChat() {
        // Clears the shared ChatManager that the conversation test installs, so later tests do not
        // pick it up.
        ChatManager.instance = null
    }

    /**
     * Builds a ChatRoom from JSON. A missing subject becomes JSON null, because the null from let
     * is written into the string as the text null. For example, subject = "Morning Swim" gives
     * "subject":"Morning Swim", and no subject gives "subject":null.
     */
    private fun room(jid: String, type: Int, members: String, subject: String? = null) = GsonInstance.gson.fromJson(
        """{"id":1,"openfireRoomJid":"$jid","type":$type,"subject":${subject?.let { "\"$it\"" }},"prodName":null,
            "locations":[],"categories":[],"createdTime":0,"members":[$members]}""", ChatRoom::class.java
    )

    /**
     * Returns one member's JSON object. Several are joined with commas to fill a room's members
     * array; role defaults to 3, the same value the tests pass to RoomMember directly.
     */
    private fun member(jid: String, first: String, last: String, role: Int = 3) =
        """{"userJid":"$jid","userId":1,"roomMemberRole":$role,"firstName":"$first","lastName":"$last","roomMemberType":"ACTIVE","block":false}"""

    @Test
    fun aMemberWithOneNameIsMentionedAndInitialledByThatNameAlone() {
        // Only a lowercase first name is given. The mention label capitalises it to "@Jordan", and
        // the initial is its first letter.
        val jordan = RoomMember("j@l", 1, 3, "jordan", null, null, RoomMemberType.ACTIVE, false)
        assertEquals("@Jordan", jordan.suggestiblePrimaryText)
        assertEquals("J", jordan.getNameInitial())
        // With only a last name, nameForInitial uses that name, capitalised.
        assertEquals("Park", RoomMember("p@l", 2, 3, null, "park", null, RoomMemberType.ACTIVE, false).nameForInitial())
    }

    /**
     * The activity sets the app's own theme before super.onCreate, so the options sheet is shown
     * under the app's styles.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.pelvivio.link.R.style.AppTheme_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun aMessageOptionsSheetThatTheSystemRecreatesCloses() {
        val host = Robolectric.buildActivity(Host::class.java).setup()
        // addAction takes a label, a colour and a click handler. The handler is empty because no
        // action is tapped.
        OptionsDialog().apply { addAction(R.string.copy, R.color.defaultBlue) {} }
            .show(host.get().supportFragmentManager, "Message options")
        shadowOf(Looper.getMainLooper()).idle()
        // recreate rebuilds the activity as a configuration change would, and fragments are
        // restored from saved state. The sheet must then remove itself instead of coming back.
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(host.get().supportFragmentManager.findFragmentByTag("Message options"))
    }

    @Test
    fun searchMatchesEveryWordInTheTitleOrAMemberAndBoldsTheMatches() {
        // The user is a member of both rooms, and each room has one other member.
        val swim = room("r1@c", 1, member(me, "Pat", "Lee") + "," + member("j@l", "Jordan", "Park"), subject = "Morning Swim")
        val art = room("r2@c", 1, member(me, "Pat", "Lee") + "," + member("c@l", "Casey", "Brown"), subject = "Art club")
        // The manager gets the rooms through a function, so it searches whatever that function
        // returns.
        val search = ChatRoomSearchManager { listOf(swim, art) }
        // Each keyword may match the title or any member, and case is ignored, so "JOR" matches
        // Jordan.
        assertEquals(listOf(swim), search.searchByKeywords("swim JOR", me))
        assertEquals(listOf(art), search.searchByKeywords("casey", me))
        // Every keyword must match the same room. Here "swim" matches only the swim room and
        // "casey" only the art room, so nothing is returned.
        assertEquals(emptyList<ChatRoom>(), search.searchByKeywords("swim casey", me))
        // A query of only spaces returns no rooms rather than all of them.
        assertEquals(emptyList<ChatRoom>(), search.searchByKeywords("  ", me))
        // The pair is the highlighted title and the highlighted member line. The user's own name
        // is left out of the member line, and matches keep the text's own case.
        assertEquals("Morning <b>Swim</b>" to "<b>Jor</b>dan Park", ChatRoomSearchManager.formatGroupChatSearchResult("swim jor", swim, me))
        // A keyword found in the tags that an earlier one added is not bolded there.
        assertEquals("Morning <b>Swim</b>" to "", ChatRoomSearchManager.formatGroupChatSearchResult("swim b", swim, me))
        // In a private chat the name is one string. "b" bolds the B of Bo regardless of case.
        assertEquals("<b>B</b>o <b>Swim</b>", ChatRoomSearchManager.formatPrivateChatSearchResult("swim b", "Bo Swim"))
    }

    @Test
    fun aConversationsLatestMessageIsEscapedAndLabelledWhenAnUnreadOneMentionsTheUser() = runBlocking {
        // A fresh ChatManager with a random id is installed as ChatManager.instance; endChat
        // clears it after the test.
        val chat = ChatManager(app, UUID.randomUUID().toString()).also { ChatManager.instance = it }
        // Records an incoming group message as unread. When mentionsMe is set, the extra JSON
        // marks characters 0 to 4, the text "@Pat", as a mention of the user.
        suspend fun receive(room: String, body: String, mentionsMe: Boolean) = chat.messageHistoryRepo.recordReceivedMessage(
            ActiveMessage(
                ACMessage(UUID.randomUUID().toString(), "j@l", room, me, body, body, Date(), true,
                    if (mentionsMe) """{"mentions":[{"userId":"$me","start":0,"end":4,"mentionText":"@Pat","isMentionedMe":true}]}""" else ""),
                ChatSessionIdUtils.buildGroupChatSessionId(room)
            ).toData(), group = null, isUnread = true
        )
        // This body contains angle brackets and the next one an ampersand, so both escape cases
        // are checked.
        receive("r1@c", "@Pat <see> this", mentionsMe = true)
        receive("r2@c", "plain & simple", mentionsMe = false)
        // The view model gets its own preferences file, real repos, and the id 501L.
        val vm = ConversationListVM(ItemSharedPreferences(app.getSharedPreferences("t", Context.MODE_PRIVATE), GsonInstance.gson, "t"),
            ChatOperationsRepo(), ChatRepo(), app, 501L)
        // This HTML label is put in front of a room's latest message when one of its unread
        // messages mentions the user.
        vm.configMentionMeText("<b>[Mentioned me]</b> ")
        val rooms = listOf(room("r1@c", 1, member(me, "Pat", "Lee")), room("r2@c", 1, member(me, "Pat", "Lee")))
        // updateRecentMessages writes recentMessage and unreadCount into the room objects it is
        // given, so the asserts read them from rooms.
        vm.updateRecentMessages(rooms)
        // The label stays as HTML while the message body is escaped: < becomes &lt; and > becomes
        // &gt;.
        assertEquals("<b>[Mentioned me]</b> @Pat &lt;see&gt; this", rooms[0].recentMessage)
        assertEquals("plain &amp; simple", rooms[1].recentMessage)
        assertEquals(listOf(1, 1), rooms.map { it.unreadCount })
    }

    /**
     * Builds a message from the user, dated daysAgo days back at the given hour. The minutes stay
     * those of the current time, and the id also serves as the text.
     */
    private fun message(id: String, daysAgo: Int, hour: Int): IMessage {
        val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo); set(Calendar.HOUR_OF_DAY, hour) }.time
        return ACMessage(id, me, "r@c", me, id, id, date, true, "")
    }

    @Test
    fun messagesAreGroupedUnderTheirDayAndTheDayIsWrittenByHowLongAgoItWas() {
        // The adapter is built for the user's own id with default holders and no image loader.
        val adapter = MessagesListAdapter<IMessage>(me, MessageHolders(), null)
        // addToEnd adds older messages at the bottom of the newest-first list.
        adapter.addToEnd(listOf(message("t2", 0, 10), message("t1", 0, 9), message("y1", 1, 20)), false)
        // addToStart puts the newest message at the top.
        adapter.addToStart(message("t3", 0, 11), true)
        adapter.addToEnd(listOf(message("y0", 1, 8), message("old", 10, 8)), false)
        // Newest first, each day's header after its messages: t3 t2 t1 [today] y1 y0 [yesterday] old [10 days ago]
        assertEquals(listOf("t3", "t2", "t1", null, "y1", "y0", null, "old", null), (0 until adapter.itemCount).map { adapter.getItemMessage(it)?.id })
        // Deleting the only message of its day also removes that day's header. That leaves 5
        // messages and 2 headers, so 7 items, with yesterday's header last.
        adapter.deleteById("old")
        assertEquals(5, adapter.messagesCount)
        assertNull(adapter.getItemMessage(adapter.itemCount - 1))
        assertEquals(7, adapter.itemCount)

        // The three patterns are a time of day, a weekday and a full date.
        val format = MessageDateFormat("HH:mm", "EEE", "dd/MM/yy")
        val noon = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 5) }
        // A message from today shows only its time.
        assertEquals("12:05", format.formatMessageDate(noon.time, "Yesterday"))
        noon.add(Calendar.DAY_OF_YEAR, -1)
        // A message from the day before shows the given label followed by the time.
        assertEquals("Yesterday 12:05", format.formatMessageDate(noon.time, "Yesterday"))
        noon.add(Calendar.DAY_OF_YEAR, -40)
        // A message 41 days back shows the full date pattern, compared against SimpleDateFormat in
        // the default locale.
        assertEquals(java.text.SimpleDateFormat("dd/MM/yy").format(noon.time), format.formatMessageDate(noon.time, "Yesterday"))
    }

    @Test
    fun thePrivacyPolicyIsAcceptedOncePerMemberAndOrganisation() = runBlocking {
        // The app's own token cache, which its start hands to the network layer a moment after onCreate.
        StartDriver.signIn(server, "501", "1001", "springfield")
        // The repos keep their acceptance in this preferences file, and each key gets its own
        // ItemSharedPreferences over it.
        val prefs = app.getSharedPreferences("active_link", Context.MODE_PRIVATE)
        // The key is member id, underscore, organisation. A fresh repo is built for every call, so
        // the acceptance must be read back from storage, not held in a repo object.
        fun repo(key: String) = PrivacyPolicyRepo(ItemSharedPreferences(prefs, GsonInstance.gson, key))
        assertFalse(repo("501_springfield").isPrivacyPolicyLogged())
        // Logging acceptance also reaches the server, as the final assert shows.
        repo("501_springfield").privacyPolicyAcceptAnceLogs()
        assertTrue(repo("501_springfield").isPrivacyPolicyLogged())
        // The same organisation with another member, and the same member with another
        // organisation, are both still unaccepted.
        assertFalse(repo("503_springfield").isPrivacyPolicyLogged())
        assertFalse(repo("501_mapleleaf").isPrivacyPolicyLogged())
        // The server's chat area lists the accepting member's id under privacyAccepted.
        assertTrue(server.area("chat").getAsJsonArray("privacyAccepted").toString().contains("501"))
    }
}
