/*
 * Wraps a LocalDate: parse builds one from text, atStartOfDay places that day in the device's
 * zone, and toEpochMillis turns the resulting moment into milliseconds since the epoch.
 */
package app.time

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * The day of a calendar event, read from a link's ISO date (yyyy-MM-dd); parse throws a
 * DateTimeException for any other text.
 */
class EventDate(val date: LocalDate) {
    /**
     * Returns a new instance and leaves the receiver unchanged, since date is read-only.
     */
    fun withDate(date: LocalDate) = EventDate(date)

    /** The first moment of the day in the device's time zone. */
    fun atStartOfDay(): ZonedDateTime = date.atStartOfDay(ZoneId.systemDefault())

    companion object {
        fun parse(text: String) = EventDate(LocalDate.parse(text))
    }
}

/**
 * Works for any ZonedDateTime; for example, a moment exactly one day after the epoch gives
 * 86400000.
 */
fun ZonedDateTime.toEpochMillis(): Long = toInstant().toEpochMilli()
