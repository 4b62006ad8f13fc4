/*
 * Declares the tracking calls that callers make. Unlike TrackingListener, trackCheckout also takes
 * shouldSendData, which controls whether the customer fields are forwarded or replaced.
 * MulticastTracker implements this interface.
 */
package app.analytics

interface FlaggedTrackingListener {
    fun trackScreen(screenName: String, previousTitle: String?)
    fun trackScreenWithExtra(screenName: String, previousTitle: String?, extra: String?)
    fun trackEvent(eventName: String, extraData: Map<String, String>?)
    fun trackUserId(userId: String?)
    fun trackCheckout(
        eventName: String?,
        shouldSendData: Boolean,
        spaName: String?,
        custSegment: String?,
        custType: String?,
        userSegment: String?,
        preferredCoid: String?
    )
}
