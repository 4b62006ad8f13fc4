/*
 * Two events with no data, one for each kind of selection the user makes.
 */
package app.analytics4

/** The tracked events of the customer screens: choosing a subscription or a customer account. */
interface CustomerAnalyticsManager {
    fun trackSubscriptionsSelected()
    fun trackCustomerAccountsSelected()
}
