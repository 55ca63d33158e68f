/*
 * Drives the signed-in member's MESSAGES tab under Robolectric against the REST stub server and
 * XMPP server that MessagesTestSupport starts once per class. Each test signs in, opens the tab,
 * then polls with waitFor because loading is asynchronous, and checks both the views and the stub
 * server's stored state through server.area. A second member, Jordan, is a Peer with its own
 * ChatManager and REST session, built before signInToMain so that the member's chat engine starts
 * afterward. The last test closes the member's XMPP session from the server side and follows the
 * alert service it causes into its activity.
 */
package com.pelvivio.link.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.R
import com.pelvivio.link.home.MainDriver.openTab
import com.pelvivio.link.home.MainDriver.signInToMain
import com.pelvivio.link.home.MainDriver.swipeAndTapItsButton
import com.pelvivio.link.home.MessagesTestSupport.Peer
import com.pelvivio.link.home.MessagesTestSupport.server
import com.pelvivio.link.start.StartDriver.find
import com.pelvivio.link.start.StartDriver.next
import com.pelvivio.link.start.StartDriver.tap
import com.pelvivio.link.start.StartDriver.texts
import com.pelvivio.link.start.StartDriver.waitFor
import com.pelvivio.lib.chat.AccountSignedOutAlertActivity
import com.pelvivio.lib.chat.AccountSignedOutAlertService
import com.pelvivio.lib.chat.ChatManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.XmppServer
import com.pelvivio.lib.biz.chat.R as ChatR

/** The MESSAGES tab (chats and notifications, read all, create-chat popup), its conversation list, and the forced chat sign-out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class MessagesTabTest {
    /**
     * Runs once for the class, before any test signs in, so the app already points at the fresh
     * REST server.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() = MessagesTestSupport.startServers()

        @AfterClass
        @JvmStatic
        fun stopServers() = MessagesTestSupport.stopServers()
    }

    /**
     * After each test the screens close, the chat logs out and ChatManager's static instance and
     * pending room JID are cleared, so the next sign-in builds a new chat engine.
     */
    @After
    fun end() = MessagesTestSupport.end()

    @Test
    fun theTabShowsChatsThenNotificationsReadsAllAndOffersToCreateAChat() {
        // requireView throws if the fragment's view doesn't exist yet.
        val root = signInToMain().openTab<MessagesFragment>(BottomTabItem.MESSAGES).requireView()
        // Compared as an ordered list, so an extra label or a swapped order fails.
        waitFor("tabs named") { texts(root.findViewById(R.id.top_bar)) == listOf("Chats", "Notifications") }
        val create = root.findViewById<View>(R.id.btn_create_chat_room)
        // The create button is clicked only after it shows, once the rooms have loaded.
        waitFor("rooms loaded") { create.visibility == View.VISIBLE }
        create.performClick()
        // Robolectric's shadow application keeps the last shown PopupWindow.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertEquals(listOf("Activity chat", "People chat"), texts(popup.contentView))
        popup.dismiss()

        root.findViewById<View>(R.id.btn_notifications).performClick()
        val readAll = root.findViewById<View>(R.id.btn_read_all)
        waitFor("unread notifications") { readAll.visibility == View.VISIBLE && readAll.isEnabled }
        // On Notifications the create button is GONE, not merely invisible.
        assertEquals(View.GONE, create.visibility)
        readAll.performClick()
        // A disabled read-all button marks the end of the request in the UI, so the server state
        // is read only after it.
        waitFor("all read") { !readAll.isEnabled }
        // Only customer 501's notifications must all be read on the stub server; entries for other
        // customers are ignored.
        assertTrue(server.area("notification").getAsJsonArray("notifications")
            .filter { it.asJsonObject["customerId"].asString == "501" }.all { it.asJsonObject["isRead"].asBoolean })
    }

    @Test
    fun theListSyncsCountsUnreadSearchesAndMutes() {
        // Built before signInToMain because the Peer's ChatManager must exist before the member's
        // chat starts.
        val jordan = Peer("503")
        // Jordan opens a private chat with pat.lee over REST, which gives the member a second
        // conversation beside Morning Swim.
        jordan.rest("POST", "portal/chat/private?friendJid=pat.lee@localhost")
        val main = signInToMain()
        val tab = main.openTab<MessagesFragment>(BottomTabItem.MESSAGES).requireView()
        // Looked up on every call rather than held, so each check sees whichever view has that id
        // at that moment.
        val list = { tab.findViewById<RecyclerView>(ChatR.id.list_view) }
        // A holder at position 1 means at least two rows are bound.
        waitFor("two conversations") { list()?.findViewHolderForAdapterPosition(1) != null }
        assertTrue(texts(list()).containsAll(listOf("Morning Swim", "Jordan Park")))

        // A message from Jordan: the list shows it, unread, Jordan's chat first.
        jordan.signIn()
        // group = false sends a private message whose session id is built from both JIDs.
        jordan.send("pat.lee@localhost", "Are you coming tonight?", group = false)
        // Row 0 must carry Jordan's name, the text and the unread count 1, which shows that
        // Jordan's chat moved to the top.
        waitFor("unread shown") { texts(list().findViewHolderForAdapterPosition(0)!!.itemView).containsAll(listOf("Jordan Park", "Are you coming tonight?", "1")) }

        // Search: a room by its name, a person by theirs.
        val search = tab.findViewById<ViewGroup>(ChatR.id.search_view)
        // The SearchView's inner EditText is reached through AppCompat's id, since the search view
        // is held only as a ViewGroup.
        val query = search.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        val results = tab.findViewById<RecyclerView>(ChatR.id.search_list_view)
        query.setText("swim")
        waitFor("room found") { texts(results).contains("Morning Swim") }
        // Casey is not one of the two conversations, so this search has to find people beyond the
        // list.
        query.setText("casey")
        waitFor("person found") { texts(results).contains("Casey Brown") }
        query.setText("")

        // Muting the room (the swiped row's bell) marks it muted here and on the server.
        main.swipeAndTapItsButton(list(), (0..1).single { texts(list().findViewHolderForAdapterPosition(it)!!.itemView).contains("Morning Swim") })
        // Muting is confirmed on the server first: the first room's muted array must contain 501.
        waitFor("muted") { server.area("chat").getAsJsonArray("rooms")[0].asJsonObject.getAsJsonArray("muted").toString().contains("501") }
        // Either position may hold Morning Swim now that Jordan's chat is first, so both rows are
        // scanned for the room with its mute icon shown.
        waitFor("bell shown") {
            (0..1).mapNotNull { list().findViewHolderForAdapterPosition(it)?.itemView }
                .any { texts(it).contains("Morning Swim") && it.findViewById<View>(ChatR.id.ic_mute).visibility == View.VISIBLE }
        }
        // Jordan's own chat engine is signed out before the test ends.
        jordan.signOut()
    }

    @Test
    fun theAccountSigningInOnAnotherDeviceSignsTheChatOutWithTheAppsAlert() {
        val main = signInToMain()
        // Opening MESSAGES starts the member's chat, and finding the room name shows that it
        // signed in.
        main.openTab<MessagesFragment>(BottomTabItem.MESSAGES)
        find(main, "Morning Swim") // the chat signed in
        main.openTab<HomeFragment>(BottomTabItem.HOME)
        // The account signs in to chat on another device: the server replaces this device's session.
        XmppServer.start().run("for _, s in pairs(prosody.full_sessions) do if s.username == 'pat.lee' then " +
            "s:close({ condition = 'conflict', text = 'Replaced by new connection' }) end end")

        // Set inside the polling lambda because started services can only be taken one at a time.
        var service: Intent? = null
        waitFor("the alert's service started") {
            // nextStartedService removes and returns intents until it returns null, so
            // generateSequence stops there and any intents skipped on the way are dropped.
            service = generateSequence { shadowOf(main.application).nextStartedService }
                .firstOrNull { it.component?.className == AccountSignedOutAlertService::class.java.name }
            service != null
        }
        // Builds the service with the captured intent and runs onCreate and then onStartCommand
        // with flags 0 and start id 1; this is the step that starts the alert.
        Robolectric.buildService(AccountSignedOutAlertService::class.java, service).create().startCommand(0, 1)
        val alert = next() as AccountSignedOutAlertActivity
        assertEquals(listOf("Signed out", "Your account has signed in on another device.", "OK"), texts(alert))
        // By the time the alert shows, the chat engine already reports itself logged out.
        assertTrue(ChatManager.instance!!.loginStatus()!!.isLogOut())
        tap(alert, "OK")
        assertTrue(alert.isFinishing)
    }
}
