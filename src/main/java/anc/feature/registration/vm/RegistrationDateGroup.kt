package anc.feature.registration.vm

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * A date header of the schedule list: the day ("yyyy-MM-dd" in timeZone) and whether it is the first
 * listed day of its year. Only that first day shows the year; the others drop it from the format.
 */
data class RegistrationDateGroup(
    val isFirstOfAYear: Boolean = false,
    val timeZone: String = TimeZone.getDefault().id,
    val date: String = ""
) {
    fun dateDisplay(format: String): String {
        if (date.isEmpty()) return ""
        val zone = TimeZone.getTimeZone(timeZone)
        val day = SimpleDateFormat(DATE_PATTERN, Locale.US).apply { timeZone = zone }.parse(date) ?: return date
        val pattern = if (isFirstOfAYear) format else format.replace(YEAR_PART, "").trim(',', '/', '.', '-', ' ')
        return SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = zone }.format(day)
    }

    companion object {
        const val DATE_PATTERN = "yyyy-MM-dd"
        private val YEAR_PART = Regex("[,/.\\- ]*y+")
    }
}
