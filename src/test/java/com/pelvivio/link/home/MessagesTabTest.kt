package com.pelvivio.link.home

import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.home.MessagesTestSupport.messagesTab
import com.pelvivio.link.home.MessagesTestSupport.signIn
import com.pelvivio.link.home.MessagesTestSupport.texts
import com.pelvivio.link.home.MessagesTestSupport.waitFor
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J18–J19: the MESSAGES tab and its conversation list. */
@RunWith(RobolectricTestRunner::class)
class MessagesTabTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            MessagesTestSupport.server
        }
    }

    @Test
    fun theConversationListShowsTheRooms() {
        signIn()
        val (host, fragment) = messagesTab()
        val list = { host.findViewById<RecyclerView>(com.pelvivio.lib.biz.chat.R.id.list_view) }
        val clf = { fragment.childFragmentManager.fragments.filterIsInstance<com.quarolor.chat.ConversationListFragment>().firstOrNull() }
        try { waitFor("rooms listed", 15) { (list()?.adapter?.itemCount ?: 0) > 0 && list().findViewHolderForAdapterPosition(0) != null } } catch (e: AssertionError) {
            val vm = clf()?.viewModel
            throw AssertionError("clf=${clf()} info=${vm?.openfireInfo?.value} err=${vm?.error?.value} msg=${vm?.messageError?.value} list=${vm?.chatConversations?.value} loading=${vm?.contentLoading?.value} shown=${vm?.contentShow?.value} chat=${com.pelvivio.lib.chat.ChatManager.instance}", e)
        }
        assertTrue(texts(list()).toString(), texts(list()).contains("Morning Swim"))
    }
}
