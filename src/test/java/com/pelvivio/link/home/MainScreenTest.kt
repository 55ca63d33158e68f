/*
 * Signs in through MainDriver against a StubServer started once for the class. It checks the HOME
 * tab, each bottom tab, the version offer, the header's date picker and family filter, and that a
 * second launch skips sign-in. The first test clears VersionHelper.isVersionUpgradeChecked and
 * signs in without putting off the upgrade, so it can see the offer itself. The family part
 * recreates the activity and goes on with the new instance, and the last check relies on
 * StartDriver.end having torn the screens down.
 */
package com.pelvivio.link.home

import android.view.View
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.view.MultiSelectFamilyMemberFragment
import anc.feature.registration.view.RegistrationFilterTitleViewUpdateSender
import anc.feature.registration.vm.RegistrationDateGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvivio.link.R
import com.pelvivio.link.category.ContainerFragmentRegister
import com.pelvivio.link.common.common.views.YearMonthDayDialogFragment
import com.pelvivio.link.common.version.VersionHelper
import com.pelvivio.link.home.MainDriver.awaitSchedules
import com.pelvivio.link.home.MainDriver.home
import com.pelvivio.link.home.MainDriver.openTab
import com.pelvivio.link.home.MainDriver.scheduleRows
import com.pelvivio.link.home.MainDriver.signInToMain
import com.pelvivio.link.photo.DateGroupListAlbumFragment
import com.pelvivio.link.start.StartDriver
import com.pelvivio.link.start.StartDriver.app
import com.pelvivio.link.start.StartDriver.launch
import com.pelvivio.link.start.StartDriver.tap
import com.pelvivio.link.start.StartDriver.texts
import com.pelvivio.link.start.StartDriver.waitFor
import com.quarolor.facility.view.FacilitiesFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** From the launcher through sign-in to the main screen, its tabs and the HOME tab's header (its QR button: AccountScreensTest). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class MainScreenTest {
    companion object {
        /**
         * The server is kept in the companion because JUnit's class hooks are static. It is set in
         * startServer and stopped after all tests have run.
         */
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

    @Test
    fun signInLandsOnHomeWithHeaderAndSchedulesEachTabOpensAndTheNextStartSkipsSignIn() {
        // The flag is cleared so this sign-in runs the version check and shows the offer, even if
        // an earlier test in the run already set it.
        VersionHelper.isVersionUpgradeChecked = false
        val main = signInToMain(putOffUpgrade = false)
        waitFor("the header") { "Pat Lee" in texts(main) }
        main.awaitSchedules("my schedules")
        waitFor("the banner") { "Our new season of programs starts on Monday." in texts(main) }
        // containsAll only needs each string to appear somewhere on the screen.
        assertTrue(texts(main).containsAll(listOf("My schedules", "Lap Swim", "Home")))
        // The newer version the server names is offered once; Later puts it off.
        assertTrue("A new version of the app is available." in texts(main))
        tap(main, "Later")
        assertTrue("A new version of the app is available." !in texts(main))

        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        // The tabs are opened in map order, ending on HOME. Each one must return its page type,
        // move the pager to the tab's position and select the tab's id in the bottom bar.
        val pages = mapOf(
            BottomTabItem.REGISTER to ContainerFragmentRegister::class.java,
            BottomTabItem.MESSAGES to MessagesFragment::class.java,
            BottomTabItem.FACILITY to FacilitiesFragment::class.java,
            BottomTabItem.PHOTOS to DateGroupListAlbumFragment::class.java,
            BottomTabItem.HOME to HomeFragment::class.java,
        )
        pages.forEach { (tab, page) ->
            assertTrue(page.isInstance(main.openTab(tab)))
            assertEquals(tab.position, pager.currentItem)
            assertEquals(tab.id, main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId)
        }
        // FACILITY is opened again after the loop to check its search hint.
        main.openTab<FacilitiesFragment>(BottomTabItem.FACILITY)
        assertTrue("Search by center name" in texts(main))

        // Signed in, the next start goes straight to the main screen.
        main.finish()
        // Launching after finishing must go straight to MainActivity, which shows that the sign-in
        // is kept.
        assertTrue(launch() is MainActivity)
    }

    @Test
    fun headerPicksADateAndAFamilyMember() {
        var main = signInToMain()
        main.awaitSchedules("my schedules")
        val header = main.home.requireView()

        // The date picker offers the days with registrations; the picked one heads the list.
        val days = main.scheduleRows.filterIsInstance<RegistrationDateGroup>().map { it.date }
        header.findViewById<View>(R.id.date_picker).performClick()
        waitFor("the date picker") { main.home.childFragmentManager.fragments.any { it is YearMonthDayDialogFragment } }
        val picker = main.home.childFragmentManager.fragments.filterIsInstance<YearMonthDayDialogFragment>().single().requireView()
        // A NumberPicker's value is an index into displayedValues, so wheel returns the label the
        // wheel shows.
        val wheel = { id: Int -> picker.findViewById<NumberPicker>(id).let { it.displayedValues[it.value] } }
        val day = picker.findViewById<NumberPicker>(R.id.day_picker)
        // Setting the value to maxValue picks the last day the wheel offers.
        day.value = day.maxValue
        // The month label's index in the locale's short month names, plus one, gives the month
        // number: "Mar" at index 2 becomes 3. A label not among them would give 0.
        val month = java.text.DateFormatSymbols.getInstance().shortMonths.indexOf(wheel(R.id.month_picker)) + 1
        // The result is zero-padded: year label Y, month 3 and day "7" give "Y-03-07".
        val picked = "%s-%02d-%02d".format(wheel(R.id.year_picker), month, wheel(R.id.day_picker).toInt())
        picker.findViewById<View>(R.id.btn_confirm).performClick()
        // After confirming, the first row must be the day header for the picked date.
        main.awaitSchedules("the picked day") { (it.firstOrNull() as? RegistrationDateGroup)?.date == picked }
        // Plain string order works here because both values are zero-padded year-month-day
        // strings.
        assertTrue(picked > days.first())

        // The family filter lists the family; choosing Sam alone leaves Sam's registrations.
        val title = header.findViewById<View>(R.id.user_info_summary_title).findViewById<View>(R.id.root_layout)
        // The title becomes clickable only once the family has loaded.
        waitFor("the family") { title.isClickable }
        title.performClick()
        waitFor("the family filter") { main.supportFragmentManager.fragments.any { it is MultiSelectFamilyMemberFragment } }
        val filter = main.supportFragmentManager.fragments.filterIsInstance<MultiSelectFamilyMemberFragment>().single()
        val rows = filter.requireView().findViewById<RecyclerView>(R.id.member_list_view)
        waitFor("the members") { rows.childCount == 3 }
        tap(main, "Sam Lee")
        assertTrue("1 selected" in texts(main))
        // Recreated by the system (a rotation), the sheet keeps the choice and hands it to the new screen.
        main = StartDriver.recreate(main) as MainActivity
        // The restored sheet is the single family fragment whose view still shows "1 selected".
        val restored = main.supportFragmentManager.fragments.filterIsInstance<MultiSelectFamilyMemberFragment>()
            .single { "1 selected" in texts(it.requireView()) }
        restored.requireView().findViewById<View>(R.id.confirm_card).performClick()
        // The list must have at least one registration, and every registration must be Sam Lee's.
        main.awaitSchedules("Sam's registrations") { rows ->
            rows.filterIsInstance<RegistrationEntity>().let { it.isNotEmpty() && it.all { r -> r.attendeeName == "Sam Lee" } }
        }
        assertTrue("Sam" in texts(main))

        // Once the screens are gone, no header listens for filter updates any more.
        StartDriver.end()
        // After end, no registered receiver may listen for the filter-title update action, which
        // shows the header's receiver left with its screens.
        assertTrue(shadowOf(app).registeredReceivers.none { it.intentFilter.hasAction(RegistrationFilterTitleViewUpdateSender.ACTION) })
    }
}
