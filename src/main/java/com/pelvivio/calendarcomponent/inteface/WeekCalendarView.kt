/*
 * Draws seven day cells between two arrow cells and keeps two dates in step: weekStart, the Sunday
 * the cells show, and selectedDate, the highlighted day. setSelectedDate and a change of time zone
 * move both. The arrows move only weekStart, and a tap moves selectedDate, redraws and tells
 * onDateSelectedListener. All dates go through a Calendar in timeZone, so day starts, week starts
 * and labels agree.
 */
package com.pelvivio.calendarcomponent.inteface

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.pelvivio.theme.Theme
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * One week of days (Sunday first) with arrows to the weeks before and after; a tap selects a day. Days
 * before [minDate]'s day can't be selected. Dates are days in [timeZone], given as epoch milliseconds of
 * their start.
 */
class WeekCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Declared before selectedDate, whose initializer reads it through startOfDay. Setting it
     * snaps the selection to a day start in the new zone and redraws that week.
     */
    var timeZone: TimeZone = TimeZone.getDefault()
        set(value) {
            field = value
            setSelectedDate(selectedDate)
        }

    /**
     * Setting it does not redraw; greyed days change on the next showWeek.
     */
    var minDate: Long = 0

    /** The start of the selected day. */
    var selectedDate: Long = startOfDay(System.currentTimeMillis())
        private set

    var onDateSelectedListener: ((Long) -> Unit)? = null

    private var weekStart: Long = 0
    /**
     * Index 0 is Sunday and 6 is Saturday, as day offsets from weekStart.
     */
    private val dayViews = List(7) { TextView(context) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The arrows change only the shown week, never the selection.
        addView(arrow("‹") { showWeek(shift(weekStart, -7)) })
        dayViews.forEachIndexed { index, view ->
            view.gravity = Gravity.CENTER
            view.setPadding(0, 12, 0, 12)
            // Reads weekStart at tap time, so a cell picks its day in whatever week is shown.
            view.setOnClickListener { select(shift(weekStart, index)) }
            // Zero width with weight 1 splits the width equally among the seven cells.
            addView(view, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(arrow("›") { showWeek(shift(weekStart, 7)) })
        setSelectedDate(selectedDate)
    }

    /** Selects the day of [millis] and shows its week, without telling the listener. */
    fun setSelectedDate(millis: Long) {
        selectedDate = startOfDay(millis)
        val calendar = calendar(selectedDate)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so a Wednesday, 4, is moved back 3 days to its
        // Sunday.
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK))
        showWeek(calendar.timeInMillis)
    }

    private fun select(day: Long) {
        // Taps on days before minDate's day are dropped; setSelectedDate has no such check.
        if (day < startOfDay(minDate)) return
        selectedDate = day
        showWeek(weekStart)
        onDateSelectedListener?.invoke(day)
    }

    private fun showWeek(start: Long) {
        weekStart = start
        val weekday = SimpleDateFormat("EEE", Locale.getDefault()).apply { timeZone = this@WeekCalendarView.timeZone }
        val dayOfMonth = SimpleDateFormat("d", Locale.getDefault()).apply { timeZone = this@WeekCalendarView.timeZone }
        dayViews.forEachIndexed { index, view ->
            val day = shift(start, index)
            view.text = "${weekday.format(day)}\n${dayOfMonth.format(day)}"
            // Both sides are day starts made in the same zone, and shift adds calendar days, so
            // midnight stays midnight across daylight-saving changes; 24-hour steps would break
            // this match.
            val selected = day == selectedDate
            view.isEnabled = day >= startOfDay(minDate)
            view.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            view.setBackgroundColor(if (selected) Theme.colorTheme.colorPrimary else Color.TRANSPARENT)
            view.setTextColor(
                when {
                    // Selection wins, so a selected day before minDate still shows in white.
                    selected -> Color.WHITE
                    view.isEnabled -> Color.BLACK
                    else -> Color.LTGRAY
                }
            )
        }
    }

    private fun arrow(text: String, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        textSize = 24f
        setPadding(16, 0, 16, 0)
        setOnClickListener { onClick() }
    }

    private fun calendar(millis: Long) = Calendar.getInstance(timeZone).apply { timeInMillis = millis }

    private fun shift(day: Long, days: Int) = calendar(day).apply { add(Calendar.DAY_OF_MONTH, days) }.timeInMillis

    /**
     * Zeroes the time fields in timeZone: 15:30 becomes 00:00 of the same day.
     */
    private fun startOfDay(millis: Long) = calendar(millis).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
