/*
 * Follows one room from the MESSAGES list into ChatActivity and back. It covers a mention picked
 * from suggestions, the privacy policy met on the first send, a peer's reply copied to the
 * clipboard, and the room reopened. A Peer with id "503" plays Jordan: it joins over REST, signs
 * in, opens the room, collects what it receives and sends a reply. The order matters because later
 * waits depend on earlier state, such as the acceptance being logged before the message can go
 * out.
 */
package com.pelvivio.link.home

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelvivio.lib.biz.chat.R
import com.pelvivio.lib.chat.mention.MessageExtension
import com.pelvivio.lib.chatkit.messages.MessageInput
import com.pelvivio.link.home.MainDriver.openTab
import com.pelvivio.link.home.MainDriver.signInToMain
import com.pelvivio.link.home.MessagesTestSupport.Peer
import com.pelvivio.link.home.MessagesTestSupport.server
import com.pelvivio.link.start.StartDriver.back
import com.pelvivio.link.start.StartDriver.find
import com.pelvivio.link.start.StartDriver.next
import com.pelvivio.link.start.StartDriver.tap
import com.pelvivio.link.start.StartDriver.texts
import com.pelvivio.link.start.StartDriver.waitFor
import com.quarolor.chat.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A room opened from the conversation list, its privacy gate, messages both ways. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class ChatWindowTest {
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

    /**
     * This is the jid Jordan opens and sends to; the test treats it as Morning Swim's room.
     */
    private val room = "room7001@conference.localhost"

    @Test
    fun aRoomOpensFromTheListMeetsThePrivacyPolicyOnceAndCarriesMessagesBothWays() {
        val jordan = Peer("503")
        // This runs before the app signs in, so the room list the app loads already holds Jordan's
        // membership.
        jordan.rest("POST", "portal/chat/room?prodId=3001") // Jordan takes part in Morning Swim's room
        val main = signInToMain()
        main.openTab<MessagesFragment>(BottomTabItem.MESSAGES)
        find(main, "Morning Swim") // the room listed
        // Jordan signs in and opens the room after the list shows it and before the app opens the
        // chat.
        jordan.signIn()
        jordan.open(room)
        tap(main, "Morning Swim")
        val chat = next() as ChatActivity
        val title = chat.findViewById<android.widget.TextView>(R.id.action_bar_title)
        // The title is waited for because it may be set after the activity has started.
        waitFor("titled") { title.text.toString() == "Morning Swim" }

        // A mention of Jordan picked from the members the input suggests.
        val input = chat.findViewById<MessageInput>(R.id.input)
        // "@jor" is only part of the name. Tapping the first suggestion must complete it to the
        // full name, as the later check on "Hi @Jordan Park swim at 7?" shows.
        input.inputEditText.text.append("Hi @jor")
        val suggestions = chat.findViewById<RecyclerView>(R.id.chat_mention_member_list)
        waitFor("Jordan suggested") { suggestions.visibility == View.VISIBLE && suggestions.findViewHolderForAdapterPosition(0) != null }
        suggestions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        input.inputEditText.text.append("swim at 7?")
        val send = input.findViewById<View>(com.pelvivio.lib.chatkit.R.id.messageSendButton)

        // The first send meets the privacy policy; OK logs the acceptance, and the message goes on the next tap.
        send.performClick()
        // The first tap does not send; it raises the policy dialog instead. The accepting button
        // is the dialog's negative one, and the wait then looks for the signed-in member's id 501
        // in the server's privacyAccepted log.
        val policy = ShadowDialog.getLatestDialog() as AlertDialog
        policy.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor("acceptance logged") { server.area("chat").getAsJsonArray("privacyAccepted").toString().contains("501") }
        send.performClick()
        // Jordan must receive the body with the mention expanded to the full name, followed by a
        // space and the rest of the text.
        waitFor("Jordan got it") { jordan.received.any { it.messageBody == "Hi @Jordan Park swim at 7?" } }
        // The mention travels in the message's extension JSON, and single() demands exactly one
        // mention. On Jordan's side isMentionedMe must be true.
        val mention = Gson().fromJson(jordan.received.last().messageExtensionJsonString, MessageExtension::class.java).mentions.single()
        assertEquals("jordan.park@localhost" to true, mention.userId to mention.isMentionedMe)

        // Jordan's answer shows; a long press copies it.
        jordan.send(room, "Yes, see you there", group = true)
        val messages = chat.findViewById<RecyclerView>(R.id.messagesList)
        waitFor("answer shown") { texts(messages).any { it == "Yes, see you there" } }
        // Position 0 is taken to be Jordan's answer. The options may appear as a fragment tagged
        // "Message options" or as a dialog, and the wait accepts either.
        messages.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        waitFor("options shown") { chat.supportFragmentManager.findFragmentByTag("Message options")?.view != null || ShadowDialog.getLatestDialog()?.isShowing == true }
        // The options are read from the latest dialog's options_sheet_content. The Copy row is
        // found by its text, and every child is cast to TextView on the way.
        val copy = ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(R.id.options_sheet_content)
        (0 until copy.childCount).map { copy.getChildAt(it) }.first { (it as android.widget.TextView).text == "Copy" }.performClick()
        val clipboard = chat.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Yes, see you there", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Opened again by the same member of the same organisation: its history, and the chat sends at once.
        chat.findViewById<View>(R.id.action_bar_back).performClick()
        tap(back(chat), "Morning Swim")
        val again = next() as ChatActivity
        // The new ChatActivity must load the earlier answer as history.
        waitFor("history reloaded") { texts(again.findViewById(R.id.messagesList)).contains("Yes, see you there") }
        val againInput = again.findViewById<MessageInput>(R.id.input)
        againInput.inputEditText.text.append("One more")
        againInput.findViewById<View>(com.pelvivio.lib.chatkit.R.id.messageSendButton).performClick()
        // No dialog appears this time, since the acceptance is already logged, so the message goes
        // out on the first tap.
        waitFor("sent without the policy") { jordan.received.any { it.messageBody == "One more" } }
        jordan.signOut()
    }
}
