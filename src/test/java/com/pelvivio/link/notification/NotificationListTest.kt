package com.pelvivio.link.notification

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.common.feature.repo.UnreadMessageCountManger
import com.pelvivio.link.home.MainDriver.nextStartedForResult
import com.pelvivio.link.home.MainDriver.openNotifications
import com.pelvivio.link.home.MainDriver.signInToMain
import com.pelvivio.link.home.MainDriver.swipeAndTapItsButton
import com.pelvivio.link.start.StartDriver
import com.pelvivio.link.start.StartDriver.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The notification list of the Messages tab: pages, a row opens its detail, a swipe deletes after the confirm. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class NotificationListTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StartDriver.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun end() = StartDriver.end()

    private fun RecyclerView.title(position: Int): String? =
        findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.notification_title)?.text?.toString()

    @Test
    fun theListPagesOpensARowAndASwipeDeletesAfterTheConfirm() {
        val main = signInToMain()
        val fragment = main.openNotifications()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.notification_list)

        // The first page and a footer; the unread count goes to the badge.
        waitFor("the first page") { list.adapter!!.itemCount == 21 && list.title(0) != null }
        waitFor("the count") { UnreadMessageCountManger.sharedManager.unreadCount == 17 }
        assertEquals("Welcome to the new season", list.title(0))
        val unreadDot = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.notification_unread)
        assertEquals(View.VISIBLE, unreadDot.visibility)

        // Scrolled to its end, the list loads the last page and drops the footer.
        list.scrollToPosition(20)
        waitFor("the second page") { list.adapter!!.itemCount == 25 }

        // A row opens its detail for a result; a result reloads the list.
        list.scrollToPosition(0)
        waitFor("the first row") { list.title(0) != null && list.title(1) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = main.nextStartedForResult()
        assertEquals(NotificationDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(1L, opened.getLongExtra("notification_id", 0))
        assertFalse(opened.getBooleanExtra(NotificationDetailActivity.KEY_IS_READ, true))

        // Swiped left, the row shows its delete button under it; a tap on it asks, OK deletes.
        waitFor("the second row") { list.title(1) != null }
        val deletedTitle = list.title(1)
        main.swipeAndTapItsButton(list, 1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the delete") { list.adapter!!.itemCount == 24 }
        waitFor("the rows") { list.title(0) != null }
        assertTrue((0 until 10).none { list.title(it) == deletedTitle })
        assertEquals(24, server.area("notification").getAsJsonArray("notifications").count { it.asJsonObject["customerId"].asString == "501" })
    }
}
