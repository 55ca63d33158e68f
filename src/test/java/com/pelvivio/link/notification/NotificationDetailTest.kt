/*
 * Opens a notification's detail from the Messages list and checks how plain text and web-page
 * messages are shown. Each test gets its own fresh server, because the tests delete and track on
 * it. open signs in, opens the list, lays it out and clicks the row that has the subject. The web
 * test feeds URLs straight to the WebView's client to see which screen each host starts. Tracked
 * clicks are read from the server's JSON.
 */
package com.pelvivio.link.notification

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.pelvivio.link.category.webview.ActiveWebViewActivity
import com.pelvivio.link.challenge.ChallengeCompletedActivity
import com.pelvivio.link.common.feature.repo.UnreadMessageCountManger
import com.pelvivio.link.start.StartDriver.inject
import com.pelvivio.link.start.StartDriver.waitFor
import com.pelvivio.track.tracknotification.ITrackEventQueue
import com.pelvivio.link.home.MainDriver.freshServer
import com.pelvivio.link.home.MainDriver.openNotifications
import com.pelvivio.link.home.MainDriver.signInToMain
import com.pelvivio.link.start.StartDriver
import com.pelvivio.link.start.StartDriver.next
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** A notification's detail as the list or a push opens it: plain text or a web page, its links, its delete. */
@RunWith(RobolectricTestRunner::class)
class NotificationDetailTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = freshServer()
    }

    @After
    fun end() {
        // The app is ended before the server stops, so no request is left pointing at a closed
        // server.
        StartDriver.end()
        server.stop()
    }

    /** From the launcher: the MESSAGES tab's notifications, then the row of the notification. */
    private fun open(subject: String): NotificationDetailActivity {
        val list = signInToMain().openNotifications().requireView().findViewById<RecyclerView>(R.id.notification_list)
        // More than one item is required before the rows are searched.
        waitFor("the list") { (list.adapter?.itemCount ?: 0) > 1 }
        // Without a layout the RecyclerView has no child views, and first would find nothing to
        // click.
        list.layOut()
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.notification_title)?.text?.toString() == subject }.performClick()
        // next returns the activity that the row click started.
        return next() as NotificationDetailActivity
    }

    /**
     * Walks the view tree depth first and collects the text of every TextView, buttons included.
     * Any other leaf adds nothing.
     */
    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anUnreadMessageIsShownAndReadAndDeletedAfterTheConfirm() {
        val detail = open("Pool closed Monday #4")
        val content = detail.findViewById<TextView>(R.id.txt_content)
        waitFor("the detail") { content.text.isNotEmpty() }
        val texts = allTexts(detail.window.decorView)
        assertTrue(texts.contains("Pool closed Monday #4"))
        assertTrue(texts.contains("The indoor pool is closed on Monday for cleaning."))
        // The sent time is shown in the organisation's date format.
        assertTrue(texts.contains("1/1/2025 8:53 PM")) // in the organisation's date format
        // A plain-text message keeps the web view hidden.
        assertEquals(View.GONE, detail.findViewById<WebView>(R.id.html_content).visibility)
        // Opened unread, it is read: the badge gets the new count.
        waitFor("the count") { UnreadMessageCountManger.sharedManager.unreadCount == 16 }

        // Delete first asks for a confirmation. OK finishes the detail with RESULT_OK, and
        // notification 4 is gone from the server.
        detail.findViewById<View>(R.id.btn_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the delete") { detail.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        assertFalse(server.area("notification").getAsJsonArray("notifications").any { it.asJsonObject["id"].asLong == 4L })
    }

    @Test
    fun aWebPageMessageRoutesItsLinksByHost() {
        val detail = open("Challenge completed")
        val web = detail.findViewById<WebView>(R.id.html_content)
        // The shadow holds no page data until the page is loaded.
        waitFor("the page") { shadowOf(web).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("Spring Steps"))
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.txt_content).visibility)

        // The WebView hands each tapped link to the page's client.
        val client = shadowOf(web).webViewClient
        // The client must claim each URL by returning true. The intent started for it is then
        // returned, or null if nothing started.
        fun tap(url: String): Intent? {
            @Suppress("DEPRECATION")
            assertTrue(client.shouldOverrideUrlLoading(web, url))
            return shadowOf(detail).nextStartedActivity
        }
        // A challengecompleted link with a numeric challengeCustomerId opens
        // ChallengeCompletedActivity with that id, here 7.
        val completed = tap("https://vendor-portal.example/challengecompleted?challengeCustomerId=7")!!
        assertEquals(ChallengeCompletedActivity::class.java.name, completed.component!!.className)
        assertEquals(7L, completed.getLongExtra(ChallengeCompletedActivity.KEY_CHALLENGE_ID, 0))
        // A non-numeric id still opens the screen, with the id extra set to 0: the -1 default
        // shows the extra is present.
        val noNumber = tap("https://vendor-portal.example/challengecompleted?challengeCustomerId=abc")!!
        assertEquals(0L, noNumber.getLongExtra(ChallengeCompletedActivity.KEY_CHALLENGE_ID, -1))
        // An activity link on this host opens ActiveWebViewActivity.
        assertEquals(ActiveWebViewActivity::class.java.name, tap("https://www.vendor.example/springfield/activity/42")!!.component!!.className)

        // The tracking queue must be started, or the outside click never reaches the server.
        inject<ITrackEventQueue>().start("test")
        // A link to any other host is handed to the system as ACTION_VIEW with the URL unchanged.
        val outside = tap("https://news.elsewhere.example/story")!!
        assertEquals(Intent.ACTION_VIEW, outside.action)
        assertEquals("https://news.elsewhere.example/story", outside.dataString)
        val tracked = server.area("user").getAsJsonArray("trackedNotifications")
        // Polls the server's tracked list and skips entries whose url is missing or JSON null.
        waitFor("the click tracked") { tracked.any { it.asJsonObject["url"]?.takeIf { u -> !u.isJsonNull }?.asString == "https://news.elsewhere.example/story" } }
        // The client returns false for a mailto link, so the WebView keeps it.
        @Suppress("DEPRECATION")
        assertFalse(client.shouldOverrideUrlLoading(web, "mailto:desk@springfield.example"))
        // A CCM organisation's link to its own hosts: ScheduleWebTest (the schedule web screen).
    }
}
