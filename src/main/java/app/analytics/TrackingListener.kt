/*
 * Receiving side of tracking: MulticastTracker calls each implementation with prefixed screen
 * names and checkout fields already filled or masked.
 */
package app.analytics

interface TrackingListener {
    fun trackScreen(title: String, previousTitle: String?)
    fun trackScreenWithExtra(title: String, previousTitle: String?, extra: String?)
    fun trackEvent(eventName: String, extraData: Map<String, String>?)
    fun trackUserId(userId: String?)
    fun trackCheckout(eventName: String?, spaName: String?, custSegment: String?, custType: String?, userSegment: String?, preferredCoid: String?)
}
