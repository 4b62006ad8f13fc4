/*
 * Sends a single analytics event when the root security blocking screen is skipped, taking the
 * login marker from the injected SessionState at call time.
 */
package analytics.tracking

import app.analytics.FlaggedTrackingListener
import app.analytics4.EventLogger
import app.session2.SessionState

/**
 * Tracks security blocking screen events.
 */
class SecurityBlockingTracker(
    private val tracker: FlaggedTrackingListener,
    private val sessionManager: SessionState
) : EventLogger {

    /**
     * Tracks skipping the root security blocking screen, tagged with the current login state.
     */
    override fun trackSecurityBlockingSkipped() {
        // isReady() is read on every call, so the marker follows the session at the moment of the
        // skip: true gives "Logged in" and false gives "Logged out".
        val isLogged = sessionManager.isReady()
        val identityState = if (isLogged) "Logged in" else "Logged out"
        val eventName = "NMA:SecurityBlocking:Root:Skipped"
        val screenInfo = "NMA:SecurityBlocking:Root"
        tracker.trackEvent(
            eventName = eventName,
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:SecurityBlocking",
                "pageName" to screenInfo,
                "&&eVar82" to eventName,
                "&&eVar6" to identityState,
                "&&prop7" to identityState
            )
        )
    }

}
