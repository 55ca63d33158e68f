/*
 * Chooses how to show a message timestamp by its age: the time alone for today, the given
 * yesterday label quoted before the time, the weekday within this week, and otherwise the full
 * date.
 */
package com.pelvivio.lib.biz.chat.weidgets

import com.pelvivio.lib.arch.date.DatePattern
import com.pelvivio.lib.chat.utils.ACDateFormatter
import com.pelvivio.lib.chatkit.utils.DateFormatter
import java.util.Date

data class MessageDateFormat(
    val timeFormat: String = DatePattern.HH_mm.pattern,
    val weekFormat: String = DatePattern.EEE.pattern,
    val dateFormat: String = DatePattern.dd_MM_yy.pattern
){

    fun formatMessageDate(messageDatetime: Date, yesterdayString: String) : String {
        // Branches are checked in order, so a message from today never reaches the weekday check
        // even though it also falls in this week.
        return when {
            DateFormatter.isToday(messageDatetime) ->
                DateFormatter.format(messageDatetime, timeFormat)
            DateFormatter.isYesterday(messageDatetime) ->
                DateFormatter.format(messageDatetime, "'${yesterdayString}' ${timeFormat}")
            ACDateFormatter.todayIsInSameWeekWith(messageDatetime) ->
                DateFormatter.format(messageDatetime, weekFormat)
            else ->
                DateFormatter.format(messageDatetime, dateFormat)
        }

    }

}
