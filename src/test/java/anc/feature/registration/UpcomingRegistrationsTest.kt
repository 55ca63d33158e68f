package anc.feature.registration

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.view.MultiSelectFamilyMemberFragment
import anc.feature.registration.view.MultiSelectFamilyMembersListener
import anc.feature.registration.view.MyUpcomingRegistrationsViewVisibility
import anc.feature.registration.view.RegistrationListAdapter
import anc.feature.registration.vm.RegistrationDateGroup
import anc.feature.registration.vm.UpcomingRegistrationsVM
import com.pelvivio.link.common.feature.view.loadbidirection.LoadBiDirectionRecyclerView
import com.pelvivio.link.common.feature.view.loadbidirection.LoadBiDirectionRecyclerView.LoadViewState
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import com.pelvivio.networkmodule.network.NetworkConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** J9: the home tab's schedule list on the server's registrations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RegistrationTestApp::class)
class UpcomingRegistrationsTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(0)
        System.setProperty(NetworkConfig.PROPERTY_SERVER_URL, server.baseUrl())
        UpcomingRegistrationsVM.geoCheckInPopupFinished = false
        MyUpcomingRegistrationsViewVisibility.shown = false
        signIn(server)
    }

    @After
    fun stop() = server.stop()

    private fun showList(): ScheduleHostFragment {
        val host = ScheduleHostFragment()
        startHost().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        return host
    }

    private val ScheduleHostFragment.recycler get() = list.findViewById<LoadBiDirectionRecyclerView>(R.id.registrations_list)
    private val ScheduleHostFragment.rows get() = (recycler.adapter as RegistrationListAdapter).dataList

    /** The rows by day: each header's date with the registrations under it, checking every header is followed by its own day. */
    private fun ScheduleHostFragment.days(): List<Pair<String, List<RegistrationEntity>>> {
        val days = mutableListOf<Pair<String, MutableList<RegistrationEntity>>>()
        rows.forEach { row ->
            when (row) {
                is RegistrationDateGroup -> days += row.date to mutableListOf()
                is RegistrationEntity -> {
                    assertEquals(days.last().first, row.dateTime("America/Chicago"))
                    days.last().second += row
                }
            }
        }
        assertEquals("one header per day", days.map { it.first }.distinct(), days.map { it.first })
        return days
    }

    /** A page is whole days, as few as reach ten registrations (or the days that are left). */
    private fun assertPageWindow(page: List<Pair<String, List<RegistrationEntity>>>, lastDayOfAll: Boolean) {
        val counts = page.map { it.second.size }
        assertTrue(counts.dropLast(1).sum() < UpcomingRegistrationsVM.PAGE_SIZE)
        assertTrue(lastDayOfAll || counts.sum() >= UpcomingRegistrationsVM.PAGE_SIZE)
    }

    @Test
    fun pagesForwardAndBackJumpsToADateAndFiltersByFamilyMember() {
        val host = showList()
        host.list.requestData(null)
        waitUntil("first page") { host.rows.isNotEmpty() }
        val allDates = host.loadedDates!!
        var days = host.days()
        assertEquals(allDates.take(days.size), days.map { it.first })
        assertPageWindow(days, lastDayOfAll = false)
        assertEquals(LoadViewState.STATE_IDLE, host.recycler.getLoadTailState())
        assertEquals(LoadViewState.STATE_DISMISS, host.recycler.getLoadHeadState())

        // Scrolling to the tail loads the next days after the ones shown.
        val firstPage = days.size
        host.list.loadTail()
        waitUntil("next page") { host.days().size > firstPage }
        days = host.days()
        assertEquals(allDates.take(days.size), days.map { it.first })
        assertPageWindow(days.drop(firstPage), lastDayOfAll = days.size == allDates.size)

        // Jumping to a later day shows that day first; the days before it come back page by page from the head.
        val jumpIndex = allDates.size - 4
        host.list.jumpToDate(allDates[jumpIndex])
        waitUntil("jump") { (host.rows.first() as? RegistrationDateGroup)?.date == allDates[jumpIndex] }
        assertEquals(allDates.drop(jumpIndex), host.days().map { it.first })
        assertTrue(host.rows.last() == 0) // the "find activities" button after the last day
        assertEquals(LoadViewState.STATE_IDLE, host.recycler.getLoadHeadState())
        host.list.loadHead()
        waitUntil("previous page") { host.days().size > allDates.size - jumpIndex }
        days = host.days()
        assertEquals(allDates.takeLast(days.size), days.map { it.first })
        assertPageWindow(days.dropLast(allDates.size - jumpIndex).reversed(), lastDayOfAll = days.size == allDates.size)

        // A row opens its registration.
        host.recycler.scrollToPosition(0)
        host.recycler.layOut()
        waitUntil { true } // the rows' bindings run
        val row = host.recycler.findViewHolderForAdapterPosition(2)!!.itemView
        row.performClick()
        assertEquals(host.rows[1], host.opened.single())

        // The family-member filter narrows the list to Sam's registrations.
        host.list.requestData(listOf("511"))
        waitUntil("filtered") { host.loadedDates != allDates && host.rows.filterIsInstance<RegistrationEntity>().all { it.attendeeName == "Sam Lee" } }
        assertTrue(host.loadedDates!!.size < allDates.size)
        assertTrue(host.rows.filterIsInstance<RegistrationEntity>().isNotEmpty())
    }

    @Test
    fun nearbyOpenCheckInsAreOfferedOnceWhereTheDeviceIs() {
        setDeviceLocation(41.8781, -87.6298) // at Riverside Aquatic Center
        val host = showList()
        host.list.visibility = View.INVISIBLE
        host.list.visibility = View.VISIBLE
        host.list.requestData(null)
        waitUntil("check-in offer") { host.checkInDialogs.isNotEmpty() }
        // The open geo check-ins within their distance of the device: the two at the aquatic center, not the spin
        // class across town.
        assertEquals(setOf("Lap Swim", "Junior Swim Team"), host.checkInDialogs.single().map { it.name }.toSet())
        assertTrue(host.checkInDialogs.single().all { it.isOpenGeoCheckIn() && it.locationId == 10L })

        host.list.reloadDataWithRefreshingAnimation(null)
        waitUntil("reloaded") { host.rows.isNotEmpty() }
        assertEquals(1, host.checkInDialogs.size)
    }

    @Test
    fun theFamilyMemberFilterHandsOnTheChosenMembers() {
        val pat = FamilyMemberEntity(sourceId = "501", encryptedCustomerId = "c501", firstName = "Pat", lastName = "Lee")
        val sam = FamilyMemberEntity(sourceId = "511", encryptedCustomerId = "c511", firstName = "Sam", lastName = "Lee")
        val chosen = mutableListOf<List<FamilyMemberEntity>>()
        val dialog = MultiSelectFamilyMemberFragment.instance(
            familyMembers = listOf(pat, sam),
            selectedFamilies = listOf(pat, sam),
            listener = object : MultiSelectFamilyMembersListener {
                override fun didSelectFamilyMembers(members: List<FamilyMemberEntity>) { chosen += members }
            })
        dialog.show(startHost().supportFragmentManager, "filter")
        waitUntil { dialog.view != null }
        val rows = dialog.requireView().findViewById<RecyclerView>(R.id.member_list_view)
        rows.layOut()
        waitUntil { true }
        // The first row is "All": tapping it clears the choice; then Sam alone is chosen.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(dialog.getString(R.string.registration_select_family_members), dialog.requireView().findViewById<TextView>(R.id.title).text.toString())
        rows.layOut()
        waitUntil { true }
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitUntil { true }
        dialog.requireView().findViewById<View>(R.id.confirm_card).performClick()
        assertEquals(listOf(listOf(sam)), chosen)
    }

    @Test
    fun aGuestIsAskedToSignInInsteadOfALoad() {
        signIn(server, "502")
        val host = showList()
        host.list.requestData(null)
        waitUntil { host.loadedDates != null }
        val empty = host.list.findViewById<View>(R.id.btn_empty_container)
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(host.getString(R.string.registration_sign_in_with_an_existing_account),
            host.list.findViewById<android.widget.TextView>(R.id.btn_empty).text.toString())
        assertEquals(View.GONE, host.list.findViewById<View>(R.id.tv_no_activities).visibility)
    }
}
