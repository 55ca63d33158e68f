package com.pelvivio.lib.chat.utils

import java.util.Calendar
import java.util.Date

object ACDateFormatter {
    /** Whether the date falls in the current calendar week (of the default locale). */
    fun todayIsInSameWeekWith(date: Date): Boolean {
        val today = Calendar.getInstance()
        val other = Calendar.getInstance().apply { time = date }
        return today.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            today.get(Calendar.WEEK_OF_YEAR) == other.get(Calendar.WEEK_OF_YEAR)
    }
}
