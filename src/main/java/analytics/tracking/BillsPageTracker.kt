/*
 * Sends one analytics event per user action on the bills screens, each as a single
 * tracker.trackEvent call with an event name and a map of string entries. Every method builds the
 * same six base entries: fixed site markers, a page name, the event name repeated under
 * "&&eVar82", and a fixed "Logged in" status under two keys. For most events the page name is the
 * event name minus its last segment. Only the two payment-result methods add more entries: an
 * amount, an outcome event code, and account and payment segments that BillFormatter derives from
 * the injected SessionState. No method changes shared state, so calls may come in any order.
 */
package analytics.tracking

import app.analytics.FlaggedTrackingListener
import app.analytics4.BillsAnalyticsManager
import app.session2.SessionState
import formatting.BillFormatter

/**
 * billing is used only by trackPaymentUnsuccessful and trackPaymentSuccessful, where it is handed
 * to BillFormatter each time an event is built. The segments therefore reflect the session as it
 * stands at the moment of the call.
 */
class BillsPageTracker(
    private val tracker: FlaggedTrackingListener,
    private val billing: SessionState,
) : BillsAnalyticsManager {

    override fun trackBillDetailsPay() {
        // The page drops the last segment of the name, so NMA:Bills:Details:Pay reports page
        // NMA:Bills:Details. trackDetailsPdf reports that same page under a different event name.
        val name = "NMA:Bills:Details:Pay"
        val page = "NMA:Bills:Details"
        tracker.trackEvent(name, mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Bills",
            "pageName" to page,
            "&&eVar82" to name,
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        ))
    }

    override fun trackBillHistoryPay() {
        val name = "NMA:Bills:History:Pay"
        val page = "NMA:Bills:History"
        tracker.trackEvent(name, mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Bills",
            "pageName" to page,
            "&&eVar82" to name,
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        ))
    }

    override fun trackPaymentConfirmPay() {
        val name = "NMA:Bills:Payment:Confirm:Pay"
        val page = "NMA:Bills:Payment:Confirm"
        tracker.trackEvent(name, mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Bills",
            "pageName" to page,
            "&&eVar82" to name,
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        ))
    }

    override fun trackPdfDownload() {
        val name = "NMA:Bills:PDF:Download"
        val page = "NMA:Bills:PDF"
        tracker.trackEvent(name, mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Bills",
            "pageName" to page,
            "&&eVar82" to name,
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        ))
    }

    override fun trackBillingAccountsSelected() {
        val name = "NMA:Bills:BillingAccounts:Selected"
        val page = "NMA:Bills:BillingAccounts"
        tracker.trackEvent(name, mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Bills",
            "pageName" to page,
            "&&eVar82" to name,
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        ))
    }

    override fun trackDetailsPdf() {
        val name = "NMA:Bills:Details:PDF"
        val page = "NMA:Bills:Details"
        tracker.trackEvent(name, mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Bills",
            "pageName" to page,
            "&&eVar82" to name,
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        ))
    }

    override fun trackHistorySwitcher() {
        val name = "NMA:Bills:History:Switcher"
        val page = "NMA:Bills:History"
        tracker.trackEvent(name, mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Bills",
            "pageName" to page,
            "&&eVar82" to name,
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        ))
    }

    /**
     * Unlike the click events, the page here equals the full event name. The outcome therefore
     * gets its own page value rather than the parent payment page.
     */
    override fun trackPaymentUnsuccessful(value: Double?, errorMessage: String?) {
        val name = "NMA:Bills:Payment:Unsuccessful"
        val page = "NMA:Bills:Payment:Unsuccessful"
        // The nullable value is passed to formatAmount unchanged, and the string it returns is
        // sent under "&&eVar120".
        val money = BillFormatter.formatAmount(value)

        // Beyond the base entries, this adds event54 as the event code, the formatted amount, and
        // a fixed "1" under "&&eVar121". It also builds the account and payment segments from
        // billing twice, the second time with an :Error suffix. A null errorMessage is sent as
        // NMA:Error:Unknown.
        tracker.trackEvent(name, mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Bills",
            "pageName" to page,
            "&&eVar82" to name,
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in",
            "&&events" to "event54",
            "&&eVar120" to money,
            "&&eVar121" to "1",
            "&&eVar122" to "NMA:${BillFormatter.accountSegment(billing)}:BillPayment:${BillFormatter.paymentSegment(billing)}",
            "&&eVar123" to "NMA:BillPayment",
            "&&eVar124" to "NMA:Error:${errorMessage ?: "Unknown"}",
            "&&eVar125" to "NMA:${BillFormatter.accountSegment(billing)}:BillPayment:${BillFormatter.paymentSegment(billing)}:Error"
        ))

    }

    /**
     * method is inserted verbatim, so each distinct string yields a distinct event name; for
     * example, "Card" gives NMA:Bills:Payment:PaymentMethod:Card. eVar82 rebuilds the same string
     * instead of reusing name, so both must be edited together.
     */
    override fun trackPaymentMethod(method: String) {
        val name = "NMA:Bills:Payment:PaymentMethod:$method"
        val page = "NMA:Bills:Payment"
        tracker.trackEvent(name, mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Bills",
            "pageName" to page,
            "&&eVar82" to "NMA:Bills:Payment:PaymentMethod:$method",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        ))
    }

    override fun trackHistoryDetails() {
        val name = "NMA:Bills:History:Details"
        val page = "NMA:Bills:History"
        tracker.trackEvent(name, mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Bills",
            "pageName" to page,
            "&&eVar82" to name,
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        ))
    }

    override fun trackPaymentNext() {
        val name = "NMA:Bills:Payment:Next"
        val page = "NMA:Bills:Payment"
        tracker.trackEvent(name, mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Bills",
            "pageName" to page,
            "&&eVar82" to name,
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        ))
    }

    /**
     * Mirrors trackPaymentUnsuccessful, but with event55 and a :Success suffix. Here detail is
     * sent raw under "&&eVar124" without the NMA:Error: prefix, and a null detail becomes plain
     * Unknown.
     */
    override fun trackPaymentSuccessful(value: Double?, detail: String?) {
        val name = "NMA:Bills:Payment:Successful"
        val page = "NMA:Bills:Payment:Successful"
        val money = BillFormatter.formatAmount(value)

        tracker.trackEvent(name, mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Bills",
            "pageName" to page,
            "&&eVar82" to name,
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in",
            "&&events" to "event55",
            "&&eVar120" to money,
            "&&eVar121" to "1",
            "&&eVar122" to "NMA:${BillFormatter.accountSegment(billing)}:BillPayment:${BillFormatter.paymentSegment(billing)}",
            "&&eVar123" to "NMA:BillPayment",
            "&&eVar124" to (detail ?: "Unknown"),
            "&&eVar125" to "NMA:${BillFormatter.accountSegment(billing)}:BillPayment:${BillFormatter.paymentSegment(billing)}:Success"
        ))
    }

    /**
     * A null popup becomes Unknown in both the name and eVar82, giving
     * NMA:Bills:History:Popup:Unknown. The two expressions are written separately, so any change
     * must be made in both places.
     */
    override fun trackHistoryPopup(popup: String?) {
        val name = "NMA:Bills:History:Popup:${popup ?: "Unknown"}"
        val page = "NMA:Bills:History"
        tracker.trackEvent(name, mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Bills",
            "pageName" to page,
            "&&eVar82" to "NMA:Bills:History:Popup:${popup ?: "Unknown"}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        ))
    }

    override fun trackPreviousBills() {
        val name = "NMA:Bills:History:PreviousBills"
        val page = "NMA:Bills:History"
        tracker.trackEvent(name, mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Bills",
            "pageName" to page,
            "&&eVar82" to name,
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        ))
    }

}
