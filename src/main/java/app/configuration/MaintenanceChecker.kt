/*
 * Decides whether a maintenance window contains the clock's current moment.
 */
package app.configuration

import dates.CompletableUtils
import hu.ixvoza.apps.models.config.MaintenanceInfo
import org.threeten.bp.Clock
import org.threeten.bp.LocalDateTime

class MaintenanceChecker(private val clock: Clock) {

    fun isActiveDate(maintenanceInfo: MaintenanceInfo): Boolean {
        val now = LocalDateTime.now(clock)
        // A missing start or end becomes MIN or MAX, so that side of the window is open.
        val startMoment = maintenanceInfo.startDate?.let { LocalDateTime.parse(it, DateFormats.lenientParser) }
            ?: LocalDateTime.MIN
        val endMoment = maintenanceInfo.endDate?.let { LocalDateTime.parse(it, DateFormats.lenientParser) }
            ?: LocalDateTime.MAX

        return CompletableUtils.isInDateRange(now, startMoment, endMoment)
    }
}
