/*
 * Sends analytics events for two selection actions on the customer screens through
 * tracker.trackEvent. Each event carries the same six-entry map the bills tracker uses, with
 * siteSection set to NMA:Customer.
 */
package analytics.tracking

import app.analytics.FlaggedTrackingListener
import app.analytics4.CustomerAnalyticsManager

class CustomerPageTracker(
    private val tracker: FlaggedTrackingListener
) : CustomerAnalyticsManager {

    /**
     * The page is the event name minus its trailing :Selected segment. The "Logged in" status is a
     * fixed string and is not read from any session.
     */
    override fun trackSubscriptionsSelected() {
        val name = "NMA:Customer:Subscriptions:Selected"
        val page = "NMA:Customer:Subscriptions"
        tracker.trackEvent(name, mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Customer",
            "pageName" to page,
            "&&eVar82" to name,
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        ))
    }

    override fun trackCustomerAccountsSelected() {
        val name = "NMA:Customer:CustomerAccounts:Selected"
        val page = "NMA:Customer:CustomerAccounts"
        tracker.trackEvent(name, mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Customer",
            "pageName" to page,
            "&&eVar82" to name,
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        ))
    }

}
