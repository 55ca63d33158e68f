package com.pelvivio.lib.arch.date

/**
 * Date patterns for SimpleDateFormat, named after their pattern.
 */
enum class DatePattern(val pattern: String) {
    MM_dd_yyyy("MM/dd/yyyy"),
    HH_mm("HH:mm"),
    EEE("EEE"),
    dd_MM_yy("dd/MM/yy")
}
