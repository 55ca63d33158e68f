/*
 * These tests drive the app from its launcher against the server replacement. They cover choosing
 * an organisation, native sign-in with its field and server checks, the forgotten-password mail,
 * passport sign-in with a page sent twice, a virtual organisation's region choice, and an expired
 * session leading back to sign-in. Each test starts with StartDriver.launch, directly or through
 * chooseOrganisation and signIn, and follows the screens the app starts by calling next(). All
 * tests share one server, whose sessions and mail area the assertions read, and StartDriver.end
 * destroys each test's screens afterwards. Sign-in state is read from the app's injected caches.
 */
package com.pelvivio.link.start

import android.app.Activity
import android.webkit.WebView
import androidx.appcompat.widget.SearchView
import com.pelvivio.lib.network.Result
import com.pelvivio.link.R
import com.pelvivio.link.agency.SelectAgencyActivity
import com.pelvivio.link.agency.SelectRegionActivity
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.home.MainActivity
import com.pelvivio.link.login.TokenExpiredActivity
import com.pelvivio.link.login.native_.ForgetPWDActivity
import com.pelvivio.link.login.native_.ForgetPWDSendSuccessActivity
import com.pelvivio.link.login.native_.LoginActivity
import com.pelvivio.link.login.passport.PassportLoginActivity
import com.pelvivio.link.start.StartDriver.app
import com.pelvivio.link.start.StartDriver.launch
import com.pelvivio.link.start.StartDriver.next
import com.pelvivio.link.start.StartDriver.tap
import com.pelvivio.link.start.StartDriver.texts
import com.pelvivio.link.start.StartDriver.type
import com.pelvivio.link.user.repo.IUserCache
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** From the launcher, on the server replacement: organisation, sign-in (native, passport), region, expiry. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class StartTest {
    companion object {
        /**
         * The server is shared by every test, so sessions left by one test are still on it in the
         * next unless they are ended.
         */
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // This runs before any launch, so the Application's server setting points at the
            // replacement.
            server = StartDriver.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun end() = StartDriver.end()

    /**
     * launch() ends the previous test's screens first. settle waits until the list has stayed
     * unchanged for 15 rounds, so the tap finds a loaded row.
     */
    private fun chooseOrganisation(name: String): Activity {
        val list = launch()
        assertTrue(list is SelectAgencyActivity)
        StartDriver.settle(list)
        tap(list, name)
        // next() returns null when the tap started nothing within 300 rounds; the !! turns that
        // into a failure here.
        return next()!!
    }

    /** Signs in as a user does from the launcher: the organisation, then its native sign-in. */
    private fun signIn(organisation: String, loginName: String, password: String): Activity {
        // The cast fails for an organisation that uses passport sign-in.
        val login = chooseOrganisation(organisation) as LoginActivity
        type(login.findViewById(R.id.username), loginName)
        type(login.findViewById(R.id.password), password)
        tap(login, "Sign in")
        // The sign-in screen is returned rather than the next one, so each caller checks where
        // sign-in leads, either the main screen or the region list.
        return login
    }

    /**
     * A getter, so each read sees the cache's current state after sign-in or sign-out.
     */
    private val signedIn get() = app.di.direct.instance<IUserCache>().isUserLoggedIn

    @Test
    fun theLauncherListsTheOrganisationsAndOneFoundBySearchLeadsToItsSignIn() {
        val list = launch()
        StartDriver.settle(list)
        // The empty search field contributes its hint, which is filtered out so that only the
        // title and the rows remain.
        assertEquals(
            listOf("Select your organization", "Lakeshore Parks", "Maple Leaf Parks", "Prairie Parks", "Riverside Recreation", "Springfield Recreation"),
            texts(list).filter { it != "Search" }
        )
        // The query is not submitted; the list filters as typed, and the upper-case query still
        // matches the mixed-case names.
        list.findViewById<SearchView>(R.id.search_view).setQuery("PARK", false)
        StartDriver.waitFor("the search") { true }
        // drop(1) removes the title, and the startsWith filter removes the query shown in the
        // field itself.
        assertEquals(listOf("Lakeshore Parks", "Maple Leaf Parks", "Prairie Parks"), texts(list).drop(1).filter { !it.startsWith("PARK") && it != "Search" })
        tap(list, "Maple Leaf Parks")
        assertTrue(next() is PassportLoginActivity)
        // Choosing the organisation has already stored its code by the time the passport screen
        // shows.
        assertEquals("mapleleaf", app.di.direct.instance<IAgencyCache>().agencyCode)
    }

    @Test
    fun signInChecksTheFieldsThenThePasswordOnTheServer() {
        val login = chooseOrganisation("Springfield Recreation") as LoginActivity
        // With both fields empty, the screen shows its own message without calling the server.
        tap(login, "Sign in")
        assertTrue(texts(login).contains("Please enter your login name and password."))

        type(login.findViewById(R.id.username), "pat@springfield.example")
        type(login.findViewById(R.id.password), "wrong")
        tap(login, "Sign in")
        // The server's rejection arrives asynchronously, so the test polls for it.
        StartDriver.waitFor("the server's answer") { texts(login).any { it.contains("The login name or password is incorrect.") } }
        assertFalse(signedIn)

        // The login name stays typed; only the password changes.
        type(login.findViewById(R.id.password), "Secret-501")
        tap(login, "Sign in")
        assertTrue(next() is MainActivity)
        assertTrue(signedIn)
        // The profile is fetched after the tokens, so the cached user has a first name once the
        // main screen shows.
        assertEquals("Pat", app.di.direct.instance<IUserCache>().user()?.firstName)
    }

    @Test
    fun aForgottenPasswordIsMailedToTheAccountsAddress() {
        val login = chooseOrganisation("Springfield Recreation")
        tap(login, "Forgot password?")
        val forgot = next() as ForgetPWDActivity
        type(forgot.findViewById(R.id.input), "nobody@springfield.example")
        tap(forgot, "Next")
        // For an unknown address the screen stays open and names the organisation.
        StartDriver.waitFor("the server's answer") { texts(forgot).any { it.contains("No account of Springfield Recreation uses this email address.") } }

        type(forgot.findViewById(R.id.input), "pat@springfield.example")
        tap(forgot, "Next")
        val sent = next() as ForgetPWDSendSuccessActivity
        assertTrue(texts(sent).contains("We sent an email to pat@springfield.example."))
        // The server replacement records each sent mail in its login area; single() fails if none
        // or more than one was sent.
        val mail = server.area("login").getAsJsonArray("mails").single().asJsonObject
        assertEquals("pat@springfield.example", mail.get("to").asString)
        assertEquals("Reset your password", mail.get("subject").asString)
    }

    @Test
    fun passportSignInExchangesThePagesCodeForTheOrganisationsTokens() {
        val passport = chooseOrganisation("Maple Leaf Parks") as PassportLoginActivity
        StartDriver.passportSignIn(passport, "robin@mapleleaf.example", "Secret-601")
        assertTrue(next() is MainActivity)
        assertTrue(signedIn)
        assertEquals("Robin", app.di.direct.instance<IUserCache>().user()?.firstName)
    }

    @Test
    fun aPassportPageSentTwiceSignsInOnceAndThePageLeftBehindIsIgnored() {
        val passport = chooseOrganisation("Maple Leaf Parks") as PassportLoginActivity
        // The web view is kept so it can be called after its screen is gone.
        val webView = passport.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView() as WebView
        // The second code's exchange starts before the first one's has finished.
        StartDriver.passportSignIn(passport, "robin@mapleleaf.example", "Secret-601")
        StartDriver.passportSignIn(passport, "robin@mapleleaf.example", "Secret-601")
        // The two redirects lead to one main screen, which next() returns.
        assertTrue(next() is MainActivity)
        assertTrue(signedIn)
        // The screens are gone when the page reports that it has finished loading.
        StartDriver.end()
        // This passes if the late page-finished callback throws nothing.
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        // Ending every session leaves the shared server with none, so a later test counting
        // sessions sees only its own.
        server.sessionsByAccess.values.toList().forEach { server.endSession(it) }
    }

    @Test
    fun aVirtualOrganisationSignsInThenItsChosenRegion() {
        val login = signIn("Lakeshore Parks", "alex@lakeshore.example", "Secret-701")
        val regions = next() as SelectRegionActivity
        // A virtual organisation is not signed in until a region is chosen.
        assertFalse(signedIn)
        // The filter drops the search hint and any one-character text.
        assertEquals(listOf("Town", "Lakeshore North", "Registered", "Lakeshore South"), texts(regions).filter { it != "Search" && it.length > 1 })
        tap(regions, "Lakeshore North")
        assertTrue((next() as MainActivity).intent.getBooleanExtra(SelectRegionActivity.KEY_SWITCH_REGION, false))
        assertTrue(signedIn)
        // After the choice, the stored organisation code is the chosen region's.
        assertEquals("lakeshore-north", app.di.direct.instance<IAgencyCache>().agencyCode)
        // Exactly one session remains on the server after the region is chosen.
        assertEquals(listOf("3001"), server.sessionsByAccess.values.map { it.agencyId })
        login.finish()
    }

    @Test
    fun anExpiredSessionLeadsBackToSignIn() {
        signIn("Springfield Recreation", "pat@springfield.example", "Secret-501")
        assertTrue(next() is MainActivity)
        // With the server's sessions ended, the app's next authenticated call is refused.
        server.sessionsByAccess.values.toList().forEach { server.endSession(it) }

        // The call is made straight through the repository, without a screen, and it is the
        // refusal that starts the expiry screen.
        val result = runBlocking { app.di.direct.instance<IFeatureRepo>().requestFeatureList() }
        assertTrue(result is Result.Error)
        val expired = next() as TokenExpiredActivity
        assertTrue(texts(expired).contains("Your session has expired. Please sign in again."))
        tap(expired, "Sign in")
        val login = next() as LoginActivity
        // The sign-out completes after the login screen opens, so the test polls for it before
        // signing in again.
        StartDriver.waitFor("the sign-out") { !signedIn }

        type(login.findViewById(R.id.username), "pat@springfield.example")
        type(login.findViewById(R.id.password), "Secret-501")
        tap(login, "Sign in")
        assertTrue(next() is MainActivity)
        assertTrue(signedIn)
    }
}
