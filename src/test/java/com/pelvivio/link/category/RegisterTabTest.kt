/*
 * Drives the REGISTER tab and the renewal screen from a signed-in or guest main screen, with a
 * stub server and Robolectric's WebView shadow in place of a rendering browser. The helpers open
 * the tab and wait for its embed page. The tests then play the site's part by finishing loads and
 * following links, and read toolbar state from button tints after the delayed toolbar update.
 * Cookies, share and sign-up intents, the __acap__ JavaScript bridge and the registration
 * confirmation receiver are checked as a user would meet them, with StartDriver.end() after each
 * test.
 */
package com.pelvivio.link.category

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.pelvivio.link.category.webview.ActiveWebViewActivity
import com.pelvivio.link.category.webview.ActiveWebViewFragment
import com.pelvivio.link.common.common.utils.OnRegistrationConfirmationPageReceiver
import com.pelvivio.link.home.BottomTabItem
import com.pelvivio.link.home.MainActivity
import com.pelvivio.link.home.MainDriver.guestToMain
import com.pelvivio.link.home.MainDriver.home
import com.pelvivio.link.home.MainDriver.openTab
import com.pelvivio.link.home.MainDriver.signInToMain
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
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

/** From the launcher: the REGISTER tab's registration web page; a membership's renewal page on its own screen. */
@RunWith(RobolectricTestRunner::class)
class RegisterTabTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // StartDriver starts the stub server here, unlike the rule tests, which start it
            // themselves.
            server = StartDriver.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun end() = StartDriver.end()

    /**
     * A getter, because server is assigned only once the class starts.
     */
    private val site get() = server.baseUrl() + "springfield"

    /** The tab as a user opens it; its page once the embed URL is loaded. */
    private fun MainActivity.registerPage(): ActiveWebViewFragment {
        // The tab's container must hold exactly one child, the web page fragment. The wait checks
        // page.view first so the WebView is read only after the fragment's view exists, and it
        // ends once the en-US home page is loaded.
        val page = openTab<ContainerFragmentRegister>(BottomTabItem.REGISTER).childFragmentManager.fragments.single() as ActiveWebViewFragment
        waitFor("embed page") { page.view?.let { shadowOf(page.webView).lastLoadedUrl } == "$site/home?locale=en-US" }
        return page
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
        val main = signInToMain()
        val page = main.registerPage()
        val web = page.webView
        val cookies = CookieManager.getInstance()
        // The site's cookie domain must carry both the app marker and the language cookie. The
        // full cookie string is shown if this fails.
        assertTrue(cookies.getCookie(".activecommunities.com"), cookies.getCookie(".activecommunities.com")
            .split("; ").containsAll(listOf("external_access_from=ACAP_APP", "ANET_LANG=en-US")))
        assertTrue(cookies.getCookie(".activecommunities.com").contains("ANET_SESSION="))
        // The second domain gets exactly one cookie, the app marker.
        assertEquals("external_access_from=ACAP_APP", cookies.getCookie(".pelvivio.com"))

        // the first page: nothing to go back to
        web.siteFinishesLoading()
        afterToolbarUpdate()
        // On the first page neither back nor home is enabled.
        assertFalse(page.button(R.id.btnBackward).looksEnabled() || page.button(R.id.btnHome).looksEnabled())

        // a link followed: back, home; back goes back, then forward
        assertFalse(web.siteOpens("$site/activity/search?locale=en-US"))
        afterToolbarUpdate()
        assertTrue(page.button(R.id.btnBackward).looksEnabled() && page.button(R.id.btnHome).looksEnabled())
        assertFalse(page.button(R.id.btnForward).looksEnabled())
        // Back returns to the home page. The load's finish is then reported by hand, so the
        // toolbar updates and forward can act.
        page.button(R.id.btnBackward).performClick()
        assertEquals("$site/home?locale=en-US", web.url)
        shadowOf(web).webViewClient.onPageFinished(web, web.url)
        afterToolbarUpdate()
        page.button(R.id.btnForward).performClick()
        assertEquals(1, shadowOf(web).goForwardInvocations)

        // refresh reloads; home loads the home page afresh
        page.button(R.id.btnRefresh).performClick()
        assertEquals(1, shadowOf(web).reloadInvocations)
        // Home loads the home URL afresh and clears the history, so back has nothing left to
        // return to.
        web.siteOpens("$site/activity/8101?locale=en-US")
        page.button(R.id.btnHome).performClick()
        assertEquals("$site/home?locale=en-US", shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).wasClearHistoryCalled())

        // share the page's link
        web.siteOpens("$site/activity/8101?locale=en-US")
        page.button(R.id.btnShare).performClick()
        // Share starts a chooser wrapping an intent whose text is the current page's URL.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("$site/activity/8101?locale=en-US",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // the site counts the cart through the JS bridge; the cart button opens the cart page
        val bridge = shadowOf(web).getJavascriptInterface("__acap__") as ActiveWebViewFragment
        bridge.updateShoppingCart(2)
        // The count reaches the badge only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        val cart = page.button(R.id.btnCart)
        // The badge is the second child of the cart button's parent.
        assertEquals("2", ((cart.parent as android.view.ViewGroup).getChildAt(1) as android.widget.TextView).text)
        cart.performClick()
        assertEquals("$site/newcart?locale=en-US", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun backStopsAtTheCartAndItsConfirmationAndASessionTimeoutFetchesTheCookiesAgain() {
        // back stops at the cart and its confirmation
        val page = signInToMain().registerPage()
        val web = page.webView
        web.siteFinishesLoading()
        web.siteOpens("https://anc.apm.activecommunities.com/springfield/newcart")
        afterToolbarUpdate()
        // On the cart page, home is enabled but back is not, even though a page lies behind it in
        // the history.
        assertTrue(page.button(R.id.btnHome).looksEnabled())
        assertFalse(page.button(R.id.btnBackward).looksEnabled())
        web.siteOpens("https://anc.apm.activecommunities.com/springfield/newcart/checkout/confirmation")
        afterToolbarUpdate()
        // The checkout confirmation page also keeps back disabled.
        assertFalse(page.button(R.id.btnBackward).looksEnabled())

        // the sign-in page the site sends instead of a page brings fresh cookies and the page back
        web.siteOpens("$site/activity/8101?locale=en-US")
        // All cookies are cleared, as after a session timeout.
        CookieManager.getInstance().removeAllCookies(null)
        // The app takes over the site's sign-in link. It fetches cookies again and reloads the
        // page open before, the activity page, which the wait below checks.
        assertTrue(web.siteOpens("$site/ActiveNet_Login?redirect=activity"))
        waitFor("page after new cookies") { shadowOf(web).lastLoadedUrl == "$site/activity/8101?locale=en-US" }
        assertTrue(CookieManager.getInstance().getCookie(".activecommunities.com").contains("ANET_SESSION="))
    }

    @Test
    fun aGuestHasNoCartAndIsAskedToSignUpBeforeTheCookiesOrOnTheSite() {
        val guestPage = guestToMain().registerPage()
        val guestWeb = guestPage.webView
        // A guest's cart button is not shown.
        assertFalse(guestPage.requireView().findViewById<android.view.View>(R.id.btnCart).isShown)
        guestWeb.siteFinishesLoading()
        guestWeb.siteOpens("$site/activity/8102?locale=en-US")
        // For a guest, the site's sign-in link from the cart is taken over, and a dialog asks
        // about creating an account.
        assertTrue(guestWeb.siteOpens("$site/signin?from=cart"))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.contains("create an account"))
        // "No": stay a guest, the page comes back with fresh cookies
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Choosing No reloads the previous activity page.
        waitFor("guest page back") { shadowOf(guestWeb).lastLoadedUrl == "$site/activity/8102?locale=en-US" }

        // "Yes": the sign-in screen, and the site's sign-up page in the browser
        assertTrue(guestWeb.siteOpens("$site/signin?from=cart"))
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        var signUp: Intent? = null
        waitFor("the sign-up page") {
            // Drains started activities until a VIEW intent turns up, passing over others such as
            // the sign-in screen.
            signUp = generateSequence { shadowOf(StartDriver.app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            signUp != null
        }
        // The sign-up URL carries the guest's locale, en-US.
        assertEquals("$site/createaccount?onlineSiteId=0&from_original_cui=true&locale=en-US", signUp!!.dataString)
    }

    @Test
    fun aRenewalOnItsOwnScreenReportsItsConfirmationAndCloses() {
        // HOME's QR button, the membership cards, the family pass's Renew
        val main = signInToMain()
        // The QR button is clicked only once it is shown.
        main.home.requireView().findViewById<View>(R.id.user_barcode).apply { waitFor("the QR button") { isShown } }.performClick()
        val cards = next()!!
        tap(cards, "Membership cards")
        tap(cards, "Renew")
        val screen = next() as ActiveWebViewActivity
        val web = screen.findViewById<WebView>(R.id.webView)
        // The renewal URL comes from the membership data, with locale=en-US added to its query.
        waitFor("renewal page") { shadowOf(web).lastLoadedUrl == "https://springfield.example/renew?membershipId=9001&locale=en-US" }
        web.siteFinishesLoading()

        var confirmed = false
        // The receiver, registered on the screen, sets the flag once the confirmation is reported
        // through the bridge below.
        OnRegistrationConfirmationPageReceiver { _, _ -> confirmed = true }.register(screen)
        (shadowOf(web).getJavascriptInterface("__acap__") as ActiveWebViewFragment).onRegistrationConfirmationPage()
        waitFor("confirmation reported") { confirmed }
        screen.findViewById<ImageView>(R.id.btnClose).performClick()
        // Close finishes the screen.
        assertTrue(screen.isFinishing)
    }
}
