/*
 * Checks the facility tab's centre handling against the stub server. The first test starts from
 * the device's location with no centre chosen: it lists centres nearest first, searches and picks
 * one, then uses the centre card's four icons (call, hours, directions and web site). The second
 * test covers a centre known only by its address: directions must geocode it on every tap, and a
 * missing web site opens nothing. Started intents are read from the host's shadow, and a fake map
 * activity is registered so navigation intents resolve.
 */
package com.quarolor.facility

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.facility.R
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.feature.ICacheKeyGenerator
import com.pelvivio.link.start.StartDriver
import com.pelvivio.link.start.StartDriver.inject
import com.pelvivio.link.start.StartDriver.texts
import com.pelvivio.link.start.StartDriver.waitFor
import com.quarolor.facility.repo.CenterRepo
import com.quarolor.facility.view.FacilitiesFragment
import com.quarolor.facility.view.center.OpenHoursBottomSheetFragment
import com.quarolor.facility.view.center.SearchCenterActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The FACILITY tab lists centres nearest first, searches and selects one, calls it, shows its hours, directions and web site. */
@RunWith(RobolectricTestRunner::class)
class FacilityCentersTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StartDriver.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun end() = StartDriver.end()

    /**
     * Built from the app's injected storage, so it reads the same selection the screens write;
     * lazy so the app exists first.
     */
    private val centers by lazy { CenterRepo(inject<ItemSharedPreferences>(), inject<ICacheKeyGenerator>()) }

    /** Lets a map app handle navigation intents, as one installed on the device would. */
    private fun installMapApp(host: Activity) {
        // Registers an activity that accepts ACTION_VIEW with the default category and the
        // navigation scheme, so the directions intent has something to resolve to.
        shadowOf(host.packageManager).addActivityIfNotPresent(ComponentName("maps", "Navigation"))
        shadowOf(host.packageManager).addIntentFilterForActivity(ComponentName("maps", "Navigation"),
            IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("google.navigation")
            })
    }

    /**
     * Lays the list out so its rows become child views that can be read or clicked.
     */
    private fun laidOut(list: RecyclerView) = list.apply {
        measure(0, 0)
        layout(0, 0, 1080, 20000)
    }

    /** The call, hours, directions and web icons of the tab's centre card. */
    private fun cardIcons(tab: FacilitiesFragment): ViewGroup {
        // The icons sit in the third child (index 2) of the card's first child, ordered call,
        // hours, directions, web.
        val card = tab.requireView().findViewById<ViewGroup>(R.id.current_center)
        return (card.getChildAt(0) as ViewGroup).getChildAt(2) as ViewGroup
    }

    @Test
    fun chooseSearchCallHoursDirectionsWebSite() {
        setDeviceLocation(39.7969, -89.6358) // at Eastside Senior Center
        val (host, tab) = openFacilityTab()
        installMapApp(host)

        // no centre chosen yet: the centre list, nearest first
        val centerList = { tab.childFragmentManager.findFragmentById(R.id.facility_container)?.view as ViewGroup? }
        // Null until the centre-list fragment is attached, so the wait below treats that as no
        // items.
        val list = { centerList()?.findViewById<RecyclerView>(R.id.list) }
        waitFor("centres") { (list()?.adapter?.itemCount ?: 0) > 1 }
        val first = texts(laidOut(list()!!).getChildAt(0))
        // The device was placed at this centre, so it comes first at 0.0 mi.
        assertTrue(first.toString(), first.contains("Eastside Senior Center") && first.contains("0.0 mi"))

        // search one and pick it
        centerList()!!.getChildAt(0).performClick()
        // The search screen is started for a result, so its intent is taken from the for-result
        // queue.
        val searchIntent = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(SearchCenterActivity::class.java.name, searchIntent.component?.className)
        val search = Robolectric.buildActivity(SearchCenterActivity::class.java, searchIntent).setup().get()
        val searchView = search.findViewById<ViewGroup>(R.id.search_view_layout).getChildAt(0) as SearchView
        // Passing true submits the query, as pressing search would.
        searchView.setQuery("river", true)
        // The results list is the third child (index 2) of the search layout's parent.
        val results = (search.findViewById<ViewGroup>(R.id.search_view_layout).parent as ViewGroup).getChildAt(2) as RecyclerView
        waitFor("search results") { (results.adapter?.itemCount ?: 0) > 1 }
        laidOut(results).getChildAt(0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        // The pick is stored in the repo; id 11 is Riverside Community Center.
        assertEquals(11L, centers.getSelectedCenter()?.id)
        // An empty Intent is enough here because the chosen centre is read back from the repo.
        shadowOf(host).receiveResult(searchIntent, Activity.RESULT_OK, Intent())

        // the chosen centre's card
        waitFor("centre card") { texts(tab.requireView()).contains("Riverside Community Center") }
        val icons = cardIcons(tab)

        // call: its numbers to choose from, the one chosen dialled
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE)
        icons.getChildAt(0).performClick()
        val numbers = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Position 1 picks the second number in the dialog's list.
        numbers.performItemClick(numbers.getChildAt(1), 1, 1)
        val call = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to Uri.parse("tel:217-555-0102"), call.action to call.data)

        // open hours, day by day
        icons.getChildAt(1).performClick()
        // The hours sheet is a child fragment found by its tag once its view exists.
        waitFor("open hours") { tab.childFragmentManager.findFragmentByTag("FACILITY_OPEN_HOURS")?.view != null }
        val hours = tab.childFragmentManager.findFragmentByTag("FACILITY_OPEN_HOURS") as OpenHoursBottomSheetFragment
        val rows = laidOut(hours.requireView().findViewById(R.id.open_hours_list))
        // Days sharing hours are grouped into one row.
        assertEquals(listOf("Mon - Fri", "6:00 AM - 9:00 PM", "Sat - Sun", "8:00 AM - 6:00 PM"), texts(rows))
        hours.dismiss()

        // directions to the centre's point, and its web site
        icons.getChildAt(2).performClick()
        // The centre's own coordinates are used, with no geocoding.
        assertEquals("google.navigation:q=39.7817,-89.6501", shadowOf(host).nextStartedActivity.data.toString())
        icons.getChildAt(3).performClick()
        assertEquals("https://riverside.springfield.example", shadowOf(host).nextStartedActivity.data.toString())
    }

    @Test
    fun directionsToACentreKnownOnlyByItsAddressAreGeocodedFirstAndNoWebSiteOpensNothing() {
        // No device location is set in this test.
        val (host, tab) = openFacilityTab()
        installMapApp(host)
        host.chooseCenter(tab, "Bunn Golf Clubhouse")
        cardIcons(tab).getChildAt(2).performClick()
        var started: Intent? = null
        waitFor("navigation") {
            // Drains the queued started activities and keeps the first navigation intent among
            // them.
            started = generateSequence { shadowOf(host).nextStartedActivity }.firstOrNull { it.data?.scheme == "google.navigation" }
            started != null
        }
        // The coordinates come from geocoding the centre's address.
        assertEquals("google.navigation:q=39.773,-89.643", started!!.data.toString())
        // a second tap looks the address up again: the map opens once for it, not at once with the earlier answer
        cardIcons(tab).getChildAt(2).performClick()
        // Each count drains the queue, so it only sees navigations started since the last count.
        val navigations = { generateSequence { shadowOf(host).nextStartedActivity }.count { it.data?.scheme == "google.navigation" } }
        // Right after the tap nothing has started, so the earlier geocoding answer is not reused
        // at once.
        assertEquals(0, navigations())
        waitFor("navigation again") { navigations() == 1 }

        // it has no web site: its web icon opens nothing
        cardIcons(tab).getChildAt(3).performClick()
        // Nothing started by the web icon carries ACTION_VIEW.
        assertTrue(generateSequence { shadowOf(host).nextStartedActivity }.none { it.action == Intent.ACTION_VIEW })
    }
}
