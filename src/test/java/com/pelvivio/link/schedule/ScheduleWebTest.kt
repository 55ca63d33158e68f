package com.pelvivio.link.schedule

import android.webkit.CookieManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.category.ContainerFragmentRegister
import com.pelvivio.link.category.HostActivity
import com.pelvivio.link.category.signIn
import com.pelvivio.link.category.siteFinishesLoading
import com.pelvivio.link.category.siteOpens
import com.pelvivio.link.category.waitUntil
import com.pelvivio.link.schedule.schedule.web.RegistorWebViewActivity
import com.pelvivio.link.schedule.schedule.web.WebScheduleActivity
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

/** J17: the schedule checkout web screens of a CCM organisation. */
@RunWith(RobolectricTestRunner::class)
class ScheduleWebTest {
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

    @Test
    fun aLinkOpensTheCheckoutWithThePassportCookiesAndItsCompletionStopsRefresh() {
        signIn(server, "601", "2001", "mapleleaf")
        val checkout = server.baseUrl() + "mapleleaf/checkout?categoryId=41&locale=en-CA#/selectSessions"
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        WebScheduleActivity.open(host, checkout)
        val screen = Robolectric.buildActivity(WebScheduleActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        val web = screen.findViewById<WebView>(R.id.webView)
        waitUntil("checkout page") { shadowOf(web).lastLoadedUrl == checkout }
        assertTrue(CookieManager.getInstance().getCookie("https://127.0.0.1/").contains("PASSPORT_V4="))

        // the sessions page: refresh reloads it
        web.siteFinishesLoading()
        val refresh = screen.findViewById<View>(R.id.btnRefresh)
        assertTrue(refresh.isEnabled)
        refresh.performClick()
        assertEquals(1, shadowOf(web).reloadInvocations)

        // the site reports the completed checkout: refresh stops
        assertFalse(web.siteOpens(server.baseUrl() + "mapleleaf/checkout?categoryId=41#/payment"))
        shadowOf(web).webViewClient.onLoadResource(web,
            "https://smetrics.pelvivio.com/b/ss/main/1?pageName=checkout&g=https%3A%2F%2Fparks%2Fcheckout%2Fcomplete%3Fembedded%3Dtrue")
        assertFalse(refresh.isEnabled)
    }

    @Test
    fun theRegisterTabOfACcmOrganisationOpensASeasonsCheckout() {
        signIn(server, "601", "2001", "mapleleaf")
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val tab = ContainerFragmentRegister.newInstance(1)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val list = { tab.view?.findViewById<RecyclerView>(com.pelvivio.link.category.R.id.list) }
        waitUntil("seasons") { (list()?.adapter?.itemCount ?: 0) == 2 }
        list()!!.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        assertEquals("Summer 2026", list()!!.getChildAt(0).findViewById<TextView>(com.pelvivio.link.category.R.id.title).text)
        list()!!.getChildAt(0).performClick()

        val screen = Robolectric.buildActivity(RegistorWebViewActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        val web = screen.findViewById<WebView>(R.id.webView)
        val checkout = server.baseUrl() + "mapleleaf/checkout?categoryId=41&locale=en-CA#/selectSessions"
        waitUntil("checkout page") { shadowOf(web).lastLoadedUrl == checkout }
        web.siteFinishesLoading()
        val refresh = screen.findViewById<View>(R.id.btn_refresh)
        assertTrue(refresh.isEnabled)
        shadowOf(web).webViewClient.onLoadResource(web,
            "https://smetrics.checkout.example/b/ss/main/1?g=https%3A%2F%2Fparks%2Fcheckout%2Fcomplete%3Fembedded%3Dtrue")
        assertFalse(refresh.isEnabled)
    }
}
