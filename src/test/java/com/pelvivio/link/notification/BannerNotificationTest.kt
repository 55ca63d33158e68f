/*
 * Drives the home header's banner through the real launcher against a stub server shared by the
 * class. A server notification is flagged as a banner before sign-in, and the banner view is then
 * read and clicked. Afterwards the server's JSON shows whether the banner was dismissed or read,
 * and the unread badge shows the new count. StartDriver.end runs after each test to tear the app
 * down.
 */
package com.pelvivio.link.notification

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.pelvivio.link.common.feature.repo.UnreadMessageCountManger
import com.pelvivio.link.home.MainDriver.home
import com.pelvivio.link.home.MainDriver.nextStartedForResult
import com.pelvivio.link.home.MainDriver.signInToMain
import com.pelvivio.link.notification.vm.BannerNotificationSummaryView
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
import stubserver.StubServer

/** The home header's banner, from the launcher: the first banner notification; close dismisses it, "view more" reads and opens it. */
@RunWith(RobolectricTestRunner::class)
class BannerNotificationTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // StartDriver starts the server and hands it back, and it stays up for the whole
            // class.
            server = StartDriver.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Each test ends the started app so that the next test launches again.
     */
    @After
    fun end() = StartDriver.end()

    /**
     * Returns the live JSON object the server serves, so changes to it reach the app. single fails
     * unless exactly one notification has the id.
     */
    private fun notification(id: Long) =
        server.area("notification").getAsJsonArray("notifications").map { it.asJsonObject }.single { it["id"].asLong == id }

    @Test
    fun closeDismissesTheBannerAndViewMoreReadsAndOpensIt() {
        // The flag is set before sign-in so the first load already holds two banners, 1 and 5.
        notification(5).addProperty("banner", true)
        val main = signInToMain()
        val banner = main.home.requireView().findViewById<BannerNotificationSummaryView>(R.id.bannerNotificationView)
        val content = banner.findViewById<TextView>(R.id.content_tv)
        // The banner counts as ready only once it is shown and its text has arrived.
        waitFor("the banner") { banner.isShown && content.text.isNotEmpty() }
        assertEquals("Our new season of programs starts on Monday.", content.text.toString())

        // Closed, it is dismissed and left unread; the next banner shows.
        banner.findViewById<View>(R.id.close_button).performClick()
        // Closing banner 1 brings up banner 5, the one flagged above.
        waitFor("the next banner") { content.text.toString() == "Registration for summer camp opens next week." }
        // The close marks banner 1 dismissed on the server and leaves it unread.
        assertTrue(notification(1)["bannerDismissed"].asBoolean)
        assertFalse(notification(1)["isRead"].asBoolean)

        // "View more" reads it (the badge's count drops) and opens its detail; back from it, no banner is left.
        banner.findViewById<View>(R.id.view_more_section).performClick()
        // "View more" starts the detail for a result, carrying the id of banner 5.
        val opened = main.nextStartedForResult()
        assertEquals(5L, opened.getLongExtra("notification_id", 0))
        // Reading banner 5 lowers the badge to 16.
        waitFor("the read") { UnreadMessageCountManger.sharedManager.unreadCount == 16 }
        // A cancelled result from the detail sends the header back for banners, and none are left,
        // so the view is gone.
        shadowOf(main).receiveResult(opened, Activity.RESULT_CANCELED, null)
        waitFor("no banner") { banner.visibility == View.GONE }
    }
}
