/*
 * Collects a booking window with a week calendar and three wheels (start slot, duration, quantity)
 * and answers it to the caller. The caller builds the intent from an EquipmentListReq with
 * intent(), and the wheels are preset from it. apply converts the chosen day, slot index and
 * duration into epoch milliseconds.
 */
package com.quarolor.facility.view.equipment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelvivio.facility.R
import com.pelvivio.facility.databinding.FacilityActivityTimeSelectionBinding
import com.pelvivio.link.common.common.utils.DateHelper
import com.quarolor.facility.repo.model.EquipmentListReq
import com.super_rabbit.wheel_picker.WheelPicker
import java.util.TimeZone

/**
 * Chooses a day of the week calendar, a start time (half hours), a duration and a quantity; answers them
 * as start and end (epoch milliseconds in the agency's time zone) and quantity with RESULT_OK.
 */
class TimeSelectionActivity : AppCompatActivity() {
    private lateinit var binding: FacilityActivityTimeSelectionBinding
    private lateinit var timezone: String
    /**
     * 48 labels, one per half hour from midnight. They are formatted in UTC from offsets of 0, 30
     * min and so on, so only the clock face matters; index 3 is 1:30 AM.
     */
    private val hours = ListAdapter(List(SLOTS_PER_DAY) { DateHelper.orgDateStringFromTimestamp("UTC", it * SLOT, "h:mm a") })
    private lateinit var durations: ListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FacilityActivityTimeSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        timezone = intent.getStringExtra(KEY_TIMEZONE) ?: TimeZone.getDefault().id
        val start = intent.getLongExtra(KEY_START_TIME, System.currentTimeMillis())
        val end = intent.getLongExtra(KEY_END_TIME, start + EquipmentListVM.HOUR)

        binding.icBack.setOnClickListener { finish() }
        binding.weekCalendar.timeZone = TimeZone.getTimeZone(timezone)
        binding.weekCalendar.minDate = System.currentTimeMillis()
        binding.weekCalendar.setSelectedDate(start)
        binding.weekCalendar.onDateSelectedListener = { showMonth(it) }
        showMonth(start)

        binding.hourWheelLayout.hourPicker.setAdapter(hours)
        // The slot index is (start − selectedDate) / 30 min; for example, 34,200,000 ms after
        // selectedDate gives slot 19 (9:30 AM).
        binding.hourWheelLayout.hourPicker.scrollTo(((start - binding.weekCalendar.selectedDate) / SLOT).toInt())

        val durationLabels = DURATIONS.map {
            // Whole hours read as hours and the rest as minutes: 90 gets a minutes label, 120
            // reads as 2 hours.
            if (it % 60 == 0) getString(R.string.facility_hours_format, it / 60)
            else getString(R.string.facility_minutes_format, it)
        }
        durations = ListAdapter(durationLabels)
        binding.durationWheelLayout.durationPicker.setAdapter(durations)
        val minutes = ((end - start) / 60_000).toInt()
        // A span that is not in DURATIONS (indexOf gives −1) falls back to index 0, the 30-minute
        // entry, so 45 minutes shows as 30.
        binding.durationWheelLayout.durationPicker.scrollTo(DURATIONS.indexOf(minutes).coerceAtLeast(0))

        binding.quantity.setMin(1)
        binding.quantity.setMax(MAX_QTY)
        binding.quantity.scrollTo(intent.getIntExtra(KEY_QTY, 1))

        binding.onApplyClicked = View.OnClickListener { apply() }
    }

    private fun showMonth(day: Long) {
        binding.commonCalendar.text = DateHelper.orgDateStringFromTimestamp(timezone, day, "MMMM yyyy")
    }

    private fun apply() {
        // The shown label is mapped back to its index through getPosition. For example, slot 19 on
        // the chosen day is selectedDate + 19 × 1,800,000 ms.
        val startTime = binding.weekCalendar.selectedDate + hours.getPosition(binding.hourWheelLayout.hourPicker.currentItem) * SLOT
        // For example, the 90 entry gives 5,400,000 ms, so the end is start + 90 minutes.
        val duration = DURATIONS[durations.getPosition(binding.durationWheelLayout.durationPicker.currentItem)] * 60_000L
        setResult(
            Activity.RESULT_OK, Intent()
                .putExtra(KEY_START_TIME, startTime)
                .putExtra(KEY_END_TIME, startTime + duration)
                .putExtra(KEY_QTY, binding.quantity.currentItem.toInt())
        )
        finish()
    }

    /**
     * Serves fixed labels to WheelPicker. getPosition relies on the labels being unique, which
     * holds for both lists here.
     */
    private class ListAdapter(private val items: List<String>) : WheelPicker.WheelAdapter {
        override fun getValue(position: Int) = items[position]
        override fun getPosition(value: String) = items.indexOf(value)
        override fun getMinIndex() = 0
        override fun getMaxIndex() = items.size - 1
    }

    companion object {
        const val KEY_START_TIME = "startTime"
        const val KEY_END_TIME = "endTime"
        const val KEY_QTY = "qty"
        private const val KEY_TIMEZONE = "timezone"
        private const val SLOT = 30 * 60_000L
        private const val SLOTS_PER_DAY = 48
        private const val MAX_QTY = 10
        private val DURATIONS = listOf(30, 60, 90, 120, 180, 240)

        /**
         * The time zone is passed so the calendar and month header use the caller's zone, not the
         * device's.
         */
        fun intent(context: Context, req: EquipmentListReq, timezone: String): Intent =
            Intent(context, TimeSelectionActivity::class.java)
                .putExtra(KEY_START_TIME, req.startTime)
                .putExtra(KEY_END_TIME, req.endTime)
                .putExtra(KEY_QTY, req.qty)
                .putExtra(KEY_TIMEZONE, timezone)
    }
}
