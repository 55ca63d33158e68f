package com.pelvivio.lib.arch.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateHelper {

    /**
     * Formats a timestamp in milliseconds as the organisation sees it: in its time zone [tz]
     * (an id such as "America/Los_Angeles"), not the device's.
     */
    fun orgDateStringFromTimestamp(tz: String, timestamp: Long, pattern: String): String {
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone(tz)
        return format.format(Date(timestamp))
    }
}
