package anc.feature.registration

import android.view.View
import android.widget.TextView
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.view.CheckInListFragment
import anc.feature.registration.view.MyUpcomingRegistrationsViewVisibility
import anc.feature.registration.vm.RegistrationDateGroup
import anc.feature.registration.vm.UpcomingRegistrationsVM
import com.pelvivio.link.common.feature.view.loadbidirection.LoadBiDirectionRecyclerView
import com.pelvivio.link.common.feature.view.loadbidirection.LoadBiDirectionRecyclerView.LoadViewState
import com.pelvivio.link.home.MainActivity
import com.pelvivio.link.home.MainDriver.awaitSchedules
import com.pelvivio.link.home.MainDriver.freshServer
import com.pelvivio.link.home.MainDriver.guestToMain
import com.pelvivio.link.home.MainDriver.home
import com.pelvivio.link.home.MainDriver.scheduleRows
import com.pelvivio.link.home.MainDriver.schedules
import com.pelvivio.link.home.MainDriver.signInToMain
import com.pelvivio.link.start.StartDriver
import com.pelvivio.link.start.StartDriver.texts
import com.pelvivio.link.start.StartDriver.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The home tab's schedule list on the server's registrations, from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class UpcomingRegistrationsTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = freshServer()
        UpcomingRegistrationsVM.geoCheckInPopupFinished = false
        MyUpcomingRegistrationsViewVisibility.shown = false
    }

    @After
    fun stop() {
        StartDriver.end()
        server.stop()
    }

    private val MainActivity.recycler get() = schedules as LoadBiDirectionRecyclerView

    /** The rows by day: each header's date with the registrations under it, checking every header is followed by its own day. */
    private fun MainActivity.days(): List<Pair<String, List<RegistrationEntity>>> {
        val days = mutableListOf<Pair<String, MutableList<RegistrationEntity>>>()
        scheduleRows.forEach { row ->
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
    fun pagesForwardAndBackFromAJumpedToDateAndARowOpensItsRegistration() {
        val main = signInToMain()
        main.awaitSchedules("first page")
        val allDates = main.allDates
        var days = main.days()
        assertEquals(allDates.take(days.size), days.map { it.first })
        assertPageWindow(days, lastDayOfAll = false)
        assertEquals(LoadViewState.STATE_IDLE, main.recycler.getLoadTailState())
        assertEquals(LoadViewState.STATE_DISMISS, main.recycler.getLoadHeadState())

        // Scrolling to the tail loads the next days after the ones shown.
        val firstPage = days.size
        main.scheduleList.loadTail()
        waitFor("next page") { main.days().size > firstPage }
        days = main.days()
        assertEquals(allDates.take(days.size), days.map { it.first })
        assertPageWindow(days.drop(firstPage), lastDayOfAll = days.size == allDates.size)

        // After a jump to a later day (the date picker's), the days before it come back page by page from the head.
        val jumpIndex = allDates.size - 4
        main.scheduleList.jumpToDate(allDates[jumpIndex])
        main.awaitSchedules("jump") { (it.first() as? RegistrationDateGroup)?.date == allDates[jumpIndex] }
        assertEquals(allDates.drop(jumpIndex), main.days().map { it.first })
        assertTrue(main.scheduleRows.last() == 0) // the "find activities" button after the last day
        assertEquals(LoadViewState.STATE_IDLE, main.recycler.getLoadHeadState())
        main.scheduleList.loadHead()
        waitFor("previous page") { main.days().size > allDates.size - jumpIndex }
        days = main.days()
        assertEquals(allDates.takeLast(days.size), days.map { it.first })
        assertPageWindow(days.dropLast(allDates.size - jumpIndex).reversed(), lastDayOfAll = days.size == allDates.size)

        // A row opens its registration.
        val registration = main.scheduleRows[1] as RegistrationEntity
        val detail = main.openDetail(registration)
        assertEquals(registration, detail.requireArguments().getParcelable<RegistrationEntity>("registration"))
        main.scheduleList.jumpToDate("2000-01-01") // a day without registrations asks for no page
    }

    @Test
    fun nearbyOpenCheckInsAreOfferedOnceWhereTheDeviceIs() {
        setDeviceLocation(41.8781, -87.6298) // at Riverside Aquatic Center
        val main = signInToMain()
        val offer = { main.home.childFragmentManager.fragments.filterIsInstance<CheckInListFragment>() }
        waitFor("check-in offer") { offer().singleOrNull()?.view != null }
        // The open geo check-ins within their distance of the device: the two at the aquatic center, not the spin
        // class across town.
        val offered = offer().single().requireArguments().getParcelableArrayList<RegistrationEntity>("registrations")!!
        assertEquals(setOf("Lap Swim", "Junior Swim Team"), offered.map { it.name }.toSet())
        assertTrue(offered.all { it.isOpenGeoCheckIn() && it.locationId == 10L })

        offer().single().dismiss()
        main.scheduleList.reloadDataWithRefreshingAnimation(null)
        main.awaitSchedules("reloaded")
        waitFor("a while") { true }
        assertTrue(offer().isEmpty())
    }

    @Test
    fun aGuestIsAskedToSignInInsteadOfALoad() {
        val main = guestToMain()
        val empty = { main.scheduleList.findViewById<View>(R.id.btn_empty_container) }
        waitFor("the empty view") { empty().visibility == View.VISIBLE }
        assertEquals(main.getString(R.string.registration_sign_in_with_an_existing_account),
            main.scheduleList.findViewById<TextView>(R.id.btn_empty).text.toString())
        assertEquals(View.GONE, main.scheduleList.findViewById<View>(R.id.tv_no_activities).visibility)
        assertTrue(main.getString(R.string.registration_sign_in_with_an_existing_account) in texts(main))
    }
}
