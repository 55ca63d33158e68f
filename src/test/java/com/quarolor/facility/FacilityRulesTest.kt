/*
 * Tests CenterRepo's rules directly against the stub server, with a user signed in before each
 * test. Cached centres form a short recent list whose newest entry is the selection. That list
 * shapes centre listing: browsing leaves the cached centres out, while a search marks them with
 * lastVisit. The nearby-centre lookup returns a centre other than the selected one, at most once
 * in a day.
 */
package com.quarolor.facility

import com.pelvivio.lib.network.Result
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.feature.ICacheKeyGenerator
import com.pelvivio.link.start.StartDriver.inject
import com.pelvivio.link.start.StartDriver.signIn
import com.pelvivio.networkmodule.network.NetworkConfig
import com.quarolor.facility.repo.CenterRepo
import com.quarolor.facility.repo.model.CenterEntity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The centre rules: the last two visited, left out of browsing but marked in searches; the nearby centre once a day. */
@RunWith(RobolectricTestRunner::class)
class FacilityRulesTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            // Set once, before the repo makes any request.
            System.setProperty(NetworkConfig.PROPERTY_SERVER_URL, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Built after the app starts, from the same injected storage the app uses.
     */
    private val repo by lazy { CenterRepo(inject<ItemSharedPreferences>(), inject<ICacheKeyGenerator>()) }

    @Before
    fun setUp() = signIn(server, "501", "1001", "springfield")

    private fun centers(term: String? = null) =
        (runBlocking { repo.requestCenterList(1, term) } as Result.Success).data

    @Test
    fun theLastTwoVisitedAreLeftOutOfBrowsingAndMarkedInSearches() {
        // Caching 11, 12, 11, 13 keeps only the two most recent distinct centres, newest first.
        // Caching 11 again moves it ahead of 12, and 13 then pushes 12 out, leaving [13, 11].
        listOf(11L, 12L, 11L, 13L).forEach { repo.cacheCenter(CenterEntity(it)) }
        assertEquals(listOf(13L, 11L), repo.getCachedCenters()!!.map { it.id })
        // The selected centre is the one cached last.
        assertEquals(13L, repo.getSelectedCenter()!!.id)

        val browsed = centers()
        assertEquals(10, browsed.total)
        // The two recently visited centres never appear while browsing.
        assertEquals(emptyList<Long>(), browsed.records!!.map { it.id }.filter { it == 11L || it == 13L })

        val found = centers("center").records!!
        // A search keeps the recent centres but flags them with lastVisit.
        assertEquals(listOf(11L, 13L), found.filter { it.lastVisit == true }.map { it.id }.sorted())
        assertEquals(6, found.size)
    }

    @Test
    fun aNearbyCentreOtherThanTheSelectedOneIsOfferedOnceADay() {
        val eastside = 39.7969 to -89.6358
        repo.cacheCenter(CenterEntity(16, "Eastside Senior Center"))
        // With the nearby centre already selected, nothing is offered.
        assertNull(runBlocking { repo.requestNearbyCenter(eastside.first, eastside.second) })

        repo.cacheCenter(CenterEntity(11, "Riverside Community Center"))
        // Once another centre is selected, the nearby one is offered; a second request the same
        // day returns null.
        assertEquals(16L, runBlocking { repo.requestNearbyCenter(eastside.first, eastside.second) }?.id)
        assertNull(runBlocking { repo.requestNearbyCenter(eastside.first, eastside.second) })
    }
}
