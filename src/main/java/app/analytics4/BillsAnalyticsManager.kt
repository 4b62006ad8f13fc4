/*
 * Each call reports one user step on the bills screens. Only trackPayClick has a body, and it
 * sends the same event as trackPaymentNext unless an implementation overrides it.
 */
package app.analytics4

/** The tracked events of the bills screens: bill details, history, billing accounts and payment. */
interface BillsAnalyticsManager {
    fun trackBillDetailsPay()
    fun trackBillHistoryPay()
    fun trackPaymentConfirmPay()
    fun trackPdfDownload()
    fun trackBillingAccountsSelected()
    fun trackDetailsPdf()
    fun trackHistorySwitcher()
    fun trackPaymentUnsuccessful(value: Double?, errorMessage: String?)
    fun trackPaymentMethod(method: String)
    fun trackHistoryDetails()
    fun trackPaymentNext()
    fun trackPaymentSuccessful(value: Double?, detail: String?)
    fun trackHistoryPopup(popup: String?)
    fun trackPreviousBills()

    /** The bill payment screen's pay button (BillPaymentBinding): the payment's next step. */
    fun trackPayClick() = trackPaymentNext()
}
