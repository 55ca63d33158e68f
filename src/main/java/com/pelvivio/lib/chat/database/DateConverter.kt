/*
 * Room's two-way conversion for Date fields; a null on either side stays null.
 */
package com.pelvivio.lib.chat.database

import androidx.room.TypeConverter
import java.util.Date

/** Dates are stored as epoch milliseconds. */
class DateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
