package com.pelvivio.link.home

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.chat.model.Conversation
import com.pelvivio.lib.product.selectactivity.view.SearchProductsActivity
import com.pelvivio.lib.product.selectactivity.view.SetFilterActivity
import com.pelvivio.link.R
import com.pelvivio.link.home.MessagesTestSupport.Host
import com.pelvivio.link.home.MessagesTestSupport.messagesTab
import com.pelvivio.link.home.MessagesTestSupport.server
import com.pelvivio.link.home.MessagesTestSupport.signIn
import com.pelvivio.link.home.MessagesTestSupport.texts
import com.pelvivio.link.home.MessagesTestSupport.waitFor
import com.quarolor.chat.ChatCreationActivity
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
import org.robolectric.shadows.ShadowDialog
import com.pelvivio.lib.biz.chat.R as ChatR
import com.pelvivio.lib.product.core.R as ProductR

/** J21: a people chat and an activity chat made from the tab's create-chat popup. */
@RunWith(RobolectricTestRunner::class)
class ChatCreationTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() = MessagesTestSupport.startServers()

        @AfterClass
        @JvmStatic
        fun stopServers() = MessagesTestSupport.stopServers()
    }

    @After
    fun signOut() = MessagesTestSupport.signOut()

    /** Taps one of the create-chat popup's choices; returns the screen it started. */
    private fun create(host: Host, choice: String): Intent {
        val button = host.findViewById<View>(R.id.btn_create_chat_room)
        waitFor("rooms loaded") { button.visibility == View.VISIBLE }
        button.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val views = ArrayList<View>().also { popup.findViewsWithText(it, choice, View.FIND_VIEWS_WITH_TEXT) }
        views.single().performClick()
        return shadowOf(host).nextStartedActivity
    }

    /** Hands a screen's result back to the tab as the system would, and returns the chat it opens. */
    private fun returnResult(host: Host, request: Intent, screen: Activity): Conversation {
        shadowOf(host).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        var chat: Intent? = null
        waitFor("chat opened") { shadowOf(host).nextStartedActivity?.also { chat = it } != null }
        return chat!!.getParcelableExtra("EXTRA_CONVERSATION")!!
    }

    private fun row(list: RecyclerView, text: String): View {
        waitFor("$text listed") { (0 until list.childCount).any { texts(list.getChildAt(it)).contains(text) } }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
    }

    @Test
    fun aPeopleChatWithTwoMembersMakesAGroup() {
        signIn()
        val (host, _) = messagesTab()
        val request = create(host, "People chat")
        val screen = Robolectric.buildActivity(ChatCreationActivity::class.java, request).setup().get()
        val users = screen.findViewById<RecyclerView>(ChatR.id.list)
        row(users, "Jordan Park").performClick()
        row(users, "Casey Brown").performClick()
        waitFor("two chosen") { screen.findViewById<RecyclerView>(ChatR.id.selected_list).adapter?.itemCount == 2 }
        val next = ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, "Next", View.FIND_VIEWS_WITH_TEXT) }.single()
        next.performClick()
        waitFor("made") { screen.isFinishing }
        val conversation = returnResult(host, request, screen)
        val room = server.area("chat").getAsJsonArray("rooms").map { it.asJsonObject }.single { it["type"].asInt == 1 }
        assertEquals(room["openfireRoomJid"].asString, conversation.barJidStr)
        assertEquals(setOf("501", "503", "504"), room.getAsJsonArray("members").map { it.asJsonObject["userId"].asString }.toSet())
    }

    @Test
    fun anActivityChatIsMadeForAnActivityPickedWithAFilter() {
        signIn()
        val (host, _) = messagesTab()
        val request = create(host, "Activity chat")
        val picker = Robolectric.buildActivity(SearchProductsActivity::class.java, request).setup().get()
        val products = picker.findViewById<RecyclerView>(ProductR.id.activities_recycler_view)
        row(products, "Morning Swim")
        assertTrue(texts(products).containsAll(listOf("Evening Yoga", "Youth Swim Team")))

        // The filter: Fitness only.
        picker.findViewById<View>(ProductR.id.search_filter).performClick()
        val filterRequest = shadowOf(picker).nextStartedActivity
        val filter = Robolectric.buildActivity(SetFilterActivity::class.java, filterRequest).setup().get()
        row(filter.findViewById(ProductR.id.filter_all_categories), "Fitness").performClick()
        filter.findViewById<View>(ProductR.id.btn_apply).performClick()
        shadowOf(picker).receiveResult(filterRequest, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        waitFor("filtered") { texts(products).contains("Evening Yoga") && !texts(products).contains("Morning Swim") }

        // Picking it asks to create its room.
        row(products, "Evening Yoga").performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("picked") { picker.isFinishing }
        val conversation = returnResult(host, request, picker)
        assertEquals("Evening Yoga", conversation.titleName)
        val room = server.area("chat").getAsJsonArray("rooms").map { it.asJsonObject }.single { !it["prodId"].isJsonNull && it["prodId"].asLong == 3002L }
        assertEquals(room["openfireRoomJid"].asString, conversation.barJidStr)
    }
}
