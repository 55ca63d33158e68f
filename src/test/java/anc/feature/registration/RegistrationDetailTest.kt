package anc.feature.registration

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.view.CheckInListFragment
import anc.feature.registration.view.MyUpcomingRegistrationsViewVisibility
import anc.feature.registration.view.RegistrationDetailFragment
import anc.feature.registration.view.RegistrationListAdapter
import anc.feature.registration.view.cancel.CancelReservationActivity
import anc.feature.registration.view.cancel.PCIFragment
import anc.feature.registration.vm.UpcomingRegistrationsVM
import com.google.gson.JsonObject
import com.pelvivio.link.common.feature.view.loadbidirection.LoadBiDirectionRecyclerView
import com.pelvivio.link.location.view.LocationDetailActivity
import com.pelvivio.networkmodule.network.NetworkConfig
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** J10–J12: a registration's detail, geo check-in, the check-in list, cancelling, and a location's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RegistrationTestApp::class)
class RegistrationDetailTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(0)
        System.setProperty(NetworkConfig.PROPERTY_SERVER_URL, server.baseUrl())
        UpcomingRegistrationsVM.geoCheckInPopupFinished = true
        MyUpcomingRegistrationsViewVisibility.shown = false
        signIn(server)
    }

    @After
    fun stop() = server.stop()

    /** The registrations as the schedule list has them (with their check-in state), all pages loaded. */
    private fun loadRegistrations(): List<RegistrationEntity> {
        val host = ScheduleHostFragment()
        startHost().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val adapter = { host.list.findViewById<LoadBiDirectionRecyclerView>(R.id.registrations_list).adapter as RegistrationListAdapter }
        host.list.requestData(null)
        waitUntil("list") { adapter().dataList.isNotEmpty() }
        while (adapter().dataList.last() != 0) {
            val size = adapter().dataList.size
            host.list.loadTail()
            waitUntil("more") { adapter().dataList.size > size }
        }
        return adapter().dataList.filterIsInstance<RegistrationEntity>()
    }

    private fun serverRegistrations(name: String): List<JsonObject> = server.area("registration")
        .getAsJsonArray("registrations").map { it.asJsonObject }.filter { it.get("productName").asString == name }

    private fun serverRegistration(name: String): JsonObject? = serverRegistrations(name).firstOrNull()

    private fun showDetail(registration: RegistrationEntity): Pair<HostActivity, RegistrationDetailFragment> {
        val activity = startHost()
        val fragment = RegistrationDetailFragment.newInstance(registration)
        fragment.show(activity.supportFragmentManager, "detail")
        waitUntil { fragment.view != null }
        return activity to fragment
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun anOpenCheckInInRangeSucceedsAndOneOutOfRangeIsRefused() {
        val registrations = loadRegistrations()
        setDeviceLocation(41.8850, -87.7845) // at Oak Park, 12 km from the aquatic center
        var (_, detail) = showDetail(registrations.single { it.name == "Junior Swim Team" })
        var view = detail.requireView()
        waitUntil("location") { view.findViewById<View>(R.id.gps_progress_bar).visibility == View.GONE }
        assertEquals(View.GONE, view.findViewById<View>(R.id.btn_check_in).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.out_of_range).visibility)
        assertTrue(view.text(R.id.out_of_range).contains("0.5 km"))

        setDeviceLocation(41.8783, -87.6301) // at the aquatic center
        detail = showDetail(registrations.single { it.name == "Lap Swim" && it.isOpenCheckIn() }).second
        view = detail.requireView()
        waitUntil("in range") { view.findViewById<View>(R.id.btn_check_in).visibility == View.VISIBLE }
        assertEquals(View.GONE, view.findViewById<View>(R.id.out_of_range).visibility)
        view.findViewById<View>(R.id.btn_check_in).performClick()
        waitUntil("checked in") { serverRegistration("Lap Swim")!!.has("checkedIn") && !detail.isAdded }
        assertFalse(serverRegistration("Junior Swim Team")!!.has("checkedIn"))

        // Shown again, the registration is checked in and offers no check-in.
        val again = loadRegistrations().first { it.name == "Lap Swim" }
        view = showDetail(again).second.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btn_checked_in).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.btn_check_in).visibility)
    }

    @Test
    fun theCheckInListChecksInTheSelectedRegistrations() {
        val nearby = loadRegistrations().filter { it.isOpenCheckIn() && it.location?.id == 10L }
        val activity = startHost()
        val list = CheckInListFragment.newInstance(nearby)
        list.show(activity.supportFragmentManager, "check-in")
        waitUntil { list.view != null }
        val rows = list.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.registrations_list)
        rows.layOut()
        val second = rows.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Riverside Aquatic Center", second.findViewById<TextView>(R.id.check_in_sub_name).text.toString())
        second.performClick() // unselects the second
        list.requireView().findViewById<View>(R.id.btn_check_in).performClick()
        waitUntil("checked in") { !list.isAdded }
        assertTrue(serverRegistration(nearby[0].name)!!.has("checkedIn"))
        assertFalse(serverRegistration(nearby[1].name)!!.has("checkedIn"))
    }

    /** Opens the cancellation from the detail page's button, as the app starts it. */
    private fun openCancellation(name: String): Activity {
        val (host, detail) = showDetail(loadRegistrations().first { it.name == name })
        val button = detail.requireView().findViewById<View>(R.id.btn_cancel)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(CancelReservationActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(CancelReservationActivity::class.java, intent).setup().get()
        waitUntil("fees") { activity.findViewById<View>(R.id.btn_submit).isEnabled }
        return activity
    }

    @Test
    fun aCancellationWithoutFeeCompletes() {
        val activity = openCancellation("Beginner Tennis")
        val submit = activity.findViewById<TextView>(R.id.btn_submit)
        assertEquals(activity.getString(R.string.registration_submit), submit.text.toString())
        submit.performClick()
        waitUntil("cancelled") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(null, serverRegistration("Beginner Tennis"))
    }

    /** The payment page as its script acts: posts the card, then hands the result to the app's bridge. */
    private fun pay(webView: WebView, contextUrl: String, card: String) {
        val contextSessionId = contextUrl.substringAfterLast('/')
        val http = OkHttpClient()
        assertTrue(http.newCall(Request.Builder().url(contextUrl).build()).execute().body!!.string().contains("pay()"))
        val body = """{"contextSessionId":"$contextSessionId","cardNumber":"$card","saveForFutureUse":false}"""
        val answer = http.newCall(Request.Builder().url(server.baseUrl() + "portal/payment/sessions")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        val result = com.google.gson.JsonParser.parseString(answer).asJsonObject.get("data").toString()
        val bridge = shadowOf(webView).getJavascriptInterface(PCIFragment.BRIDGE)
        bridge.javaClass.getMethod("onPaymentResult", String::class.java).apply { isAccessible = true }.invoke(bridge, result)
    }

    @Test
    fun aCancellationWithAFeeGoesThroughThePaymentPage() {
        val activity = openCancellation("Art Camp") as CancelReservationActivity
        val submit = activity.findViewById<TextView>(R.id.btn_submit)
        assertEquals(activity.getString(R.string.registration_check_out), submit.text.toString())
        submit.performClick()
        waitUntil("payment page") { activity.supportFragmentManager.findFragmentByTag(PCIFragment.TAG)?.view != null }
        val payment = activity.supportFragmentManager.findFragmentByTag(PCIFragment.TAG) as DialogFragment
        val webView = payment.requireView().findViewById<WebView>(R.id.webview)
        val url = shadowOf(webView).lastLoadedUrl
        assertTrue(url.startsWith(server.baseUrl() + "portal/payment/page/"))
        shadowOf(webView).webViewClient.onPageFinished(webView, url) // the web view has loaded the page
        waitUntil("page shown") { payment.requireView().findViewById<View>(R.id.btn_pay).isEnabled }
        payment.requireView().findViewById<View>(R.id.btn_pay).performClick()
        assertEquals("pay()", shadowOf(webView).lastEvaluatedJavascript)

        // A declined card commits nothing.
        pay(webView, url, "4111111111111112")
        waitUntil { true }
        assertTrue(payment.isAdded)
        assertEquals(2, serverRegistrations("Art Camp").size)

        pay(webView, url, "4111111111111111")
        waitUntil("cancelled") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(listOf("Week 2"), serverRegistrations("Art Camp").map { it.get("itemName").asString })
    }

    @Test
    fun anOnlineRegistrationShowsHowToJoin() {
        val (host, detail) = showDetail(loadRegistrations().single { it.name == "Morning Yoga" })
        val view = detail.requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.ll_info1_container).visibility)
        val online = view.findViewById<ViewGroup>(R.id.online_event_view)
        val joinOnline = { (online.getChildAt(0) as ViewGroup).getChildAt(0) }
        waitUntil("online event") { joinOnline().visibility == View.VISIBLE }
        joinOnline().performClick()
        assertEquals("https://meet.springfield.example/yoga", shadowOf(host).nextStartedActivity.dataString)
    }

    @Test
    fun aLocationOpensItsDetail() {
        val (host, detail) = showDetail(loadRegistrations().single { it.name == "Open Gym" })
        detail.requireView().findViewById<View>(R.id.tv_location).performClick()
        val intent: Intent = shadowOf(host).nextStartedActivity
        assertEquals(LocationDetailActivity::class.java.name, intent.component!!.className)
        val location = Robolectric.buildActivity(LocationDetailActivity::class.java, intent).setup().get()
        val container = location.findViewById<android.view.ViewGroup>(com.pelvivio.link.location.R.id.open_hours_container)
        waitUntil("detail") { container.childCount > 0 }
        val texts = mutableListOf<String>()
        fun collect(v: View) {
            if (v is TextView) texts += v.text.toString()
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(location.window.decorView)
        assertTrue(texts.containsAll(listOf("Oak Park Community Center", "25 Oak Ave, Springfield", "Open hours", "Mon - Sun", "7:00 AM - 10:00 PM")))
    }
}
