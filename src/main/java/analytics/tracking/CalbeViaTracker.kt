/*
 * CalbeViaTracker turns each screen callback into a single trackEvent call on the injected
 * FlaggedTrackingListener and keeps no state of its own, so the methods can be called in any order
 * and any number of times. Each call sends the siteSection "NMA:CalbeVia", prop51 "NMA" and
 * eVar6/prop7 "Logged in". It also sends an eVar82 that always equals the event name. The pageName
 * is the screen part of that name, with the trailing action or value segment left off.
 * trackActionClick adds no event of its own and reuses setUserIdentifier.
 */
package analytics.tracking

import app.analytics.FlaggedTrackingListener
import app.analytics4.SessionController
import app.analytics4.CalbeViaAnalyticsManager

/**
 * Analytics tracking for the Good Things screens.
 */
public class CalbeViaTracker(private val tracker: FlaggedTrackingListener) : SessionController, CalbeViaAnalyticsManager {

    /**
     * Unlike the other methods, the event name here has no action segment after the screen, so
     * pageName and eVar82 are the same string "NMA:CalbeVia:NoSurprise".
     */
    override fun startSession() {
        tracker.trackEvent(
            eventName = "NMA:CalbeVia:NoSurprise",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:CalbeVia",
                "pageName" to "NMA:CalbeVia:NoSurprise",
                "&&eVar82" to "NMA:CalbeVia:NoSurprise",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in",
            )
        )
    }

    /**
     * This page ends in "Again" and flushQueue ends in "Back"; both share the pageName
     * "NMA:CalbeVia:SuccessfulActivation" and differ only in page and eVar82.
     */
    override fun endSession() {
        tracker.trackEvent(
            eventName = "NMA:CalbeVia:SuccessfulActivation:Again",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:CalbeVia",
                "pageName" to "NMA:CalbeVia:SuccessfulActivation",
                "&&eVar82" to "NMA:CalbeVia:SuccessfulActivation:Again",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in",
            )
        )
    }

    /**
     * This shares the pageName "NMA:CalbeVia:SuccessfulDeactivation" with clearStorage; only the
     * trailing "Back" or "Again" tells them apart.
     */
    override fun pauseTracking() {
        tracker.trackEvent(
            eventName = "NMA:CalbeVia:SuccessfulDeactivation:Back",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:CalbeVia",
                "pageName" to "NMA:CalbeVia:SuccessfulDeactivation",
                "&&eVar82" to "NMA:CalbeVia:SuccessfulDeactivation:Back",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in",
            )
        )
    }

    /**
     * This logs the Close action on the UnsuccessfulDeactivation screen. refreshConfig is its
     * counterpart for UnsuccessfulActivation, and the two differ only in that word.
     */
    override fun resumeTracking() {
        tracker.trackEvent(
            eventName = "NMA:CalbeVia:UnsuccessfulDeactivation:Close",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:CalbeVia",
                "pageName" to "NMA:CalbeVia:UnsuccessfulDeactivation",
                "&&eVar82" to "NMA:CalbeVia:UnsuccessfulDeactivation:Close",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in",
            )
        )
    }

    override fun flushQueue() {
        tracker.trackEvent(
            eventName = "NMA:CalbeVia:SuccessfulActivation:Back",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:CalbeVia",
                "pageName" to "NMA:CalbeVia:SuccessfulActivation",
                "&&eVar82" to "NMA:CalbeVia:SuccessfulActivation:Back",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in",
            )
        )
    }

    /**
     * The two conditionals are written inversely but give the same suffix: true yields
     * "NMA:CalbeVia:ConfirmActivation:Yes" in both eventName and eVar82, and false yields ":No".
     * If one of them is edited, the other must be changed to match, or the event name and eVar82
     * will disagree.
     */
    override fun setDebugMode(value: Boolean) {
        tracker.trackEvent(
            eventName = "NMA:CalbeVia:ConfirmActivation:${if (value) "Yes" else "No"}",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:CalbeVia",
                "pageName" to "NMA:CalbeVia:ConfirmActivation",
                "&&eVar82" to "NMA:CalbeVia:ConfirmActivation:${if (!value) "No" else "Yes"}",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in",
            )
        )
    }

    /**
     * This is the "Again" sibling of pauseTracking; pageName stays
     * "NMA:CalbeVia:SuccessfulDeactivation" for both.
     */
    override fun clearStorage() {
        tracker.trackEvent(
            eventName = "NMA:CalbeVia:SuccessfulDeactivation:Again",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:CalbeVia",
                "pageName" to "NMA:CalbeVia:SuccessfulDeactivation",
                "&&eVar82" to "NMA:CalbeVia:SuccessfulDeactivation:Again",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in",
            )
        )
    }

    /**
     * A null value is sent as "Unknown", so a null and a literal "Unknown" produce the same page,
     * "NMA:CalbeVia:Surprise:Unknown".
     */
    override fun setAppVersion(value: String?) {
        // The value is interpolated without escaping. A value that contains ':' therefore adds
        // extra segments to eventName and eVar82, while pageName stays fixed at
        // "NMA:CalbeVia:Surprise".
        tracker.trackEvent(
            eventName = "NMA:CalbeVia:Surprise:${value ?: "Unknown"}",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:CalbeVia",
                "pageName" to "NMA:CalbeVia:Surprise",
                "&&eVar82" to "NMA:CalbeVia:Surprise:${value ?: "Unknown"}",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in",
            )
        )
    }

    /**
     * This mirrors setDebugMode for the ConfirmDeactivation screen: true sends
     * "NMA:CalbeVia:ConfirmDeactivation:Yes" and false sends ":No". The inverted conditional in
     * eVar82 must stay equivalent to the one in eventName.
     */
    override fun setOfflineMode(value: Boolean) {
        tracker.trackEvent(
            eventName = "NMA:CalbeVia:ConfirmDeactivation:${if (value) "Yes" else "No"}",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:CalbeVia",
                "pageName" to "NMA:CalbeVia:ConfirmDeactivation",
                "&&eVar82" to "NMA:CalbeVia:ConfirmDeactivation:${if (!value) "No" else "Yes"}",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in",
            )
        )
    }

    /**
     * This logs Close on UnsuccessfulActivation, the activation counterpart of resumeTracking.
     */
    override fun refreshConfig() {
        tracker.trackEvent(
            eventName = "NMA:CalbeVia:UnsuccessfulActivation:Close",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:CalbeVia",
                "pageName" to "NMA:CalbeVia:UnsuccessfulActivation",
                "&&eVar82" to "NMA:CalbeVia:UnsuccessfulActivation:Close",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in",
            )
        )
    }

    /**
     * Here pageName is the section itself, "NMA:CalbeVia", and value is appended straight after
     * it, so with null the page is "NMA:CalbeVia:Unknown".
     */
    override fun setUserIdentifier(value: String?) {
        // The elvis fallback is evaluated separately for eventName and eVar82, so both must keep
        // the same default for the two fields to match. For example, "Offers" gives
        // "NMA:CalbeVia:Offers" in both fields.
        tracker.trackEvent(
            eventName = "NMA:CalbeVia:${value ?: "Unknown"}",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:CalbeVia",
                "pageName" to "NMA:CalbeVia",
                "&&eVar82" to "NMA:CalbeVia:${value ?: "Unknown"}",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in",
            )
        )
    }

    /** A landing action's tap: the action's title is the last segment of the page ("NMA:CalbeVia:<title>"). */
    override fun trackActionClick(title: String?) = setUserIdentifier(title)
}
