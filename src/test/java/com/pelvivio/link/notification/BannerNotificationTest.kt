package com.pelvivio.link.notification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.pelvivio.link.common.feature.repo.UnreadMessageCountManger
import com.pelvivio.link.notification.vm.BannerNotificationSummaryView
import com.pelvivio.link.notification.vm.IBannerNotificationSummaryViewParentView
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
import stubserver.StubServer

/** The home header's banner: the first banner notification; close dismisses it, "view more" reads and opens it. */
@RunWith(RobolectricTestRunner::class)
class BannerNotificationTest {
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

    /** The home tab's part the banner talks to: as the home screen does, it reloads the banner on any result. */
    class BannerHostFragment : Fragment(), IBannerNotificationSummaryViewParentView {
        lateinit var banner: BannerNotificationSummaryView
        val shown = mutableListOf<Boolean>()
        private lateinit var launcher: ActivityResultLauncher<Intent>

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            banner = BannerNotificationSummaryView(requireContext(), null)
            return banner
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { banner.reload() }
            banner.init(this, launcher) { shown += it }
        }

        override fun getParentActivity(): Activity = requireActivity()
    }

    private fun notification(id: Long) =
        server.area("notification").getAsJsonArray("notifications").map { it.asJsonObject }.single { it["id"].asLong == id }

    @Test
    fun closeDismissesTheBannerAndViewMoreReadsAndOpensIt() {
        signIn(server)
        notification(5).addProperty("banner", true)
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = BannerHostFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val banner = fragment.banner
        val content = banner.findViewById<TextView>(R.id.content_tv)
        waitUntil("the banner") { fragment.shown == listOf(true) && content.text.isNotEmpty() }
        assertEquals("Our new season of programs starts on Monday.", content.text.toString())

        // Closed, it is dismissed and left unread; the next banner shows.
        banner.findViewById<View>(R.id.close_button).performClick()
        waitUntil("the next banner") { content.text.toString() == "Registration for summer camp opens next week." }
        assertTrue(notification(1)["bannerDismissed"].asBoolean)
        assertFalse(notification(1)["isRead"].asBoolean)

        // "View more" reads it (the badge's count drops) and opens its detail; back from it, no banner is left.
        banner.findViewById<View>(R.id.view_more_section).performClick()
        val opened = shadowOf(host).nextStartedActivityForResult
        assertEquals(5L, opened.intent.getLongExtra("notification_id", 0))
        waitUntil("the read") { UnreadMessageCountManger.sharedManager.unreadCount == 16 }
        shadowOf(host).receiveResult(opened.intent, Activity.RESULT_CANCELED, null)
        waitUntil("no banner") { fragment.shown.last() == false }
        assertEquals(View.GONE, banner.visibility)
    }
}
