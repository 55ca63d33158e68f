/*
 * These tests sign a passport member in through StartDriver and check the schedule checkout web
 * screens. One path goes through a link on a notification's page. The test checks that the
 * checkout opens with the passport cookie stored and that refresh reloads the page. A tracking
 * request that reports the completed checkout then disables refresh. The other path goes through
 * the register tab's season list, whose checkout opens on the region's server. The server starts
 * once for the class before any launch, and StartDriver.end runs after each test so that no call
 * of one test answers into the next.
 */
package com.pelvivio.link.schedule

import android.webkit.CookieManager
import android.view.View
import android.webkit.WebView
import com.pelvivio.link.category.ContainerFragmentRegister
import com.pelvivio.link.category.siteFinishesLoading
import com.pelvivio.link.category.siteOpens
import com.pelvivio.link.home.BottomTabItem
import com.pelvivio.link.home.MainDriver.openNotifications
import com.pelvivio.link.home.MainDriver.openTab
import com.pelvivio.link.home.MainDriver.signInToMain
import com.pelvivio.link.notification.NotificationDetailActivity
import com.pelvivio.link.schedule.schedule.web.RegistorWebViewActivity
import com.pelvivio.link.schedule.schedule.web.WebScheduleActivity
import com.pelvivio.link.start.StartDriver
import com.pelvivio.link.start.StartDriver.next
import com.pelvivio.link.start.StartDriver.tap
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

/** From the launcher: the schedule checkout web screens of a CCM organisation (Maple Leaf's passport member). */
@RunWith(RobolectricTestRunner::class)
class ScheduleWebTest {
    /**
     * One server replacement serves every test of the class.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // startServer also points the app's server setting at it, so this must run before any
            // screen is launched.
            server = StartDriver.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Destroys the screens started since the last launch, then idles the looper so that calls
     * already sent come back before the next test.
     */
    @After
    fun end() = StartDriver.end()

    private fun robinToMain() = signInToMain("Maple Leaf Parks", "robin@mapleleaf.example", "Secret-601")

    @Test
    fun aLinkOpensTheCheckoutWithThePassportCookiesAndItsCompletionStopsRefresh() {
        // the link of a notification on the MESSAGES tab, tapped on its page
        val main = robinToMain()
        main.openNotifications()
        tap(main, "Summer 2026 registration is open")
        val detail = next() as NotificationDetailActivity
        val page = detail.findViewById<WebView>(R.id.html_content)
        // The page's HTML arrives asynchronously; waitFor idles the main looper in 20 ms steps, up
        // to 500 rounds, until the shadow has recorded a loadDataWithBaseURL.
        waitFor("the notification's page") { shadowOf(page).lastLoadDataWithBaseURL != null }
        val checkout = "https://vendor-parks.example/mapleleaf/checkout?categoryId=41#/selectSessions"
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, checkout))
        // next() shows the activity that the app started from that link.
        val screen = next() as WebScheduleActivity
        val web = screen.findViewById<WebView>(R.id.webView)
        waitFor("checkout page") { shadowOf(web).lastLoadedUrl == checkout }
        // The checkout needs the passport cookie already stored for the server's host.
        assertTrue(CookieManager.getInstance().getCookie("https://127.0.0.1/").contains("PASSPORT_V4="))

        // the sessions page: refresh reloads it
        web.siteFinishesLoading()
        val refresh = screen.findViewById<View>(R.id.btnRefresh)
        assertTrue(refresh.isEnabled)
        refresh.performClick()
        // The shadow counts reload calls; exactly one shows the click reloaded the page once.
        assertEquals(1, shadowOf(web).reloadInvocations)

        // the site reports the completed checkout: refresh stops
        assertFalse(web.siteOpens("https://vendor-parks.example/mapleleaf/checkout?categoryId=41#/payment"))
        // Completion is detected from a loaded tracking resource whose encoded page address names
        // the completed checkout, not from a page navigation.
        shadowOf(web).webViewClient.onLoadResource(web,
            "https://smetrics.pelvivio.com/b/ss/main/1?pageName=checkout&g=https%3A%2F%2Fparks%2Fcheckout%2Fcomplete%3Fembedded%3Dtrue")
        assertFalse(refresh.isEnabled)
    }

    @Test
    fun theRegisterTabOfACcmOrganisationOpensASeasonsCheckout() {
        val main = robinToMain()
        main.openTab<ContainerFragmentRegister>(BottomTabItem.REGISTER)
        // The seasons come from the server, so the test polls until the later season is listed.
        waitFor("seasons") { "Fall 2026" in StartDriver.texts(main) }
        assertEquals(listOf("Summer 2026", "Fall 2026"), StartDriver.texts(main).filter { it.endsWith(" 2026") })
        tap(main, "Summer 2026")

        // The register path opens a different activity, whose refresh button has a different id.
        val screen = next() as RegistorWebViewActivity
        val web = screen.findViewById<WebView>(R.id.webView)
        // a Canadian organisation's pages are on the CA region's server
        val checkout = server.baseUrl() + "ca/mapleleaf/checkout?categoryId=41&locale=en-CA#/selectSessions"
        waitFor("checkout page") { shadowOf(web).lastLoadedUrl == checkout }
        web.siteFinishesLoading()
        val refresh = screen.findViewById<View>(R.id.btn_refresh)
        assertTrue(refresh.isEnabled)
        // The tracking host differs from the first test's; only the encoded completion address is
        // the same.
        shadowOf(web).webViewClient.onLoadResource(web,
            "https://smetrics.checkout.example/b/ss/main/1?g=https%3A%2F%2Fparks%2Fcheckout%2Fcomplete%3Fembedded%3Dtrue")
        assertFalse(refresh.isEnabled)
    }
}
