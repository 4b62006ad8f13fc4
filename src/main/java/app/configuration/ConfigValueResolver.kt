/*
 * Picks which of a config entry's dated or timed modifiers apply at the clock's current moment and
 * returns their values in rank order. ConfigRepository takes the first as the effective value, or
 * all of them for lists.
 */
package app.configuration

import app.logging.Logger2
import dates.CompletableUtils
import hu.ixvoza.apps.models.config.Config
import hu.ixvoza.apps.models.config.ConfigModifier
import org.threeten.bp.Clock
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.temporal.ChronoField

class ConfigValueResolver(private val clock: Clock) {
    fun resolveValues(config: Config?): List<String>? {
        // Taken once, so every modifier is judged against the same instant.
        val currentDateTime = LocalDateTime.now(clock)
        return config?.modifiers
            ?.filter { modifier ->
                if (modifier.value != null) try {
                    val startDate = modifier.startDate?.let { LocalDateTime.parse(it, DateFormats.lenientParser) }
                    // End dates use the companion formatter, whose missing time fields default
                    // from LocalTime.MAX rather than midnight.
                    val endDate = modifier.endDate?.let { LocalDateTime.parse(it, dateFormatter) }
                    val startTime = parseDateTime(modifier.startTime)
                    val endTime = parseDateTime(modifier.endTime)
                    val datesAreNull = startDate == null && endDate == null
                    val timesAreNull = startTime == null && endTime == null
                    // A modifier with no dates and no times always applies; with only one kind,
                    // only that window is checked; with both, the date window must hold and then
                    // the time window is checked.
                    when {
                        datesAreNull && timesAreNull -> true
                        datesAreNull -> CompletableUtils.isInTimeRange(currentDateTime, startTime, endTime)
                        timesAreNull -> CompletableUtils.isInDateRange(currentDateTime, startDate, endDate)
                        CompletableUtils.isInDateRange(currentDateTime, startDate, endDate) ->
                            CompletableUtils.isInTimeRange(currentDateTime, startTime, endTime)

                        else -> false
                    }
                } catch (ex: DateTimeParseException) {
                    // An unparsable date or time drops only this modifier, not the whole list.
                    Logger2.forest.errorThrowable(ex)
                    false
                } else false
            }
            ?.sortedWith(ModifierRankComparator())
            ?.map { modifier -> modifier.value!! }
    }

    /**
     * Parses a time-of-day string into LocalTime with the lenient parser; null stays null.
     */
    fun parseDateTime(dateTime: String?): LocalTime? =
        dateTime?.let { LocalTime.parse(it, DateFormats.lenientParser) }

    companion object {
        /**
         * Missing hour, minute and second default to 23:59:59, so a date-only end value covers
         * that whole day.
         */
        private val dateFormatter = DateTimeFormatterBuilder()
            .appendOptional(DateFormats.isoDateFormat)
            .appendOptional(DateFormats.isoTimeFormat)
            .appendOptional(DateFormats.yearMonthFormat)
            .appendOptional(DateFormats.isoDateTimeFormat)
            .parseDefaulting(ChronoField.DAY_OF_MONTH, 1)
            .parseDefaulting(ChronoField.HOUR_OF_DAY, LocalTime.MAX.hour.toLong())
            .parseDefaulting(ChronoField.MINUTE_OF_HOUR, LocalTime.MAX.minute.toLong())
            .parseDefaulting(ChronoField.SECOND_OF_MINUTE, LocalTime.MAX.second.toLong())
            .toFormatter()
    }

    /**
     * Sorts by ascending rank, and compareValues places a null rank before any non-null one, so
     * lower ranks come first in getText.
     */
    private class ModifierRankComparator : Comparator<ConfigModifier> {
        override fun compare(a: ConfigModifier, b: ConfigModifier): Int =
            compareValues(a.rank, b.rank)
    }
}
