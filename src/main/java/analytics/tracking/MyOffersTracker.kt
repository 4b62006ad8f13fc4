/*
 * Sends My Offers analytics events through the injected FlaggedTrackingListener, one trackEvent
 * call per method, with no shared mutable state, so the methods can be called in any order. Each
 * method builds colon-separated paths under "NMA:MyOffers" and replaces each null input with
 * "Unknown". It sends them with the same fixed keys: prop51, siteSection, pageName, eVar82, and
 * the logged-in markers eVar6 and prop7. pageName names the screen or dialog, while eVar82 carries
 * the specific action path. The methods cover list taps, carousel taps, details actions, the
 * activation and deactivation confirmation answers, and the closing of the four result dialogs.
 */
package analytics.tracking

import app.analytics.FlaggedTrackingListener
import app.analytics4.ViewStyler

/**
 * Tracks My Offers screen analytics.
 *
 * Records list and carousel taps, offer details actions, activation and deactivation
 * confirmation dialogs, and the closing of their result dialogs.
 */
class MyOffersTracker(
    private val tracker: FlaggedTrackingListener
) : ViewStyler {

    /**
     * Tracks an action on the offers list.
     */
    override fun setTitle(title: String?) {
        // A null title becomes "Unknown", so setTitle(null) sends event and eVar82
        // "NMA:MyOffers:List:Unknown".
        val label = title ?: "Unknown"
        // pageName stays fixed at the list page whatever the label, so every list action falls
        // under one page and only eVar82 tells them apart.
        val page = "NMA:MyOffers:List"
        tracker.trackEvent(
            eventName = "NMA:MyOffers:List:$label",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:MyOffers",
                "pageName" to page,
                "&&eVar82" to "NMA:MyOffers:List:$label",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * Tracks closing the successful activation dialog.
     */
    override fun setSubtitle(offerId: String?) {
        // For offerId "42", pageName is "NMA:MyOffers:42:SuccessfulActivation" and the event and
        // eVar82 are "NMA:MyOffers:42:SuccessfulActivation:Close".
        val id = offerId ?: "Unknown"
        val page = "NMA:MyOffers:$id:SuccessfulActivation"
        val action = "NMA:MyOffers:$id:SuccessfulActivation:Close"
        tracker.trackEvent(
            eventName = action,
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:MyOffers",
                "pageName" to page,
                "&&eVar82" to action,
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * Tracks the answer in the deactivation confirmation dialog.
     */
    override fun setEnabled(offerId: String?, enable: Boolean) {
        val id = offerId ?: "Unknown"
        val dialog = "NMA:MyOffers:$id:ConfirmDeactivation"
        // enable true gives "NMA:MyOffers:<id>:ConfirmDeactivation:Yes" and false gives ":No";
        // pageName is the dialog path without the answer.
        val event = "$dialog:${if (enable) "Yes" else "No"}"
        // Built the same way as event, so eVar82 always equals the event name here.
        val toggle = "$dialog:${if (enable) "Yes" else "No"}"
        tracker.trackEvent(
            eventName = event,
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:MyOffers",
                "pageName" to dialog,
                "&&eVar82" to toggle,
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * Tracks closing the successful deactivation dialog.
     */
    override fun setVisible(offerId: String?) {
        // Same shape as setSubtitle with the SuccessfulDeactivation segment; a null offerId gives
        // "NMA:MyOffers:Unknown:SuccessfulDeactivation:Close".
        val id = offerId ?: "Unknown"
        val page = "NMA:MyOffers:$id:SuccessfulDeactivation"
        val action = "NMA:MyOffers:$id:SuccessfulDeactivation:Close"
        tracker.trackEvent(
            eventName = action,
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:MyOffers",
                "pageName" to page,
                "&&eVar82" to action,
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * Tracks closing the unsuccessful activation dialog.
     */
    override fun setLabel(offerId: String?) {
        // Same shape as setSubtitle with the UnsuccessfulActivation segment.
        val id = offerId ?: "Unknown"
        val page = "NMA:MyOffers:$id:UnsuccessfulActivation"
        val action = "NMA:MyOffers:$id:UnsuccessfulActivation:Close"
        tracker.trackEvent(
            eventName = action,
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:MyOffers",
                "pageName" to page,
                "&&eVar82" to action,
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * Tracks an action on the offer details screen.
     */
    override fun setColors(primaryColor: String?, secondaryColor: String?) {
        // The two inputs default to "Unknown" independently, so a null in one does not affect the
        // other.
        val first = primaryColor ?: "Unknown"
        val second = secondaryColor ?: "Unknown"
        // pageName uses only the first value and the event adds the second, e.g. "X" and "Y" give
        // page "NMA:MyOffers:Details:X" and event "NMA:MyOffers:Details:X:Y".
        val page = "NMA:MyOffers:Details:$first"
        val event = "NMA:MyOffers:Details:$first:$second"
        val label = "NMA:MyOffers:Details:$first:$second"
        tracker.trackEvent(
            eventName = event,
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:MyOffers",
                "pageName" to page,
                "&&eVar82" to label,
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * Tracks a carousel item tap on the offers list; falls back to the second value
     * when the title is missing or empty.
     */
    override fun setFonts(title: String?, headingFont: String?) {
        // A non-empty title wins; a null or empty title falls back to headingFont, and only when
        // headingFont is also null does "Unknown" appear. For example, title null and headingFont
        // "Summer" give "NMA:MyOffers:List:Carousel:Summer".
        val primary = if (title.isNullOrEmpty()) headingFont ?: "Unknown" else title
        val page = "NMA:MyOffers:List:Carousel:$primary"
        val trackingElement = "NMA:MyOffers:List:Carousel:$primary"
        // Unlike the other methods, pageName here is the plain list page; the carousel path held
        // in page goes to eVar82, and trackingElement goes to the event name.
        tracker.trackEvent(
            eventName = trackingElement,
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:MyOffers",
                "pageName" to "NMA:MyOffers:List",
                "&&eVar82" to page,
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * Tracks closing the unsuccessful deactivation dialog.
     */
    override fun setIcon(offerId: String?) {
        // Same shape as setSubtitle with the UnsuccessfulDeactivation segment.
        val id = offerId ?: "Unknown"
        val page = "NMA:MyOffers:$id:UnsuccessfulDeactivation"
        val action = "NMA:MyOffers:$id:UnsuccessfulDeactivation:Close"
        tracker.trackEvent(
            eventName = action,
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:MyOffers",
                "pageName" to page,
                "&&eVar82" to action,
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * Tracks the answer in the activation confirmation dialog.
     */
    override fun setSelected(offerId: String?, confirmed: Boolean) {
        val id = offerId ?: "Unknown"
        val dialog = "NMA:MyOffers:$id:ConfirmActivation"
        // confirmed true gives "NMA:MyOffers:<id>:ConfirmActivation:Yes" and false gives ":No",
        // matching setEnabled but under ConfirmActivation.
        val event = "$dialog:${if (confirmed) "Yes" else "No"}"
        val toggle = "$dialog:${if (confirmed) "Yes" else "No"}"
        tracker.trackEvent(
            eventName = event,
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:MyOffers",
                "pageName" to dialog,
                "&&eVar82" to toggle,
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }
}
