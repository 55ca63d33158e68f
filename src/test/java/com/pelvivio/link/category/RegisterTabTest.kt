package com.pelvivio.link.category

import android.content.Intent
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.pelvivio.link.category.webview.ActiveWebViewActivity
import com.pelvivio.link.category.webview.ActiveWebViewFragment
import com.pelvivio.link.common.common.utils.OnRegistrationConfirmationPageReceiver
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

/** J16: the REGISTER tab's registration web page. */
@RunWith(RobolectricTestRunner::class)
class RegisterTabTest {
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

    private val site get() = server.baseUrl() + "springfield"

    /** The tab as the main screen shows it; its page once the embed URL is loaded. */
    private fun startTab(): Pair<HostActivity, ActiveWebViewFragment> {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val tab = ContainerFragmentRegister.newInstance(1)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val page = tab.childFragmentManager.fragments.single() as ActiveWebViewFragment
        waitUntil("embed page") { page.view?.let { shadowOf(page.webView).lastLoadedUrl } == "$site/home?locale=en-US" }
        return host to page
    }

    private val ActiveWebViewFragment.webView get() = requireView().findViewById<WebView>(R.id.webView)
    private fun ActiveWebViewFragment.button(id: Int) = requireView().findViewById<ImageView>(id)

    /** Shown enabled: tinted in the theme colour rather than the disabled grey. */
    private fun ImageView.looksEnabled() =
        imageTintList!!.defaultColor != ContextCompat.getColor(context, R.color.icon_disabled)

    /** The toolbar follows a page 500 ms after it finishes. */
    private fun afterToolbarUpdate() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    @Test
    fun loadsTheEmbedPageWithItsCookiesAndTheToolbarActs() {
        signIn(server, "501", "1001", "springfield")
        val (host, page) = startTab()
        val web = page.webView
        val cookies = CookieManager.getInstance()
        assertTrue(cookies.getCookie(".activecommunities.com"), cookies.getCookie(".activecommunities.com")
            .split("; ").containsAll(listOf("external_access_from=ACAP_APP", "ANET_LANG=en-US")))
        assertTrue(cookies.getCookie(".activecommunities.com").contains("ANET_SESSION="))
        assertEquals("external_access_from=ACAP_APP", cookies.getCookie(".pelvivio.com"))

        // the first page: nothing to go back to
        web.siteFinishesLoading()
        afterToolbarUpdate()
        assertFalse(page.button(R.id.btnBackward).looksEnabled() || page.button(R.id.btnHome).looksEnabled())

        // a link followed: back, home; back goes back, then forward
        assertFalse(web.siteOpens("$site/activity/search?locale=en-US"))
        afterToolbarUpdate()
        assertTrue(page.button(R.id.btnBackward).looksEnabled() && page.button(R.id.btnHome).looksEnabled())
        assertFalse(page.button(R.id.btnForward).looksEnabled())
        page.button(R.id.btnBackward).performClick()
        assertEquals("$site/home?locale=en-US", web.url)
        shadowOf(web).webViewClient.onPageFinished(web, web.url)
        afterToolbarUpdate()
        page.button(R.id.btnForward).performClick()
        assertEquals(1, shadowOf(web).goForwardInvocations)

        // refresh reloads; home loads the home page afresh
        page.button(R.id.btnRefresh).performClick()
        assertEquals(1, shadowOf(web).reloadInvocations)
        web.siteOpens("$site/activity/8101?locale=en-US")
        page.button(R.id.btnHome).performClick()
        assertEquals("$site/home?locale=en-US", shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).wasClearHistoryCalled())

        // share the page's link
        web.siteOpens("$site/activity/8101?locale=en-US")
        page.button(R.id.btnShare).performClick()
        val chooser = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("$site/activity/8101?locale=en-US",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // the site counts the cart through the JS bridge; the cart button opens the cart page
        val bridge = shadowOf(web).getJavascriptInterface("__acap__") as ActiveWebViewFragment
        bridge.updateShoppingCart(2)
        shadowOf(Looper.getMainLooper()).idle()
        val cart = page.button(R.id.btnCart)
        assertEquals("2", ((cart.parent as android.view.ViewGroup).getChildAt(1) as android.widget.TextView).text)
        cart.performClick()
        assertEquals("$site/newcart?locale=en-US", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun aSessionTimeoutFetchesTheCookiesAgainAndAGuestIsAskedFirst() {
        // a member: the sign-in page the site sends instead of a page brings fresh cookies and the page back
        signIn(server, "501", "1001", "springfield")
        val (_, page) = startTab()
        val web = page.webView
        web.siteFinishesLoading()
        web.siteOpens("$site/activity/8101?locale=en-US")
        CookieManager.getInstance().removeAllCookies(null)
        assertTrue(web.siteOpens("$site/ActiveNet_Login?redirect=activity"))
        waitUntil("page after new cookies") { shadowOf(web).lastLoadedUrl == "$site/activity/8101?locale=en-US" }
        assertTrue(CookieManager.getInstance().getCookie(".activecommunities.com").contains("ANET_SESSION="))

        // a guest: no cart, and the sign-up question before the cookies
        signIn(server, "502", "1001", "springfield")
        val (_, guestPage) = startTab()
        val guestWeb = guestPage.webView
        assertFalse(guestPage.requireView().findViewById<android.view.View>(R.id.btnCart).isShown)
        guestWeb.siteFinishesLoading()
        guestWeb.siteOpens("$site/activity/8102?locale=en-US")
        assertTrue(guestWeb.siteOpens("$site/signin?from=cart"))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.contains("create an account"))
        // "No": stay a guest, the page comes back with fresh cookies
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitUntil("guest page back") { shadowOf(guestWeb).lastLoadedUrl == "$site/activity/8102?locale=en-US" }
    }

    @Test
    fun backStopsAtTheCartAndItsConfirmation() {
        signIn(server, "501", "1001", "springfield")
        val (_, page) = startTab()
        val web = page.webView
        web.siteFinishesLoading()
        web.siteOpens("https://anc.apm.activecommunities.com/springfield/newcart")
        afterToolbarUpdate()
        assertTrue(page.button(R.id.btnHome).looksEnabled())
        assertFalse(page.button(R.id.btnBackward).looksEnabled())
        web.siteOpens("https://anc.apm.activecommunities.com/springfield/newcart/checkout/confirmation")
        afterToolbarUpdate()
        assertFalse(page.button(R.id.btnBackward).looksEnabled())
    }

    @Test
    fun aRenewalOnItsOwnScreenReportsItsConfirmationAndCloses() {
        signIn(server, "501", "1001", "springfield")
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        ActiveWebViewActivity.open(host, "$site/membership/renew?membershipId=9", ActiveWebViewFragment.UrlType.RENEW_MEMBERSHIP)
        val screen = Robolectric.buildActivity(ActiveWebViewActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        val web = screen.findViewById<WebView>(R.id.webView)
        waitUntil("renewal page") { shadowOf(web).lastLoadedUrl == "$site/membership/renew?membershipId=9&locale=en-US" }
        web.siteFinishesLoading()

        var confirmed = false
        OnRegistrationConfirmationPageReceiver { _, _ -> confirmed = true }.register(screen)
        (shadowOf(web).getJavascriptInterface("__acap__") as ActiveWebViewFragment).onRegistrationConfirmationPage()
        waitUntil("confirmation reported") { confirmed }
        screen.findViewById<ImageView>(R.id.btnClose).performClick()
        assertTrue(screen.isFinishing)
    }
}
