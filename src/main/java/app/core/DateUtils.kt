/*
 * Gives the current time and the start of tomorrow, either through a new instance or through the
 * shared one in the companion, and formats dates as dd.MM.yyyy with the German locale.
 */
package app.core

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Current time and day limits used to tell whether usage data and options are still valid.
 */
class DateUtils {

    fun now(): Date = Date()

    /** The start of the day after today (00:00 local time). */
    fun tomorrowMidnight(): Date = Calendar.getInstance().apply {
        // Adding the day before zeroing the time lets Calendar roll over month and year ends; for
        // example, 31 December at 15:30 gives 1 January 00:00 of the next year.
        add(Calendar.DAY_OF_YEAR, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    companion object {
        val instance = DateUtils()

        /** Formats a point in time given in epoch milliseconds as a German date, e.g. 24.12.2026. */
        @JvmStatic
        fun formatDate(millis: Long): String = Date(millis).toGermanDate()
    }
}

/**
 * Formats the date the German way, e.g. 24.12.2026.
 */
fun Date.toGermanDate(): String = SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(this)
