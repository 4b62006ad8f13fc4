package app.configuration

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.temporal.ChronoField

object DateFormats {
    val isoDateFormat: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
    val isoTimeFormat: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_TIME
    val isoDateTimeFormat: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    val yearMonthFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("[yyyy-MM]")

    /**
     * Each format is tried as an optional section, the full date-time first so that its date part
     * is not taken alone and its time left unparsed. A missing day defaults to 1 and a missing time
     * to 00:00:00, so a year-month value parses as the first day of that month at midnight.
     */
    val lenientParser: DateTimeFormatter = DateTimeFormatterBuilder()
        .appendOptional(isoDateTimeFormat)
        .appendOptional(isoDateFormat)
        .appendOptional(isoTimeFormat)
        .appendOptional(yearMonthFormat)
        .parseDefaulting(ChronoField.DAY_OF_MONTH, 1)
        .parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
        .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
        .parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
        .toFormatter()
}
