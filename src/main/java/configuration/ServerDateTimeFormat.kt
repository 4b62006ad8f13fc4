/*
 * One shared ThreeTen ISO_DATE_TIME formatter; such formatters are immutable, so concurrent use
 * needs no locking.
 */
package configuration

import org.threeten.bp.format.DateTimeFormatter

/**
 * Format of the date-times the server sends: ISO date and time, with or without an offset or zone.
 */
object ServerDateTimeFormat {
    val format: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME
}
