package com.quarolor.facility

import android.location.Location
import android.location.LocationManager
import android.view.View
import com.pelvivio.facility.R
import com.pelvivio.link.home.BottomTabItem
import com.pelvivio.link.home.MainActivity
import com.pelvivio.link.home.MainDriver.openTab
import com.pelvivio.link.home.MainDriver.signInToMain
import com.pelvivio.link.start.StartDriver
import com.quarolor.facility.view.FacilitiesFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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

/** From the launcher: Pat signs in and opens the FACILITY tab; the main screen and the tab's page. */
fun openFacilityTab(): Pair<MainActivity, FacilitiesFragment> {
    val main = signInToMain()
    return main to main.openTab(BottomTabItem.FACILITY)
}

/** Chooses a centre as a user does with no centre chosen yet: taps its row in the tab's centre list. */
fun MainActivity.chooseCenter(tab: FacilitiesFragment, name: String) {
    StartDriver.waitFor("the centre list") { name in StartDriver.texts(this) }
    StartDriver.tap(this, name)
    StartDriver.waitFor("the centre's page") { tab.view?.findViewById<View>(R.id.facility_tab_facility_list) != null }
}
