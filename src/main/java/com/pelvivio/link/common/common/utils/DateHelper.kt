package com.pelvivio.link.common.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The app's date formatting, on lib.arch's DateHelper. Callers may hold no time zone (the device's
 * is used) or no timestamp (the text is empty).
 */
object DateHelper {

    fun orgDateStringFromTimestamp(tz: String?, timestamp: Long?, pattern: String): String {
        timestamp ?: return ""
        return com.pelvivio.lib.arch.date.DateHelper.orgDateStringFromTimestamp(tz ?: TimeZone.getDefault().id, timestamp, pattern)
    }

    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
