/*
 * Checks how the web view models put the chosen language into page URLs, using models built
 * directly on the application's graph after a sign-in to the stub server. A language is chosen by
 * saving a locale index in preferences and re-initialising LocalizationManager. After each test
 * the index is reset to the device language, so later tests start clean. LiveData results are read
 * by observing them until a value arrives.
 */
package com.pelvivio.link.category

import androidx.lifecycle.LiveData
import com.pelvivio.lib.network.Result
import com.pelvivio.link.category.webview.ActiveWebViewFragment.UrlType
import com.pelvivio.link.category.webview.ActiveWebViewModel
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.link.schedule.schedule.web.WebScheduleViewModel
import com.pelvivio.link.start.StartDriver.inject
import com.pelvivio.link.start.StartDriver.signIn
import com.pelvivio.link.start.StartDriver.waitFor
import com.pelvivio.networkmodule.network.NetworkConfig
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** The rules the web pages rest on: the member's language in each page's URL. */
@RunWith(RobolectricTestRunner::class)
class RegisterRulesTest {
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

    /**
     * Returns the first value emitted, even a null one; a separate flag, not the value, tells
     * whether anything arrived.
     */
    private fun <T> LiveData<T>.awaitValue(): T? {
        var value: T? = null
        var set = false
        observeForever { value = it; set = true }
        waitFor("value") { set }
        return value
    }

    /**
     * Index 1 gives es-US with isCCM false, and fr-CA after the CCM organisation's sign-in with
     * isCCM true.
     */
    private fun chooseLanguage(index: Int, isCCM: Boolean) {
        val prefs = inject<ItemSharedPreferences>()
        prefs.saveItem(LocalizationManager.KEY_SELECT_LOCALE_INDEX, index)
        LocalizationManager.initSelectLocaleIndex(prefs, isCCM)
    }

    @After
    fun deviceLanguageAgain() = chooseLanguage(-1, isCCM = false)

    @Test
    fun theChosenLanguageGoesIntoEachPageUrl() {
        signIn(server, "501", "1001", "springfield")
        chooseLanguage(1, isCCM = false)
        val site = server.baseUrl() + "springfield"
        val di = (RuntimeEnvironment.getApplication() as DIAware).di

        // the site's pages: "{0}" is the language
        val cui = ActiveWebViewModel(di, UrlType.CUI)
        cui.loadUrlEvent()
        // With index 1 chosen, the embed page ends in locale=es-US.
        assertEquals("$site/home?locale=es-US", (cui.urlResult.awaitValue() as Result.Success).data)
        assertEquals("$site/newcart?locale=es-US", cui.cartUrl.awaitValue())

        // a renewal page handed in: the language is added to its query
        val renew = ActiveWebViewModel(di, UrlType.RENEW_MEMBERSHIP)
        // A handed-in URL that already has a query gets the locale appended after an ampersand.
        renew.loadUrlEvent(directUrl = "$site/membership/renew?membershipId=9")
        assertEquals("$site/membership/renew?membershipId=9&locale=es-US",
            (renew.urlResult.awaitValue() as Result.Success).data)

        // a CCM checkout page: the language goes before the page's route after '#'
        signIn(server, "601", "2001", "mapleleaf")
        chooseLanguage(1, isCCM = true)
        val schedule = WebScheduleViewModel(null)
        schedule.requestUrl(41)
        // For category 41, the locale goes into the query before the '#', so the route after it
        // stays last.
        assertEquals(server.baseUrl() + "mapleleaf/checkout?categoryId=41&locale=fr-CA#/selectSessions",
            schedule.requestUrl.awaitValue())
        // an unknown category has no checkout page (the screen shows its error)
        val other = WebScheduleViewModel(null)
        other.requestUrl(99)
        // Category 99 yields a null URL.
        assertEquals(null, other.requestUrl.awaitValue())
    }
}
