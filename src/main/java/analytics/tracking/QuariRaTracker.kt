package analytics.tracking

import app.analytics.FlaggedTrackingListener
import app.analytics4.CrashReporter

/**
 * Tracks package discount screens.
 *
 * Records the threshold screen and the no-discount screen.
 */
class QuariRaTracker(
    private val tracker: FlaggedTrackingListener
) : CrashReporter {

    /**
     * Tracks an action on the package discount threshold screen.
     */
    override fun reportCrash(threshold: String?, message: String?, stackTrace: String?) {
        // Each null argument becomes "Unknown" on its own, so eVar235 and eVar236 are always
        // present in the map.
        val discountThreshold = threshold ?: "Unknown"
        val crashMsg = message ?: "Unknown"
        val crashContext = stackTrace ?: "Unknown"
        // Only the threshold goes into the event name, e.g. "5" gives
        // "NMA:QuariRa:Threshold:5"; message and stackTrace are sent only as eVar235 and
        // eVar236.
        val label = "NMA:QuariRa:Threshold:$discountThreshold"
        val pageName = "NMA:QuariRa:Threshold"
        tracker.trackEvent(
            eventName = label,
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:QuariRa",
                "pageName" to pageName,
                "&&eVar82" to label,
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in",
                "&&eVar235" to crashMsg,
                "&&eVar236" to crashContext
            )
        )
    }

    /**
     * Tracks an action on the package discount no-discount screen.
     */
    override fun setTag(status: String?) {
        val discountStatus = status ?: "Unknown"
        // Null status becomes "Unknown", giving "NMA:QuariRa:NoDiscount:Unknown"; the page
        // stays fixed.
        val label = "NMA:QuariRa:NoDiscount:$discountStatus"
        tracker.trackEvent(
            eventName = label,
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:QuariRa",
                "pageName" to "NMA:QuariRa:NoDiscount",
                "&&eVar82" to label,
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }
}
