/*
 * Drives the equipment flow of the facility screens end to end against the stub server started by
 * StartDriver. The test chooses a centre and picks an equipment type, then picks and validates an
 * item for the next hour. It then chooses a fully lent time through the time-selection screen and
 * gets the nearest free slots. Finally it changes the server's bookings directly, so the next
 * reservation is refused. Toasts are read from the window manager's views and refusals from shown
 * AlertDialogs, and each step polls with waitFor until the UI catches up.
 */
package com.quarolor.facility

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pelvivio.calendarcomponent.inteface.WeekCalendarView
import com.pelvivio.facility.R
import com.pelvivio.link.start.StartDriver.texts
import com.pelvivio.link.start.StartDriver.waitFor
import com.quarolor.facility.view.equipment.EquipmentListActivity
import com.quarolor.facility.view.equipment.TimeSelectionActivity
import com.super_rabbit.wheel_picker.WheelPicker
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl
import stubserver.StubServer

/** The equipment of a type free for a time, a time chosen, the nearest free times offered, the choice validated. */
@RunWith(RobolectricTestRunner::class)
class EquipmentTest {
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

        /**
         * Epoch milliseconds for the instant its name gives; HOUR is 60 × 60 × 1000 = 3,600,000
         * ms.
         */
        private const val JAN_1_2030_4AM_CHICAGO = 1893492000000L
        private const val HOUR = 3_600_000L
    }

    @After
    fun end() = StartDriver.end()

    /**
     * A RecyclerView only makes child views for rows after a layout pass. The height of 20000 lets
     * every row of these short lists become a child.
     */
    private fun laidOut(list: RecyclerView) = list.apply {
        measure(0, 0)
        layout(0, 0, 1080, 20000)
    }

    /**
     * One list of texts per laid-out row, in screen order.
     */
    private fun rows(list: RecyclerView) = (0 until laidOut(list).childCount).map { texts(list.getChildAt(it)) }

    @Test
    fun equipmentForATimeAndItsValidation() {
        setDeviceLocation(39.7817, -89.6501) // at Riverside Community Center, the nearest centre
        val (host, tab) = openFacilityTab()
        host.chooseCenter(tab, "Riverside Community Center")

        // the centre's equipment types; one opens its equipment, free for the next hour
        val types = { tab.view?.findViewById<RecyclerView>(R.id.equipment_type_list) }
        // The type list appears only after the centre's page loads, so its absence counts as zero
        // items while polling.
        waitFor("equipment types") { (types()?.adapter?.itemCount ?: 0) == 2 }
        assertEquals(listOf(listOf("Tennis rackets"), listOf("Basketballs")), rows(types()!!))
        types()!!.getChildAt(0).performClick()
        // The type row's click started an intent from the host; building the activity from it
        // gives the equipment screen the chosen type.
        val equipment = Robolectric.buildActivity(EquipmentListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = equipment.findViewById<RecyclerView>(R.id.recommendation_list)
        waitFor("equipment") { list.adapter?.itemCount == 2 }
        assertEquals(listOf("Racket, adult", "Racket, junior"), rows(list).map { it[0] })

        // picked and validated
        val reserve = equipment.findViewById<View>(R.id.reserve_now)
        // Reserving stays disabled until an item is picked.
        assertTrue(!reserve.isEnabled)
        list.getChildAt(0).performClick()
        waitFor("pick") { reserve.isEnabled }
        reserve.performClick()
        // Toasts are added to the window manager as views, so its shadow lists them and each is
        // read through its text_view.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(equipment.windowManager)
        val toasts = { windows.views.mapNotNull { it.findViewById<TextView>(R.id.text_view)?.text?.toString() } }
        waitFor("validated") { toasts().isNotEmpty() }
        assertEquals(listOf("Racket, adult is available for the time selected."), toasts())

        // another time: 4 AM on 1 January 2030, when every racket is lent; the nearest free times instead
        equipment.findViewById<View>(R.id.select_time).performClick()
        val timeRequest = shadowOf(equipment).nextStartedActivityForResult.intent
        val selection = Robolectric.buildActivity(TimeSelectionActivity::class.java, timeRequest).setup().get()
        // Sets the date through the calendar view itself, as a tap on that day would.
        selection.findViewById<WeekCalendarView>(R.id.weekCalendar).setSelectedDate(JAN_1_2030_4AM_CHICAGO)
        selection.findViewById<ViewGroup>(R.id.hour_wheel_layout).let { (it.getChildAt(0) as WheelPicker).scrollTo(8) }
        // The apply control is the fourth child (index 3) of the date picker's parent.
        val apply = (selection.findViewById<View>(R.id.date_picker).parent as ViewGroup).getChildAt(3)
        apply.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(selection).resultCode)
        // The result is passed back by hand so the equipment screen receives the chosen time.
        shadowOf(equipment).receiveResult(timeRequest, Activity.RESULT_OK, shadowOf(selection).resultIntent)
        waitFor("recommendations") { equipment.findViewById<View>(R.id.recommendation_hint).visibility == View.VISIBLE }
        // With every racket lent at the chosen hour, each row offers its nearest free slot
        // instead. The junior racket is free 5:00–6:00 AM and the adult one 3:00–4:00 AM, and the
        // rows come in that order.
        assertEquals(listOf("Racket, junior", "Tue, Jan 1,  5:00 AM - 6:00 AM"), rows(list)[0])
        assertEquals(listOf("Racket, adult", "Tue, Jan 1,  3:00 AM - 4:00 AM"), rows(list)[1])

        // taken by someone else meanwhile: the server's refusal is shown
        val adult = server.area("facility").getAsJsonArray("equipments")[0].asJsonObject
        // Start is 1893492000000 − 3600000 = 1893488400000, one hour before the chosen time, and
        // the end is the chosen time itself. That exactly covers the 3:00–4:00 AM slot just
        // offered.
        adult.getAsJsonArray("bookings").add(JsonParser.parseString(
            """{"startTime": ${JAN_1_2030_4AM_CHICAGO - HOUR}, "endTime": $JAN_1_2030_4AM_CHICAGO, "qty": 2}"""))
        // Row 1 is the adult racket, whose offered slot is now booked.
        list.getChildAt(1).performClick()
        waitFor("pick") { reserve.isEnabled }
        reserve.performClick()
        val messages = {
            ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
                .mapNotNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString()?.ifEmpty { null } }
        }
        waitFor("refusal") { messages().isNotEmpty() }
        // The server's refusal is shown with its code in brackets before the message.
        assertEquals(listOf("[900409] This equipment is no longer available for the time selected."), messages())
    }
}
