package app.tracking

import app.analytics.FlaggedTrackingListener
import app.session2.SessionState
import hu.ixvoza.apps.models.customer.SubscriptionType
import privacy.analytics.PrivacyAnalyticsStore

class SubscriptionAnalytics(val analytics: FlaggedTrackingListener, val sessionManager: SessionState, val settings: PrivacyAnalyticsStore) {
    fun buildScreenName(s: String?): String {
        val prefix = "NMA"
        val available = "Unknown"
        val availableWhenActive = ""

        val type = sessionManager.getSubscription()?.type

        // Mobile types map to an empty suffix, so their screen names end after the page part.
        val typeStr = when(type) {
            SubscriptionType.PREPAID -> availableWhenActive
            SubscriptionType.POSTPAID -> availableWhenActive
            SubscriptionType.INTERNET -> "fixed"
            SubscriptionType.TV -> "fixed"
            SubscriptionType.VOIP -> "fixed"
            else -> available
        }

        // A null page name becomes "Unknown", for example "NMA:Unknown" for a mobile subscription.
        val r = "$prefix:${s ?: available}"

        // Example: page "bills" with a TV subscription gives "NMA:bills:fixed"; with no
        // subscription it gives "NMA:bills:Unknown".
        return if (typeStr.isNotEmpty()) {
            "$r:$typeStr"
        } else r
    }

    fun trackSubscriptionChange() {
        // The subscription is read several times, so each value reflects the session state at the
        // moment it is read.
        analytics.trackCheckout(
                eventName = "Subscription changed",
                shouldSendData = settings.isAnalyticsEnabled(),
                spaName = sessionManager.getCredentials()?.userId,
                custSegment = sessionManager.getMsisdn(),
                custType = sessionManager.getCustomerAccount()?.id,
                userSegment = sessionManager.getSubscription()?.id,
                preferredCoid = when(sessionManager.getSubscription()?.type) {
                    // The when covers null and every listed type with no else branch, so a new
                    // subscription type will not compile until it is mapped here.
                    null -> "Unknown"
                    SubscriptionType.PREPAID -> "Prepaid"
                    SubscriptionType.POSTPAID -> "Postpaid"
                    SubscriptionType.INTERNET -> "Internet"
                    SubscriptionType.TV -> "TV"
                    SubscriptionType.VOIP -> "Voip"
                })
    }

    /**
     * The same customer details as trackSubscriptionChange, under their own event name, for a
     * change of both the customer account and the subscription.
     */
    fun trackCustomerAccountAndSubscriptionChange() {
        sendUserData("Customer account and subscription changed", settings.isAnalyticsEnabled())
    }

    /**
     * Sends the customer details at once under the privacy choice just made (the stored setting
     * may not have it yet), so the analytics side is in step with it.
     */
    fun syncUserDataToOasis(enabled: Boolean) {
        sendUserData("User data sync", enabled)
    }

    /** Hands the user id of the session just signed in to the analytics side. */
    fun trackLogin() {
        analytics.trackUserId(sessionManager.getCredentials()?.userId)
    }

    /** Tells the analytics side that no user is signed in any more. */
    fun trackLogout() {
        analytics.trackUserId(null)
    }

    private fun sendUserData(eventName: String, shouldSendData: Boolean) {
        analytics.trackCheckout(
                eventName = eventName,
                shouldSendData = shouldSendData,
                spaName = sessionManager.getCredentials()?.userId,
                custSegment = sessionManager.getMsisdn(),
                custType = sessionManager.getCustomerAccount()?.id,
                userSegment = sessionManager.getSubscription()?.id,
                preferredCoid = app.analyticsutil.accountLabel(sessionManager))
    }
}
