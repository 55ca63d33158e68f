/*
 * Robolectric tests of shared UI and infrastructure rules: cookie extraction and setting, language
 * choice and spelling, the retry helper, the confirmation-page message, foreground errors on a
 * content page, and the year-month-day picker. Locale.getDefault is process-wide, so restoreLocale
 * puts the device locale back after every test. Much of this code posts its work to the main
 * looper, so each test runs idle before it checks results.
 */
package com.pelvivio.link.common

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.webkit.CookieManager
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import com.pelvivio.lib.network.BizException
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.agency.repo.AgencyCache
import com.pelvivio.link.common.common.activity.ContentPageActivity
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.common.extentions.setCookieValuesSynchronously
import com.pelvivio.link.common.common.lambda.retry
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.OnRegistrationConfirmationPageReceiver
import com.pelvivio.link.common.common.utils.OnRegistrationConfirmationPageSender
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.link.common.common.views.YearMonthDayDialogFragment
import com.pelvivio.link.common.feature.utils.GuestUtil
import com.pelvivio.link.common.feature.view.webview.AnetCookieExtractor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.IOException
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CommonUiRulesTest {
    /**
     * Captured when the test instance is built, before any test changes the default locale.
     */
    private val deviceLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(deviceLocale)

    /**
     * Runs all work queued on the main looper, including posted callbacks, broadcasts and dialogs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun registrationWebCookiesAreSetWithoutTheirAttributesOnTheirDomainBeforeThePageLoads() {
        // extractCookies keeps only the name=value pairs and drops the Domain, Path and Secure
        // attributes. A value that contains "=", such as "b2==", is kept whole.
        val extractor = AnetCookieExtractor("JSESSIONID=a1; cui_token=b2==; Domain=.parks.example; Path=/; Secure")
        assertEquals(setOf("JSESSIONID=a1", "cui_token=b2=="), extractor.extractCookies())
        assertEquals(".parks.example", extractor.getLocalDomain())
        // With no Domain attribute, the domain falls back to a fixed default.
        assertEquals(".activecommunities.com", AnetCookieExtractor("JSESSIONID=a1").getLocalDomain())

        val cookieManager = CookieManager.getInstance()
        var completed = false
        // The callback runs only once every cookie has been set.
        cookieManager.setCookieValuesSynchronously("https://www.parks.example", extractor.extractCookies()) {
            completed = true
        }
        // The completion is only seen after the main looper runs its queued work.
        idle()
        assertTrue(completed)
        val stored = cookieManager.getCookie("https://www.parks.example")
        // The stored cookie string is passed as the failure message, so a failing run shows what
        // was actually stored.
        assertTrue(stored, stored.contains("JSESSIONID=a1") && stored.contains("cui_token=b2=="))
    }

    @Test
    fun theLanguageFollowsTheMembersChoiceElseTheDeviceAmongThoseTheAgencySourceOffers() {
        val context = RuntimeEnvironment.getApplication()
        val itemSP = ItemSharedPreferences(context.getSharedPreferences("active_link", Context.MODE_PRIVATE))
        // With a French device, the language depends on what the agency source offers.
        Locale.setDefault(Locale.FRANCE)

        // An ActiveNet agency offers no French: its first language
        LocalizationManager.initSelectLocaleIndex(itemSP, false)
        // The guest registration URL carries the chosen locale as its last parameter.
        assertTrue(GuestUtil.guestRegisterUrl("springfield").endsWith("/springfield/createaccount?onlineSiteId=0&from_original_cui=true&locale=en-US"))

        // Choosing a CCM agency switches to its languages: the device's French is offered
        AgencyCache(itemSP).saveSelectedAgency(AgencyEntity(id = 2001, source = "CCM", isCCM = true))
        assertEquals("fr-CA", LocalizationManager.currentLangAndCountry())

        // The member's saved choice wins over the device
        itemSP.saveItem(LocalizationManager.KEY_SELECT_LOCALE_INDEX, 0)
        LocalizationManager.initSelectLocaleIndex(itemSP, true)
        assertEquals("en-CA", LocalizationManager.currentLangAndCountry())
        // Under the Canadian locale, unify turns US spellings into the ones used there.
        assertEquals("Choose a centre, then your favourite", "Choose a center, then your favorite".unify())
        // Whole words and their plurals only
        assertEquals("My Favourites: 2 centres, Centered in Colorado", "My Favorites: 2 centers, Centered in Colorado".unify())
        // Once re-initialised with false, unify leaves the text as it is, so its result depends on
        // the current locale state.
        LocalizationManager.initSelectLocaleIndex(itemSP, false)
        assertEquals("Choose a center", "Choose a center".unify())
    }

    @Test
    fun retryTriesAgainAfterAThrowAndTellsTheLastAttempt() = runBlocking {
        val attempts = mutableListOf<Boolean>()
        // The block gets true only on its last attempt. A throw on an earlier attempt leads to
        // another try, and the value of the attempt that succeeds is returned.
        val result = retry(3) { isLastAttempt ->
            attempts += isLastAttempt
            if (!isLastAttempt) throw IOException()
            "cookies"
        }
        assertEquals(listOf(false, false, true), attempts)
        assertEquals("cookies", result)

        // When every attempt throws, the last exception propagates out of retry and runCatching
        // catches it.
        val failure = runCatching { retry(2) { throw IOException("still down") } }.exceptionOrNull()
        assertEquals("still down", failure?.message)
    }

    @Test
    fun theConfirmationPageMessageReachesTheReceiverOnlyWhileRegistered() {
        val context = RuntimeEnvironment.getApplication()
        var received = 0
        val receiver = OnRegistrationConfirmationPageReceiver { _, _ -> received++ }
        receiver.register(context)
        OnRegistrationConfirmationPageSender.send(context)
        // Delivery is asynchronous, so the count only changes after the looper runs.
        idle()
        assertEquals(1, received)

        receiver.unregister(context)
        OnRegistrationConfirmationPageSender.send(context)
        idle()
        // After unregister the count stays at 1, so the second send reached no receiver.
        assertEquals(1, received)
    }

    /**
     * initializeRequest does nothing, so no request starts when the page is created. fail exposes
     * the protected postForegroundError.
     */
    class PageVM : ContentPageViewModel() {
        override fun initializeRequest() {}
        fun fail(error: Throwable) = postForegroundError(error)
    }

    class Page : ContentPageActivity() {
        /**
         * Adding the lazy to contentPageVMList is how ContentPageActivity learns of this view
         * model.
         */
        val vm by ViewModelLazy(PageVM::class, { viewModelStore }, { defaultViewModelProviderFactory })
            .also { contentPageVMList.add(it) }

        override fun onCreate(savedInstanceState: Bundle?) {
            // AppCompat activities need an AppCompat theme, so it is set before super.onCreate.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun aContentPageShowsItsViewModelsForegroundErrorAndEndsItsContentLoading() {
        val page = Robolectric.buildActivity(Page::class.java).setup().get()
        // Gives contentLoading an active observer while the test reads its value.
        page.contentLoading.observe(page) {}
        page.vm.fail(BizException("031301", "Guests cannot do this"))
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog shows the BizException as "[code] message".
        assertEquals("[031301] Guests cannot do this", dialog.findViewById<TextView>(android.R.id.message).text.toString())
        // Showing the foreground error also sets content loading to false.
        assertEquals(false, page.contentLoading.value)
    }

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun theDatePickerOffersOnlyTheGivenDatesAndHandsBackThePickedOne() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        var picked: String? = null
        // Only the dates in the given array can be picked, and the date given after it is selected
        // first.
        YearMonthDayDialogFragment.show(
            host.supportFragmentManager, arrayOf("2026-03-05", "2026-03-09", "2026-04-01", "2027-01-02"), "2026-03-09"
        ) { picked = it }
        idle()
        val view = host.supportFragmentManager.fragments.filterIsInstance<YearMonthDayDialogFragment>().single().requireView()
        val years = view.findViewById<NumberPicker>(R.id.year_picker)
        val months = view.findViewById<NumberPicker>(R.id.month_picker)
        val days = view.findViewById<NumberPicker>(R.id.day_picker)
        // Years are listed without duplicates. The selected date's year has two months in the
        // array, and its month has two days, so the selected day sits at index 1.
        assertEquals(listOf("2026", "2027"), years.displayedValues.toList())
        assertEquals(2, months.displayedValues.size)
        assertEquals(listOf("5", "9"), days.displayedValues.toList())
        assertEquals(1, days.value)

        // Confirm hands back the picked date as a string in the same format as the array.
        view.findViewById<TextView>(R.id.btn_confirm).performClick()
        assertEquals("2026-03-09", picked)

        // Recreated by the system, the picker has no one to hand a date to: it closes.
        val controller = Robolectric.buildActivity(Host::class.java).setup()
        YearMonthDayDialogFragment.show(controller.get().supportFragmentManager, arrayOf("2026-03-05"), "2026-03-05") { picked = it }
        idle()
        // After recreation the fragment has lost its callback, which cannot be restored, so it
        // dismisses itself.
        controller.recreate()
        idle()
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is YearMonthDayDialogFragment })
    }
}
