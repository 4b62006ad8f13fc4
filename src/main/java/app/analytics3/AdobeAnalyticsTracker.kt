/*
 * The only state is the user id set by trackUserId, and every other call reads it while building
 * its context data. Calls made before the id is known, or after trackUserId(null), go out without
 * a userId entry.
 */
package app.analytics3

import app.analytics.TrackingListener
import com.adobe.marketing.mobile.MobileCore

/**
 * The Adobe listener of the app's analytics (app.analytics.MulticastTracker fans out to it): screen
 * views go out as states, events and checkouts as actions. Each value is sent under its parameter's
 * name in the context data, nulls left out; the user id, once known, goes with every call.
 */
class AdobeAnalyticsTracker : TrackingListener {
    private var userId: String? = null

    /**
     * Pairs with a null value are dropped, and userId is appended last. For example,
     * ("previousTitle" to null) with userId "42" gives {userId=42}.
     */
    private fun contextData(vararg values: Pair<String, String?>): Map<String, String> =
        (values.toList() + ("userId" to userId)).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

    override fun trackScreen(title: String, previousTitle: String?) {
        MobileCore.trackState(title, contextData("previousTitle" to previousTitle))
    }

    override fun trackScreenWithExtra(title: String, previousTitle: String?, extra: String?) {
        MobileCore.trackState(title, contextData("previousTitle" to previousTitle, "extra" to extra))
    }

    override fun trackEvent(eventName: String, extraData: Map<String, String>?) {
        // Map plus lets the right side win, so the stored id replaces any userId key in extraData.
        // A null extraData sends only the id.
        MobileCore.trackAction(eventName, (extraData ?: emptyMap()) + contextData())
    }

    override fun trackUserId(userId: String?) {
        this.userId = userId
    }

    override fun trackCheckout(eventName: String?, spaName: String?, custSegment: String?, custType: String?, userSegment: String?, preferredCoid: String?) {
        MobileCore.trackAction(eventName, contextData("spaName" to spaName, "custSegment" to custSegment, "custType" to custType,
            "userSegment" to userSegment, "preferredCoid" to preferredCoid))
    }
}
