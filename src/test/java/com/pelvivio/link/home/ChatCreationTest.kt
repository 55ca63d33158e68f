/*
 * Drives the MESSAGES tab's create-chat popup end to end and checks the rooms the stub server
 * records. Each test calls create, which signs in, opens the tab and returns the screen the chosen
 * popup item starts. The test then works that screen, and chatAfter steps back to read the
 * Conversation handed to the ChatActivity that follows. Results are checked against the server's
 * "chat" area, where the room's openfireRoomJid must equal the conversation's barJidStr.
 */
package com.pelvivio.link.home

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.chat.model.Conversation
import com.pelvivio.lib.product.selectactivity.view.SearchProductsActivity
import com.pelvivio.lib.product.selectactivity.view.SetFilterActivity
import com.pelvivio.link.R
import com.pelvivio.link.home.MainDriver.openTab
import com.pelvivio.link.home.MainDriver.signInToMain
import com.pelvivio.link.home.MessagesTestSupport.server
import com.pelvivio.link.start.StartDriver.back
import com.pelvivio.link.start.StartDriver.next
import com.pelvivio.link.start.StartDriver.tap
import com.pelvivio.link.start.StartDriver.texts
import com.pelvivio.link.start.StartDriver.waitFor
import com.quarolor.chat.ChatActivity
import com.quarolor.chat.ChatCreationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.pelvivio.lib.biz.chat.R as ChatR
import com.pelvivio.lib.product.core.R as ProductR

/** A people chat and an activity chat made from the tab's create-chat popup. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class ChatCreationTest {
    /**
     * The servers start and stop once for the whole class, while per-test cleanup is left to end.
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

    /** Taps one of the create-chat popup's choices on the MESSAGES tab of the signed-in member; the screen it starts. */
    private fun create(choice: String): Activity {
        val main = signInToMain()
        val button = main.openTab<MessagesFragment>(BottomTabItem.MESSAGES).requireView().findViewById<View>(R.id.btn_create_chat_room)
        // The button is clicked only once it is visible, which the test takes as the room list
        // having loaded.
        waitFor("rooms loaded") { button.visibility == View.VISIBLE }
        button.performClick()
        tap(main, choice)
        // The non-null assertion makes the test fail right here if the choice starts no screen.
        return next()!!
    }

    /** Back on the tab with the finished screen's result: the chat it opens. */
    private fun chatAfter(screen: Activity): Conversation {
        // Backing out of the finished screen returns to the tab, which starts ChatActivity. The
        // conversation comes from its EXTRA_CONVERSATION extra, and a missing extra fails the
        // test.
        back(screen)
        return (next() as ChatActivity).intent.getParcelableExtra("EXTRA_CONVERSATION")!!
    }

    private fun row(list: RecyclerView, text: String): View {
        // Only children that are laid out are searched, so a row scrolled out of view is never
        // found and the wait times out.
        waitFor("$text listed") { (0 until list.childCount).any { texts(list.getChildAt(it)).contains(text) } }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
    }

    @Test
    fun aPeopleChatWithTwoMembersMakesAGroup() {
        val screen = create("People chat") as ChatCreationActivity
        val users = screen.findViewById<RecyclerView>(ChatR.id.list)
        row(users, "Jordan Park").performClick()
        row(users, "Casey Brown").performClick()
        // The selected list's adapter reaching two items shows that both taps took effect before
        // Next is tapped.
        waitFor("two chosen") { screen.findViewById<RecyclerView>(ChatR.id.selected_list).adapter?.itemCount == 2 }
        tap(screen, "Next")
        // The creation screen finishing is the sign that the room was made.
        waitFor("made") { screen.isFinishing }
        val conversation = chatAfter(screen)
        // single() requires exactly one room of type 1 on the server; none or several fail the
        // test.
        val room = server.area("chat").getAsJsonArray("rooms").map { it.asJsonObject }.single { it["type"].asInt == 1 }
        assertEquals(room["openfireRoomJid"].asString, conversation.barJidStr)
        // The members are compared as a set, so their order does not matter: the two members
        // picked plus the signed-in creator.
        assertEquals(setOf("501", "503", "504"), room.getAsJsonArray("members").map { it.asJsonObject["userId"].asString }.toSet())
    }

    @Test
    fun anActivityChatIsMadeForAnActivityPickedWithAFilter() {
        val picker = create("Activity chat") as SearchProductsActivity
        val products = picker.findViewById<RecyclerView>(ProductR.id.activities_recycler_view)
        // Morning Swim showing means the unfiltered list has loaded, and the next assert also
        // needs the other two activities to be in it.
        row(products, "Morning Swim")
        assertTrue(texts(products).containsAll(listOf("Evening Yoga", "Youth Swim Team")))

        // The filter: Fitness only.
        picker.findViewById<View>(ProductR.id.search_filter).performClick()
        val filter = next() as SetFilterActivity
        row(filter.findViewById(ProductR.id.filter_all_categories), "Fitness").performClick()
        filter.findViewById<View>(ProductR.id.btn_apply).performClick()
        // After Apply, back returns to the picker, whose list must then show Evening Yoga and no
        // longer Morning Swim.
        back(filter)
        waitFor("filtered") { texts(products).contains("Evening Yoga") && !texts(products).contains("Morning Swim") }

        // Picking it asks to create its room.
        row(products, "Evening Yoga").performClick()
        // Picking an activity raises an AlertDialog, and its positive button confirms that the
        // room is made.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("picked") { picker.isFinishing }
        val conversation = chatAfter(picker)
        assertEquals("Evening Yoga", conversation.titleName)
        // Rooms whose prodId is JSON null are skipped first, because asLong on a JsonNull throws.
        val room = server.area("chat").getAsJsonArray("rooms").map { it.asJsonObject }.single { !it["prodId"].isJsonNull && it["prodId"].asLong == 3002L }
        assertEquals(room["openfireRoomJid"].asString, conversation.barJidStr)
    }
}
