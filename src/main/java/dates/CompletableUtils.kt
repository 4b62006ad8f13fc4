/*
 * Inclusive window tests on a LocalDateTime, either by full date-time or by time of day only.
 */
package dates

import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * Window checks for configuration modifiers and maintenances. A missing bound leaves that side of
 * the window open; both bounds are inclusive.
 */
object CompletableUtils {
    fun isInDateRange(now: LocalDateTime, start: LocalDateTime?, end: LocalDateTime?): Boolean =
        (start == null || !now.isBefore(start)) && (end == null || !now.isAfter(end))

    /**
     * Only the time of day counts, so the date is dropped. A window that crosses midnight, such as
     * 22:00 to 06:00, matches no time.
     */
    fun isInTimeRange(now: LocalDateTime, start: LocalTime?, end: LocalTime?): Boolean {
        val time = now.toLocalTime()
        return (start == null || !time.isBefore(start)) && (end == null || !time.isAfter(end))
    }
}
