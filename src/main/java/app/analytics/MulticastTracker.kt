/*
 * Fans each tracking call out to every TrackingListener in listeners, in list order. Screen calls
 * get a fixed name prefix on the way through. Checkout calls turn the shouldSendData flag into
 * concrete field values. The class holds no state besides the list, so an empty list makes every
 * call a no-op.
 */
package app.analytics

class MulticastTracker(
    val listeners: List<TrackingListener>
) : FlaggedTrackingListener {

    override fun trackScreen(screenName: String, previousTitle: String?) {
        for (listener in listeners) {
            // The screen name is prefixed before forwarding, so "Home" reaches each listener as
            // "NMA:Home". Events and user ids pass through unchanged.
            listener.trackScreen("NMA:$screenName", previousTitle)
        }
    }

    override fun trackScreenWithExtra(screenName: String, previousTitle: String?, extra: String?) {
        for (listener in listeners) {
            listener.trackScreenWithExtra("NMA:$screenName", previousTitle, extra)
        }
    }

    override fun trackEvent(eventName: String, extraData: Map<String, String>?) {
        for (listener in listeners) {
            listener.trackEvent(eventName, extraData)
        }
    }

    override fun trackUserId(userId: String?) {
        for (listener in listeners) {
            listener.trackUserId(userId)
        }
    }

    override fun trackCheckout(
        eventName: String?,
        shouldSendData: Boolean,
        spaName: String?,
        custSegment: String?,
        custType: String?,
        userSegment: String?,
        preferredCoid: String?
    ) {
        for (listener in listeners) {
            // When true, null fields become "Unknown". When false, all four customer fields become
            // "N/A" whatever was passed. eventName and preferredCoid are forwarded as given in
            // both cases.
            if (shouldSendData) {
                listener.trackCheckout(
                    eventName,
                    spaName ?: "Unknown",
                    custSegment ?: "Unknown",
                    custType ?: "Unknown",
                    userSegment ?: "Unknown",
                    preferredCoid
                )
            } else {
                listener.trackCheckout(
                    eventName,
                    "N/A",
                    "N/A",
                    "N/A",
                    "N/A",
                    preferredCoid
                )
            }
        }
    }
}
