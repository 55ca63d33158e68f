/*
 * Drives the app under Robolectric against a stub server, from sign-in to a registration's detail,
 * and checks both what the screens show and what the server holds afterwards. start gives each
 * test a fresh server and resets two static flags, and stop ends the app session before stopping
 * the server. The helpers home and openCancellation sign in and reach the screen under test.
 * serverRegistrations reads the server's registrations by product name, and pay plays the part of
 * the payment page's script. Steps that depend on a request wait with waitFor for a condition on
 * the views or on the server.
 */
package anc.feature.registration

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.view.CheckInListFragment
import anc.feature.registration.view.MyUpcomingRegistrationsViewVisibility
import anc.feature.registration.view.cancel.CancelReservationActivity
import anc.feature.registration.view.cancel.PCIFragment
import anc.feature.registration.vm.UpcomingRegistrationsVM
import com.google.gson.JsonObject
import com.pelvivio.link.category.mainFrameRequest
import com.pelvivio.link.home.MainActivity
import com.pelvivio.link.home.MainDriver.awaitSchedules
import com.pelvivio.link.home.MainDriver.freshServer
import com.pelvivio.link.home.MainDriver.home
import com.pelvivio.link.home.MainDriver.scheduleRows
import com.pelvivio.link.home.MainDriver.signInToMain
import com.pelvivio.link.location.view.LocationDetailActivity
import com.pelvivio.link.start.StartDriver
import com.pelvivio.link.start.StartDriver.next
import com.pelvivio.link.start.StartDriver.texts
import com.pelvivio.link.start.StartDriver.waitFor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** From the launcher: a registration's detail, geo check-in, the check-in list, cancelling, and a location's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class RegistrationDetailTest {
    /**
     * Replaced in each test by start, so no server state carries over from one test to the next.
     */
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = freshServer()
        // These static flags outlive a test. Marking the geo check-in popup as finished keeps HOME
        // from offering the check-in list, which theCheckInListChecksInTheSelectedRegistrations
        // turns back on.
        UpcomingRegistrationsVM.geoCheckInPopupFinished = true
        MyUpcomingRegistrationsViewVisibility.shown = false
    }

    @After
    fun stop() {
        // The app session ends first, while the server is still up.
        StartDriver.end()
        server.stop()
    }

    /** HOME with its schedule list loaded to the end. */
    private fun home(): Pair<MainActivity, List<RegistrationEntity>> {
        val main = signInToMain()
        main.awaitSchedules("list")
        return main to main.loadAllRegistrations()
    }

    /**
     * Reads the registrations the stub server holds now, matched by product name; an empty list
     * means none of that name are left, as after a cancellation.
     */
    private fun serverRegistrations(name: String): List<JsonObject> = server.area("registration")
        .getAsJsonArray("registrations").map { it.asJsonObject }.filter { it.get("productName").asString == name }

    /**
     * null when the server holds no registration of that name.
     */
    private fun serverRegistration(name: String): JsonObject? = serverRegistrations(name).firstOrNull()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun anOpenCheckInInRangeSucceedsAndOneOutOfRangeIsRefused() {
        val (main, registrations) = home()
        setDeviceLocation(41.8850, -87.7845) // at Oak Park, 12 km from the aquatic center
        var detail = main.openDetail(registrations.single { it.name == "Junior Swim Team" })
        var view = detail.requireView()
        // Waits for the GPS progress bar to go away before checking the outcome.
        waitFor("location") { view.findViewById<View>(R.id.gps_progress_bar).visibility == View.GONE }
        // Out of range: the check-in button stays hidden and the out-of-range notice shows
        // instead.
        assertEquals(View.GONE, view.findViewById<View>(R.id.btn_check_in).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.out_of_range).visibility)
        assertTrue(view.text(R.id.out_of_range).contains("0.5 km"))
        detail.dismiss()

        setDeviceLocation(41.8783, -87.6301) // at the aquatic center
        // Exactly one Lap Swim registration may be open for check-in, or single throws.
        detail = main.openDetail(registrations.single { it.name == "Lap Swim" && it.isOpenCheckIn() })
        view = detail.requireView()
        waitFor("in range") { view.findViewById<View>(R.id.btn_check_in).visibility == View.VISIBLE }
        assertEquals(View.GONE, view.findViewById<View>(R.id.out_of_range).visibility)
        view.findViewById<View>(R.id.btn_check_in).performClick()
        // Done when the server marks it checked in and the detail has closed.
        waitFor("checked in") { serverRegistration("Lap Swim")!!.has("checkedIn") && !detail.isAdded }
        // Only the chosen registration changed on the server.
        assertFalse(serverRegistration("Junior Swim Team")!!.has("checkedIn"))

        // Shown again after a refresh, the registration is checked in and offers no check-in.
        main.scheduleList.reloadDataWithRefreshingAnimation(null)
        // Waits until the refreshed rows hold a checked-in Lap Swim, so the detail opened below is
        // built from fresh data.
        main.awaitSchedules("reloaded") { rows -> rows.any { it is RegistrationEntity && it.name == "Lap Swim" && it.isCheckedIn() } }
        view = main.openDetail(main.scheduleRows.filterIsInstance<RegistrationEntity>().first { it.name == "Lap Swim" && it.isCheckedIn() }).requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btn_checked_in).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.btn_check_in).visibility)
    }

    @Test
    fun theCheckInListChecksInTheSelectedRegistrations() {
        UpcomingRegistrationsVM.geoCheckInPopupFinished = false
        setDeviceLocation(41.8781, -87.6298) // at Riverside Aquatic Center: HOME offers its open check-ins
        val main = signInToMain()
        // Looked up anew on each call, since the offer fragment may not exist yet.
        val offer = { main.home.childFragmentManager.fragments.filterIsInstance<CheckInListFragment>().singleOrNull() }
        waitFor("check-in offer") { offer()?.view != null }
        val list = offer()!!
        val rows = list.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.registrations_list)
        // Lays the list out so that holders exist for positions 0 and 1;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        rows.layOut()
        // A row's registration name is the first of its texts that the server knows as a product
        // name.
        val first = viewTexts(rows.findViewHolderForAdapterPosition(0)!!.itemView).first { serverRegistration(it) != null }
        val second = rows.findViewHolderForAdapterPosition(1)!!.itemView
        val secondName = viewTexts(second).first { serverRegistration(it) != null }
        // The organisation signs in natively (not CCM): a row names the registration's item, not its place.
        assertEquals(serverRegistration(secondName)!!.get("itemName").asString, second.findViewById<TextView>(R.id.check_in_sub_name).text.toString())
        second.performClick() // unselects the second
        list.requireView().findViewById<View>(R.id.btn_check_in).performClick()
        // The list closes once the check-in is done.
        waitFor("checked in") { !list.isAdded }
        // Only the row left selected was checked in.
        assertTrue(serverRegistration(first)!!.has("checkedIn"))
        assertFalse(serverRegistration(secondName)!!.has("checkedIn"))
    }

    /** Opens the cancellation from the detail page's button, as the app starts it. */
    private fun openCancellation(name: String): Activity {
        val (main, registrations) = home()
        val detail = main.openDetail(registrations.first { it.name == name })
        val button = detail.requireView().findViewById<View>(R.id.btn_cancel)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        // next returns the activity that the tap started.
        val activity = next() as CancelReservationActivity
        // Waits until submit is enabled, which marks the fees as loaded.
        waitFor("fees") { activity.findViewById<View>(R.id.btn_submit).isEnabled }
        return activity
    }

    @Test
    fun aCancellationWithoutFeeCompletes() {
        val activity = openCancellation("Beginner Tennis")
        val submit = activity.findViewById<TextView>(R.id.btn_submit)
        // Without a fee the button reads as a plain submit; with one, as in the Art Camp test, it
        // reads as a checkout.
        assertEquals(activity.getString(R.string.registration_submit), submit.text.toString())
        submit.performClick()
        waitFor("cancelled") { activity.isFinishing }
        // The activity finishes with RESULT_OK, and the server no longer holds the registration.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(null, serverRegistration("Beginner Tennis"))
    }

    /** The payment page as its script acts: posts the card, then hands the result to the app's bridge. */
    private fun pay(webView: WebView, contextUrl: String, card: String) {
        // The context session id is the last path segment of the page URL.
        val contextSessionId = contextUrl.substringAfterLast('/')
        val http = OkHttpClient()
        // The served page must contain the pay() call that the app's pay button evaluates.
        assertTrue(http.newCall(Request.Builder().url(contextUrl).build()).execute().body!!.string().contains("pay()"))
        val body = """{"contextSessionId":"$contextSessionId","cardNumber":"$card","saveForFutureUse":false}"""
        // Posts the card straight to the stub server, as the page's script would.
        val answer = http.newCall(Request.Builder().url(server.baseUrl() + "portal/payment/sessions")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        // Only the data field of the answer, as JSON text, is handed on.
        val result = com.google.gson.JsonParser.parseString(answer).asJsonObject.get("data").toString()
        val bridge = shadowOf(webView).getJavascriptInterface(PCIFragment.BRIDGE)
        // Calls the object the web view registered under PCIFragment.BRIDGE through reflection, as
        // the page's script would call it.
        bridge.javaClass.getMethod("onPaymentResult", String::class.java).apply { isAccessible = true }.invoke(bridge, result)
    }

    @Test
    fun aCancellationWithAFeeGoesThroughThePaymentPage() {
        val activity = openCancellation("Art Camp") as CancelReservationActivity
        val submit = activity.findViewById<TextView>(R.id.btn_submit)
        // A fee turns the submit button into a checkout, which opens the payment page.
        assertEquals(activity.getString(R.string.registration_check_out), submit.text.toString())
        submit.performClick()
        waitFor("payment page") { activity.supportFragmentManager.findFragmentByTag(PCIFragment.TAG)?.view != null }
        val payment = activity.supportFragmentManager.findFragmentByTag(PCIFragment.TAG) as DialogFragment
        val webView = payment.requireView().findViewById<WebView>(R.id.webview)
        // The page URL carries the session id that pay reads.
        val url = shadowOf(webView).lastLoadedUrl
        assertTrue(url.startsWith(server.baseUrl() + "portal/payment/page/"))
        // A page that failed to load offers a retry, though the web view still finishes it.
        val client = shadowOf(webView).webViewClient
        // A host-lookup failure on the main frame, followed by the page finishing.
        client.onReceivedError(webView, mainFrameRequest(url), object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        client.onPageFinished(webView, url)
        val retry = payment.requireView().findViewById<View>(R.id.payment_retry_container)
        waitFor("retry offered") { retry.visibility == View.VISIBLE }
        payment.requireView().findViewById<View>(R.id.retry_button).performClick()
        // The reload after the retry tap, played out by hand on the web view client.
        client.onPageStarted(webView, url, null)
        client.onPageFinished(webView, url) // the web view has loaded the page
        waitFor("page shown") { payment.requireView().findViewById<View>(R.id.btn_pay).isEnabled }
        payment.requireView().findViewById<View>(R.id.btn_pay).performClick()
        // The pay button only runs the page's pay() script; the payment itself is sent by pay
        // below.
        assertEquals("pay()", shadowOf(webView).lastEvaluatedJavascript)

        // A declined card commits nothing.
        pay(webView, url, "4111111111111112")
        waitFor("a while") { true }
        assertTrue(payment.isAdded)
        // The declined card leaves the payment page open and both Art Camp registrations in place.
        assertEquals(2, serverRegistrations("Art Camp").size)

        pay(webView, url, "4111111111111111")
        waitFor("cancelled") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // After the accepted card only Week 2 remains, so one of the two registrations was
        // cancelled and the other kept.
        assertEquals(listOf("Week 2"), serverRegistrations("Art Camp").map { it.get("itemName").asString })
    }

    @Test
    fun anOnlineRegistrationShowsHowToJoin() {
        val (main, registrations) = home()
        val view = main.openDetail(registrations.single { it.name == "Morning Yoga" }).requireView()
        // An online registration hides the first info block.
        assertEquals(View.GONE, view.findViewById<View>(R.id.ll_info1_container).visibility)
        val online = view.findViewById<ViewGroup>(R.id.online_event_view)
        // Read anew on each call, since the online view's children may not exist yet.
        val joinOnline = { (online.getChildAt(0) as ViewGroup).getChildAt(0) }
        waitFor("online event") { joinOnline().visibility == View.VISIBLE }
        joinOnline().performClick()
        // The join button starts an activity for the meeting address.
        assertEquals("https://meet.springfield.example/yoga", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun aLocationOpensItsDetail() {
        val (main, registrations) = home()
        // Tapping the location on the detail opens that location's own detail page.
        main.openDetail(registrations.single { it.name == "Open Gym" }).requireView().findViewById<View>(R.id.tv_location).performClick()
        val location = next() as LocationDetailActivity
        val container = location.findViewById<ViewGroup>(com.pelvivio.link.location.R.id.open_hours_container)
        // Waits until the open-hours rows have been added before reading the page's texts.
        waitFor("detail") { container.childCount > 0 }
        assertTrue(texts(location).containsAll(listOf("Oak Park Community Center", "25 Oak Ave, Springfield", "Open hours", "Mon - Sun", "7:00 AM - 10:00 PM")))
    }
}
