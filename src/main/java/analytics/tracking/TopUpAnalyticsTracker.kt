/*
 * Reports the steps of the top-up flow to FlaggedTrackingListener through the LocationReporter
 * callbacks. Most names are "NMA:TopUp:", then formatFlag(auto) as the third segment, then a step
 * path, copied into both eventName and eVar82. The two payment-result methods add a further block:
 * an event id, the formatted amount, a count of "1", and two descriptors built from topUpDetails
 * with formatState and formatStatus. These descriptors are computed on each call, not at
 * construction.
 */
package analytics.tracking

import app.analyticsutil.formatAmount
import app.analyticsutil.formatFlag
import app.analyticsutil.accountSegment as formatState
import app.analyticsutil.accountLabel as formatStatus
import app.analytics.FlaggedTrackingListener
import app.analytics4.LocationReporter
import app.session2.SessionState

/**
 * topUpDetails is read only by recordPosition and recordLocation.
 */
class TopUpAnalyticsTracker(
    private val tracker: FlaggedTrackingListener,
    private val topUpDetails: SessionState
) : LocationReporter {

    /**
     * paymentMethod has no "Unknown" fallback. Kotlin's String concatenation turns a null into the
     * text "null". pageName ends at "FreeAmount", so every payment method falls under one page.
     */
    override fun setEnabledSource(auto: Boolean?, paymentMethod: String?) {
            tracker.trackEvent(
            eventName = "NMA:TopUp:" + formatFlag(auto) + ":FreeAmount:PaymentMethod:" + paymentMethod,
                extraData = mapOf(
                "&&prop51" to  "NMA",
                "siteSection" to "NMA:TopUp",
                "pageName" to "NMA:TopUp:" + formatFlag(auto) + ":FreeAmount",
                "&&eVar82" to "NMA:TopUp:" + formatFlag(auto) + ":FreeAmount:PaymentMethod:" + paymentMethod,
                "&&eVar6" to  "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * Same as setEnabledSource without the FreeAmount segment. Here pageName is just the flag
     * segment.
     */
    override fun setStatus(auto: Boolean?, paymentMethod: String?) {
        tracker.trackEvent(
            eventName = "NMA:TopUp:" + formatFlag(auto) + ":PaymentMethod:" + paymentMethod,
            extraData = mapOf(
                "&&prop51" to  "NMA",
                "siteSection" to "NMA:TopUp",
                "pageName" to "NMA:TopUp:" + formatFlag(auto),
                "&&eVar82" to "NMA:TopUp:" + formatFlag(auto) + ":PaymentMethod:" + paymentMethod,
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * formatAmount(amount) is the last segment of the name. pageName omits "Next" and the amount,
     * so all amounts group under the FreeAmount page.
     */
    override fun setAccuracy(auto: Boolean?, amount: Double?) {
        tracker.trackEvent(
            eventName = "NMA:TopUp:" + formatFlag(auto) + ":FreeAmount:Next:" + formatAmount(amount),
            extraData = mapOf(
                "&&prop51" to  "NMA",
                "siteSection" to  "NMA:TopUp",
                "pageName" to "NMA:TopUp:" + formatFlag(auto) + ":FreeAmount",
                "&&eVar82" to "NMA:TopUp:" + formatFlag(auto) + ":FreeAmount:Next:" + formatAmount(amount),
                "&&eVar6" to  "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * Same shape as setAccuracy without FreeAmount.
     */
    override fun setBearing(auto: Boolean?, amount: Double?) {
        tracker.trackEvent(
            eventName = "NMA:TopUp:" + formatFlag(auto) + ":Next:" + formatAmount(amount),
            extraData = mapOf(
                "&&prop51" to  "NMA",
                "siteSection" to  "NMA:TopUp",
                "pageName" to "NMA:TopUp:" + formatFlag(auto),
                "&&eVar82" to "NMA:TopUp:" + formatFlag(auto) + ":Next:" + formatAmount(amount),
                "&&eVar6"  to  "Logged in",
                "&&prop7"   to "Logged in"
            )
        )
    }

    /**
     * Unlike the Next events, pageName here includes the "Confirm" step.
     */
    override fun setSpeed(auto: Boolean?, amount: Double?) {
        tracker.trackEvent(
            eventName = "NMA:TopUp:" + formatFlag(auto) + ":Confirm:" + formatAmount(amount),
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:TopUp",
                "pageName" to "NMA:TopUp:" + formatFlag(auto) + ":Confirm",
                "&&eVar82" to "NMA:TopUp:" + formatFlag(auto) + ":Confirm:" + formatAmount(amount),
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * This is the only method without a flag segment. "History" takes its place.
     */
    override fun requestPermission() {
        tracker.trackEvent(
            eventName = "NMA:TopUp:History:TopUp",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:TopUp",
                "pageName" to "NMA:TopUp:History",
                "&&eVar82" to "NMA:TopUp:History:TopUp",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * pageName equals eventName, and the amount appears only in eVar120. eVar124 carries
     * locationInfo as is, or "Unknown" when it is null, and eVar125 is eVar122 plus ":Success".
     */
    override fun recordPosition(auto: Boolean?, amount: Double?, locationInfo: String?) {
        tracker.trackEvent(
            eventName = "NMA:TopUp:" + formatFlag(auto) + ":Payment:Successful",
            extraData = mapOf(
                "&&prop51" to  "NMA",
                "siteSection" to "NMA:TopUp",
                "pageName" to  "NMA:TopUp:" + formatFlag(auto) + ":Payment:Successful",
                "&&eVar82" to "NMA:TopUp:" + formatFlag(auto) + ":Payment:Successful",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in",
                "&&events" to "event56",
                "&&eVar120" to formatAmount(amount),
                "&&eVar121" to "1",
                "&&eVar122" to "NMA:" + formatState(topUpDetails) + ":TopUp:" + formatStatus(topUpDetails),
                "&&eVar123" to "NMA:TopUp",
                "&&eVar124" to (locationInfo ?: "Unknown"),
                "&&eVar125" to "NMA:" + formatState(topUpDetails) + ":TopUp:" + formatStatus(topUpDetails) + ":Success"
            )
        )
    }

    /**
     * Mirrors recordPosition with event53. eVar124 is prefixed, so a null locationInfo gives
     * "NMA:Error:Unknown", and eVar125 ends with ":Error".
     */
    override fun recordLocation(auto: Boolean?, amount: Double?, locationInfo: String?) {
        tracker.trackEvent(
            eventName = "NMA:TopUp:" + formatFlag(auto) + ":Payment:Unsuccessful",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:TopUp",
                "pageName" to  "NMA:TopUp:" + formatFlag(auto) + ":Payment:Unsuccessful",
                "&&eVar82" to "NMA:TopUp:" + formatFlag(auto) + ":Payment:Unsuccessful",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in",
                "&&events" to "event53",
                "&&eVar120" to formatAmount(amount),
                "&&eVar121" to  "1",
                "&&eVar122" to "NMA:" + formatState(topUpDetails) + ":TopUp:" + formatStatus(topUpDetails),
                "&&eVar123" to "NMA:TopUp",
                "&&eVar124" to "NMA:Error:" + (locationInfo ?: "Unknown"),
                "&&eVar125" to "NMA:" + formatState(topUpDetails) + ":TopUp:" + formatStatus(topUpDetails) + ":Error"
            )
        )
    }
}
