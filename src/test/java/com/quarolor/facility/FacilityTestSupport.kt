package com.quarolor.facility

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelvivio.lib.network.Result
import com.pelvivio.facility.R
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.home.BottomTabItem
import com.pelvivio.link.home.MainActivity
import com.pelvivio.link.home.MainDriver.openTab
import com.pelvivio.link.home.MainDriver.signInToMain
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.user.repo.IUserRepo
import com.pelvivio.link.start.StartDriver
import com.pelvivio.networkmodule.network.NetworkConfig
import com.quarolor.facility.view.FacilitiesFragment
import kotlinx.coroutines.runBlocking
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

inline fun <reified T : Any> inject(): T = (RuntimeEnvironment.getApplication() as DIAware).di.direct.instance()

/** For the repository rules: signs a Springfield customer in as the app does after sign-in (tokens, organisation, profile). */
fun signIn(server: StubServer, userId: String = "501") {
    val session = server.newSession(userId, "1001")
    runBlocking { inject<ITokenCache>().cacheToken(session.accessToken, session.refreshToken) }
    NetworkConfig.setupEnv(inject())
    NetworkConfig.token(inject<ITokenCache>())
    val agencyCache = inject<IAgencyCache>()
    val agencies = runBlocking { (AgencyRepo(agencyCache).fetchAgencyList() as Result.Success).data }
    agencyCache.saveSelectedAgency(agencies.single { it.code == "springfield" })
    runBlocking { inject<IUserRepo>().requestProfile(isGuest = userId == "502") }
}

/** Runs the main looper until the condition holds (network answers arrive on other threads). */
fun waitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/** Puts the device at the place, as its location service reports it. */
fun setDeviceLocation(lat: Double, lng: Double) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
    val location = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        time = System.currentTimeMillis()
    }
    shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
}

/** The visible texts under a view, in layout order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** From the launcher: Pat signs in and opens the FACILITY tab; the main screen and the tab's page. */
fun openFacilityTab(): Pair<MainActivity, FacilitiesFragment> {
    val main = signInToMain()
    return main to main.openTab(BottomTabItem.FACILITY)
}

/** Chooses a centre as a user does with no centre chosen yet: taps its row in the tab's centre list. */
fun MainActivity.chooseCenter(tab: FacilitiesFragment, name: String) {
    waitUntil("the centre list") { name in StartDriver.texts(this) }
    StartDriver.tap(this, name)
    waitUntil("the centre's page") { tab.view?.findViewById<View>(R.id.facility_tab_facility_list) != null }
}
