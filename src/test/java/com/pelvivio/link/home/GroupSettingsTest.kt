/*
 * Checks a group's settings screen and leaving a group against the stub server's "chat" area. open
 * finds a row on the MESSAGES tab by its text and returns the ChatActivity it starts. answer fills
 * and confirms the latest text dialog, and room and member look up the server's records by room
 * jid and user id. The owner test makes its group through ChatOperationsRepo before opening it,
 * while the leave test uses an existing room and checks both the local chat database and the
 * server.
 */
package com.pelvivio.link.home

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.link.home.MainDriver.openTab
import com.pelvivio.link.home.MainDriver.signInToMain
import com.pelvivio.link.home.MessagesTestSupport.server
import com.pelvivio.link.start.StartDriver.back
import com.pelvivio.link.start.StartDriver.next
import com.pelvivio.link.start.StartDriver.settle
import com.pelvivio.link.start.StartDriver.texts
import com.pelvivio.link.start.StartDriver.waitFor
import com.quarolor.chat.ChatActivity
import com.quarolor.chat.ConversationListFragment
import com.quarolor.chat.repo.ChatOperationsRepo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.pelvivio.lib.biz.chat.R as ChatR

/** A group's settings (its name, one's own nickname, blocking a member) and leaving a group. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class GroupSettingsTest {
    /**
     * The servers start and stop once for the whole class.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() = MessagesTestSupport.startServers()

        @AfterClass
        @JvmStatic
        fun stopServers() = MessagesTestSupport.stopServers()
    }

    @After
    fun end() = MessagesTestSupport.end()

    /** Opens the chat of the MESSAGES tab's row that shows [text]. */
    private fun MainActivity.open(text: String): ChatActivity {
        val tab = openTab<MessagesFragment>(BottomTabItem.MESSAGES).requireView()
        // The list is a lambda, so each poll looks up the view again; it may be null until the
        // tab's list is inflated, and the wait allows for that.
        val list = { tab.findViewById<RecyclerView>(ChatR.id.list_view) }
        // The match is by substring, so a row only has to contain the text.
        val shows = { row: View -> texts(row).any { it.contains(text) } }
        waitFor("$text listed") { list()?.let { l -> (0 until l.childCount).any { shows(l.getChildAt(it)) } } == true }
        // As in the wait, only children that are laid out are searched.
        val row = list().let { l -> (0 until l.childCount).map { l.getChildAt(it) }.first(shows) }
        row.performClick()
        return next() as ChatActivity
    }

    /** Types into the latest dialog's field and taps its positive button. */
    private fun answer(text: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The field is found by the chat library's input id inside the dialog; a dialog without it
        // fails the test here.
        dialog.findViewById<EditText>(ChatR.id.input)!!.setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * single() requires exactly one room with this jid; none or several fail the test.
     */
    private fun room(roomJid: String): JsonObject =
        server.area("chat").getAsJsonArray("rooms").map { it.asJsonObject }.single { it["openfireRoomJid"].asString == roomJid }

    /**
     * The same rule holds for the member: exactly one with this user id inside that room.
     */
    private fun member(roomJid: String, userId: String): JsonObject =
        room(roomJid).getAsJsonArray("members").map { it.asJsonObject }.single { it["userId"].asString == userId }

    @Test
    fun theGroupsOwnerRenamesItTakesANicknameAndBlocksAMember() {
        val main = signInToMain()
        // The group is made straight through the repository with Jordan and Casey. The cast to
        // Result.Success fails the test on any other result, and the returned jid keys every later
        // server check.
        val roomJid = runBlocking {
            (ChatOperationsRepo().createMultiUserChat(listOf("jordan.park@localhost", "casey.brown@localhost"))
                as com.pelvivio.lib.network.Result.Success).data.openfireRoomJid
        }
        // The new group's row is found by the text "Casey, Jordan".
        val chat = main.open("Casey, Jordan")
        chat.findViewById<View>(ChatR.id.action_bar_menu).performClick()
        // The settings fragment is found by its tag, and a non-null view means it has been
        // created.
        waitFor("settings shown") { chat.supportFragmentManager.findFragmentByTag("GroupSettingsFragment")?.view != null }
        val settings = chat.supportFragmentManager.findFragmentByTag("GroupSettingsFragment")!!.requireView()

        settings.findViewById<View>(ChatR.id.layout_change_group_name).performClick()
        answer("Swim buddies")
        // The subject is checked for JSON null before it is read, because asString on a JsonNull
        // throws.
        waitFor("renamed") { !room(roomJid)["subject"].isJsonNull && room(roomJid)["subject"].asString == "Swim buddies" }
        waitFor("title changed") { chat.findViewById<android.widget.TextView>(ChatR.id.action_bar_title).text == "Swim buddies" }

        val members = settings.findViewById<RecyclerView>(ChatR.id.list)
        // The rows are read when the helper is called, and first() throws if no row shows the
        // name.
        fun row(name: String) = (0 until members.childCount).map { members.getChildAt(it) }.first { texts(it).contains(name) }
        waitFor("members listed") { (0 until members.childCount).any { texts(members.getChildAt(it)).contains("Jordan Park") } }
        // Pat Lee's row carries the edit icon, and the nickname is expected on member 501.
        row("Pat Lee").findViewById<View>(ChatR.id.ic_edit).performClick()
        answer("Coach Pat")
        waitFor("nickname taken") { !member(roomJid, "501")["nickName"].isJsonNull && member(roomJid, "501")["nickName"].asString == "Coach Pat" }

        row("Jordan Park").findViewById<View>(ChatR.id.ic_option).performClick()
        val options = ShadowDialog.getLatestDialog()
        // The options dialog must hold exactly one "Block user" view. Its parent carries the click
        // listener, so the test waits for that listener before clicking the parent.
        val block = ArrayList<View>().also { options.window!!.decorView.findViewsWithText(it, "Block user", View.FIND_VIEWS_WITH_TEXT) }.single()
        waitFor("options bound") { (block.parent as View).hasOnClickListeners() }
        (block.parent as View).performClick()
        // Blocking Jordan's row must set block on the server's member 503.
        waitFor("blocked") { member(roomJid, "503")["block"].asBoolean }
    }

    @Test
    fun aMemberLeavesAGroupFromItsFirstVisitForGood() {
        val chat = signInToMain().open("Morning Swim")
        val messages = chat.findViewById<RecyclerView>(ChatR.id.messagesList)
        // The group's header in the messages list carries the Leave control, and single() below
        // needs exactly one view with that text.
        waitFor("the group's header") { texts(messages).contains("Leave") }
        val leave = ArrayList<View>().also { messages.findViewsWithText(it, "Leave", View.FIND_VIEWS_WITH_TEXT) }.single()
        leave.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the dialog's positive button leaves the group, and the chat screen then
        // finishes.
        waitFor("left") { chat.isFinishing }
        waitFor("gone from the chat's database") {
            // The lookup is a suspend call, so it is wrapped in runBlocking inside the wait. A
            // null result means the group is gone from the local database.
            runBlocking { ChatManager.instance!!.groupRepo.getGroupByRoomId("room7001@conference.localhost") } == null
        }

        // The XMPP server no longer holds the membership: the server's room drops it and a refreshed list no longer has the room.
        val main = back(chat) as MainActivity
        // refreshRoomList is called on the tab's single ConversationListFragment so that the final
        // check sees a reloaded list.
        main.openTab<MessagesFragment>(BottomTabItem.MESSAGES).childFragmentManager.fragments
            .filterIsInstance<ConversationListFragment>().single().refreshRoomList()
        waitFor("gone from the server's room") { room("room7001@conference.localhost").getAsJsonArray("members").isEmpty }
        // settle lets pending work run before every text on the main screen is read; none may
        // still mention Morning Swim.
        settle(main)
        assertFalse(texts(main).any { it.contains("Morning Swim") })
    }
}
