/*
 * Drives the facility tab of one centre against the stub server. It loads the paged facility list
 * with each facility's open status, then opens one facility's detail and toggles it as a
 * favourite. Last it opens the favourites screen, reorders and removes entries there. Server state
 * is checked directly through favoriteOrder, which reads the stub's stored favourites for the
 * signed-in user, so each UI step is confirmed by what the server kept.
 */
package com.quarolor.facility

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.facility.R
import com.pelvivio.link.start.StartDriver.texts
import com.pelvivio.link.start.StartDriver.waitFor
import com.quarolor.facility.view.facility.FacilityDetailActivity
import com.quarolor.facility.view.favorite.FavorFacilityActivity
import com.pelvivio.link.start.StartDriver
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** A centre's facilities with their open status, a facility's detail, favourites added, removed and reordered. */
@RunWith(RobolectricTestRunner::class)
class FacilitiesAndFavoritesTest {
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

    private fun laidOut(list: RecyclerView) = list.apply {
        measure(0, 0)
        layout(0, 0, 1080, 20000)
    }

    private fun rows(list: RecyclerView) = (0 until laidOut(list).childCount).map { texts(list.getChildAt(it)) }

    /**
     * Only user "501"'s rows, sorted by their stored order, as business ids.
     */
    private fun favoriteOrder(): List<Long> = server.area("facility").getAsJsonArray("favorites")
        .map { it.asJsonObject }.filter { it["userId"].asString == "501" }
        .sortedBy { it["favoriteOrder"].asLong }.map { it["businessId"].asLong }

    @Test
    fun facilitiesDetailAndFavorites() {
        setDeviceLocation(39.7817, -89.6501) // at Riverside Community Center, the nearest centre
        val (host, tab) = openFacilityTab()
        host.chooseCenter(tab, "Riverside Community Center")

        // the first page, each facility with its open status (none for one that keeps no hours), then the next page
        val list = { tab.view?.findViewById<RecyclerView>(R.id.facility_tab_facility_list) }
        // Waits only for the first page; the next page is waited for separately below.
        waitFor("facilities") { (list()?.adapter?.itemCount ?: 0) > 1 }
        val firstPage = rows(list()!!)
        assertEquals(listOf("Gymnasium A", "•", "Open now"), firstPage[0])
        assertEquals(listOf("Dance Studio", "•", "Closed"), firstPage[2])
        // A facility that keeps no hours shows only its name, with no separator or status.
        assertEquals(listOf("Picnic Shelter"), firstPage[3])
        // itemCount grows as the next page is appended; 12 counts both pages together.
        waitFor("next page") { list()!!.adapter!!.itemCount == 12 }
        assertEquals(listOf("Yoga Room", "•", "Open now"), rows(list()!!)[10])

        // a facility's detail, made a favourite and no longer one
        list()!!.getChildAt(0).performClick()
        val detailIntent = shadowOf(host).nextStartedActivity
        val detail = Robolectric.buildActivity(FacilityDetailActivity::class.java, detailIntent).setup().get()
        val page = detail.findViewById<ViewGroup>(android.R.id.content)
        waitFor("detail") { texts(page).contains("Gymnasium A") }
        // The texts are passed as the message so a failure shows what the page held.
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("12", "40", "Riverside Community Center, 100 River Rd, Springfield")))
        // The favourite button is the toolbar's third child (index 2).
        val fav = detail.findViewById<ViewGroup>(R.id.toolbar).getChildAt(2)
        fav.performClick()
        waitFor("favourite added") { favoriteOrder().contains(101L) }
        // The new favourite goes after the three existing ones.
        assertEquals(listOf(107L, 103L, 121L, 101L), favoriteOrder())
        // The button is disabled while its request runs; the second tap waits for it to come back.
        waitFor("favourite button back") { fav.isEnabled }
        fav.performClick()
        waitFor("favourite removed") { !favoriteOrder().contains(101L) }

        // the favourites: available ones first in the member's order; one dragged up, one removed
        tab.requireView().findViewById<android.view.View>(R.id.btn_favorites).performClick()
        val favorites = Robolectric.buildActivity(FavorFacilityActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val favList = favorites.findViewById<RecyclerView>(R.id.favor_facility_list)
        waitFor("favourites") { favList.adapter?.itemCount == 3 }
        // Available favourites come first in the member's order (107 Game Room, then 121 Field
        // House Court), and the unavailable 103 Dance Studio goes last.
        assertEquals(listOf(listOf("Game Room"), listOf("Field House Court"), listOf("Dance Studio", "Unavailable")), rows(favList))
        // Moving row 1 to row 0 and ending the drag is a finished drag of Field House Court to the
        // top. The saved order becomes 121, 107, 103, with the unavailable one kept last.
        favorites.adapter.move(1, 0)
        favorites.adapter.dragFinished()
        waitFor("order saved") { favoriteOrder() == listOf(121L, 107L, 103L) }
        (laidOut(favList).getChildAt(2) as ViewGroup).let { ((it.getChildAt(0) as ViewGroup).getChildAt(2)).performClick() }
        // Row 2 (Dance Studio, 103) was removed, leaving 121 and 107 on the server and in the
        // list.
        waitFor("favourite removed") { favList.adapter?.itemCount == 2 }
        assertEquals(listOf(121L, 107L), favoriteOrder())
        assertEquals(listOf(listOf("Field House Court"), listOf("Game Room")), rows(favList))
    }
}
