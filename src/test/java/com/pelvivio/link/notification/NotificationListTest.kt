package com.pelvivio.link.notification

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.common.feature.repo.UnreadMessageCountManger
import com.pelvivio.networkmodule.network.NetworkConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

/** The notification list of the Messages tab: pages, a row opens its detail, a swipe deletes after the confirm. */
@RunWith(RobolectricTestRunner::class)
class NotificationListTest {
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

    private fun RecyclerView.title(position: Int): String? =
        findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.notification_title)?.text?.toString()

    @Test
    fun theListPagesOpensARowAndASwipeDeletesAfterTheConfirm() {
        signIn(server)
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = NotificationsFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.notification_list)

        // The first page and a footer; the unread count goes to the badge.
        waitUntil("the first page") { list.adapter!!.itemCount == 21 }
        waitUntil("the count") { UnreadMessageCountManger.sharedManager.unreadCount == 17 }
        list.layOut()
        assertEquals("Welcome to the new season", list.title(0))
        val unreadDot = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.notification_unread)
        assertEquals(View.VISIBLE, unreadDot.visibility)

        // Scrolled to its end, the list loads the last page and drops the footer.
        list.scrollToPosition(20)
        list.layOut()
        waitUntil("the second page") { list.adapter!!.itemCount == 25 }

        // A row opens its detail for a result; a result reloads the list.
        list.scrollToPosition(0)
        list.layOut()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(host).nextStartedActivityForResult
        assertEquals(NotificationDetailActivity::class.java.name, opened.intent.component!!.className)
        assertEquals(1L, opened.intent.getLongExtra("notification_id", 0))
        assertFalse(opened.intent.getBooleanExtra(NotificationDetailActivity.KEY_IS_READ, true))

        // Swiped left, the row shows its delete button under it; a tap on it asks, OK deletes.
        list.layOut()
        val touchHelper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val swipe = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touchHelper) as ItemTouchHelper.Callback
        val row = list.findViewHolderForAdapterPosition(1)!!
        val deletedTitle = list.title(1)
        swipe.onChildDraw(Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)), list, row, -400f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true)
        swipe.onSwiped(row, ItemTouchHelper.LEFT)
        val x = 1000f
        val y = (row.itemView.top + row.itemView.bottom) / 2f
        val down = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("the delete") { list.adapter!!.itemCount == 24 }
        list.layOut()
        assertTrue((0 until 10).none { list.title(it) == deletedTitle })
        assertEquals(24, server.area("notification").getAsJsonArray("notifications").size())
    }
}
