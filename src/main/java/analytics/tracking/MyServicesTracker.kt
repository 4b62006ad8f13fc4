/*
 * Turns user actions on the MyServices screens into analytics events, each sent through one call
 * to tracker.trackEvent. Every method builds an event name from colon-joined segments. It pairs
 * that name with a string map. The map always holds the same fixed keys: prop51 "NMA", siteSection
 * "NMA:MyServices", and "Logged in" for eVar6 and prop7. It also always holds a pageName, and an
 * eVar82 equal to the event name. Account-dependent segments come from the helper functions
 * applied to account, and nullable arguments fall back to "Unknown". The methods keep no mutable
 * state of their own, so they can be called in any order. The MyPlan methods also call
 * settings.buildScreenName and may add eVar201.
 */
package analytics.tracking

import app.analytics.FlaggedTrackingListener
import app.analytics4.EventRecorder
import app.analytics4.MyServicesAnalyticsManager
import app.analyticsutil.accountLabel
import app.analyticsutil.accountSegment
import app.analyticsutil.accountValue
import app.analyticsutil.formatAmount
import app.analyticsutil.formatFlag
import app.analyticsutil.formatPair
import app.session2.SessionState
import app.tracking.SubscriptionAnalytics

/**
 * The three constructor properties are read-only. The helpers that read account run again on every
 * event rather than once at construction, so each event uses whatever they return at call time.
 */
class MyServicesTracker(
    val tracker: FlaggedTrackingListener,
    val account: SessionState,
    val settings: SubscriptionAnalytics,
) : MyServicesAnalyticsManager {
    /**
     * Detail event for one OTT service. The event name and eVar82 end in provider and service, but
     * pageName puts Details in place of the service, so all services of one provider share a page.
     * Example: addHeader(null, "Sports") gives event "NMA:MyServices:OTT:Unknown:Sports" and
     * pageName "NMA:MyServices:OTT:Unknown:Details".
     */
    override fun addHeader(provider: String?, service: String?) {
        tracker.trackEvent(
            eventName = "NMA:MyServices:OTT:${provider ?: "Unknown"}:${service ?: "Unknown"}",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:MyServices",
                "pageName" to "NMA:MyServices:OTT:${provider ?: "Unknown"}:Details",
                "&&eVar82" to "NMA:MyServices:OTT:${provider ?: "Unknown"}:${service ?: "Unknown"}",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    override fun addParam(managerId: String, offerId: String) {
        // recordEvent builds its offer segment with the same formatPair call, so a manager and
        // offer id pair produces the same segment on the Devices path here and on the MyPlan path
        // there.
        val fullOfferId = formatPair(managerId, offerId)
        // pageName stops at the account segment, so every offer on the Devices screen reports the
        // same page as selectTab and resetState.
        tracker.trackEvent(
            eventName = "NMA:MyServices:Devices:${accountSegment(account)}:Offers:$fullOfferId",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:MyServices",
                "pageName" to "NMA:MyServices:Devices:${accountSegment(account)}",
                "&&eVar82" to "NMA:MyServices:Devices:${accountSegment(account)}:Offers:$fullOfferId",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * MyPlan workflow event. It sends the three settings-derived and resource fields on top of the
     * shared keys.
     */
    override fun sendRequest(
        workflowName: String?,
        actionType: String,
        offerKey: String,
        resourcePath: String?
    ) {
        val eventName = "NMA:MyServices:MyPlan:${accountSegment(account)}:${workflowName ?: "Unknown"}"
        // eVar192 goes through settings.buildScreenName, while eVar202 takes resourcePath as-is
        // with an "Unknown" fallback. The event name ends in the workflow name, so two calls with
        // different workflows share a pageName but differ in eVar82.
        val params = mutableMapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:MyPlan:${accountSegment(account)}",
            "&&eVar82" to "NMA:MyServices:MyPlan:${accountSegment(account)}:${workflowName ?: "Unknown"}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in",
            "&&eVar192" to settings.buildScreenName(actionType),
            "&&eVar202" to (resourcePath ?: "Unknown"),
        )

        // eVar201 is added only when accountValue returns non-null for offerKey. Otherwise the key
        // is left out entirely rather than set to "Unknown" as eVar202 is. This is why params is a
        // mutable map. eVar201 is not among the initial keys, so the assignment adds an entry and
        // never replaces one.
        accountValue(account, offerKey)?.let { params["&&eVar201"] = it }

        tracker.trackEvent(eventName, params)
    }

    /**
     * Entry event for an OTT provider. pageName is the fixed "NMA:MyServices:OTT" with no
     * provider, so every provider's event, and also setProperty's, lands on one page.
     */
    override fun dropEntry(provider: String?) {
        tracker.trackEvent(
            eventName = "NMA:MyServices:OTT:${provider ?: "Unknown"}",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:MyServices",
                "pageName" to "NMA:MyServices:OTT",
                "&&eVar82" to "NMA:MyServices:OTT:${provider ?: "Unknown"}",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    override fun logTransaction(
        entry: String?,
        actionType: String,
        offerKey: String,
        resourcePath: String?
    ) {
        // The event path has no account segment. It uses the Popup branch, so entry null gives
        // "NMA:MyServices:MyPlan:Popup:Unknown".
        val eventName = "NMA:MyServices:MyPlan:Popup:${entry ?: "Unknown"}"
        // pageName still carries the account segment, so popup events are attributed to the same
        // MyPlan page that sendRequest reports, even though their event names differ.
        val params = mutableMapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:MyPlan:${accountSegment(account)}",
            "&&eVar82" to "NMA:MyServices:MyPlan:Popup:${entry ?: "Unknown"}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in",
            "&&eVar192" to settings.buildScreenName(actionType),
            "&&eVar202" to (resourcePath ?: "Unknown"),
        )

        // The same conditional eVar201 as in sendRequest, keyed by offerKey and left out when
        // accountValue returns null.
        accountValue(account, offerKey)?.let { params["&&eVar201"] = it }

        tracker.trackEvent(eventName, params)
    }

    /**
     * MideVio deactivation confirm. formatFlag(isAccessoryFlow) is appended only to the event name
     * and eVar82, so both flag values share the ConfirmDeactivation page. formatFlag is called
     * once for each string, so the two strings agree only as long as it gives the same answer for
     * the same flag.
     */
    override fun setCheckpoint(entry: String?, isAccessoryFlow: Boolean) {
        val eventName =
            "NMA:MyServices:MideVio:${accountSegment(account)}:${entry ?: "Unknown"}:ConfirmDeactivation:${
                formatFlag(isAccessoryFlow)}"
        val params = mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:MideVio:${accountSegment(account)}:${entry ?: "Unknown"}:ConfirmDeactivation",
            "&&eVar82" to "NMA:MyServices:MideVio:${accountSegment(account)}:${entry ?: "Unknown"}:ConfirmDeactivation:${
                formatFlag(isAccessoryFlow)}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        )

        tracker.trackEvent(eventName, params)
    }

    /**
     * Detail event for one MideVio entry. title goes only into the event name and eVar82, and
     * pageName ends in Details, so all titles of one entry share a page.
     */
    override fun putPair(entry: String?, title: String?) {
        val eventName =
            "NMA:MyServices:MideVio:${accountSegment(account)}:${entry ?: "Unknown"}:Details:${title ?: "Unknown"}"
        val params = mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:MideVio:${accountSegment(account)}:${entry ?: "Unknown"}:Details",
            "&&eVar82" to "NMA:MyServices:MideVio:${accountSegment(account)}:${entry ?: "Unknown"}:Details:${title ?: "Unknown"}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        )

        tracker.trackEvent(eventName, params)
    }

    /**
     * Devices tab selection. The tab name ends the event name, while pageName is the bare Devices
     * page used by addParam and resetState too.
     */
    override fun selectTab(tabName: String?) {
        val eventName = "NMA:MyServices:Devices:${accountSegment(account)}:${tabName ?: "Unknown"}"
        val params = mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:Devices:${accountSegment(account)}",
            "&&eVar82" to "NMA:MyServices:Devices:${accountSegment(account)}:${tabName ?: "Unknown"}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        )

        tracker.trackEvent(eventName, params)
    }

    /**
     * MideVio successful deactivation. Unlike the DataPurchase result events, the MideVio outcomes
     * carry no "&&events" code and no eVar155 to eVar159 fields, only the shared keys.
     */
    override fun clearKey(entry: String?) {
        // The MideVio outcome events (clearKey, markSeen, loadKey, markRead) repeat the
        // full path, including the outcome, in pageName as well, so each outcome is its own page.
        val eventName = "NMA:MyServices:MideVio:${accountSegment(account)}:${entry ?: "Unknown"}:SuccessfulDeactivation"
        val params = mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:MideVio:${accountSegment(account)}:${entry ?: "Unknown"}:SuccessfulDeactivation",
            "&&eVar82" to "NMA:MyServices:MideVio:${accountSegment(account)}:${entry ?: "Unknown"}:SuccessfulDeactivation",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        )

        tracker.trackEvent(eventName, params)
    }

    /**
     * ExtraServices tab event. Unlike the Devices tabs, neither the event nor pageName includes
     * the account segment.
     */
    override fun removeKey(tabName: String?) {
        val eventName = "NMA:MyServices:ExtraServices:${tabName ?: "Unknown"}"
        val params = mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:ExtraServices",
            "&&eVar82" to "NMA:MyServices:ExtraServices:${tabName ?: "Unknown"}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        )

        tracker.trackEvent(eventName, params)
    }

    override fun setProperty(titleOverride: String?, fallbackTitle: String?) {
        // An empty title counts as missing and falls back to the second one
        val rawName = titleOverride?.takeUnless { it.isEmpty() } ?: fallbackTitle ?: "Unknown"
        // Example: setProperty("", "Gold") gives "NMA:MyServices:OTT:Offers:Gold", and
        // setProperty(null, null) gives the Unknown tail. A blank but non-empty title such as " "
        // is kept, because only isEmpty is tested.
        val eventName = "NMA:MyServices:OTT:Offers:$rawName"
        val params = mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:OTT",
            "&&eVar82" to "NMA:MyServices:OTT:Offers:$rawName",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        )

        tracker.trackEvent(eventName, params)
    }

    /**
     * The tab name becomes the page itself. The CTATop suffix here and CTABottom in deselectTab
     * tell the two calls to action apart on that page.
     */
    override fun unsetProperty(tabName: String?) {
        val eventName = "NMA:MyServices:${tabName ?: "Unknown"}:CTATop"
        val params = mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:${tabName ?: "Unknown"}",
            "&&eVar82" to "NMA:MyServices:${tabName ?: "Unknown"}:CTATop",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        )

        tracker.trackEvent(eventName, params)
    }

    override fun recordRate(category: String?, amount: Double?, itemId: String?) {
        // The four DataPurchase result events (recordMetric, recordScore, recordRate,
        // recordAmount) share one layout. The path tail, eVar158 and
        // the events code change together: SuccessfulActivation/event57,
        // UnsuccessfulActivation/event58, SuccessfulDeactivation/event59 and
        // UnsuccessfulDeactivation/event60. Changing one of these without the other two breaks
        // that pairing.
        val eventName = "NMA:MyServices:DataPurchase:${accountSegment(account)}:${category ?: "Unknown"}:SuccessfulDeactivation"
        // eVar155 receives formatAmount(amount) with the nullable amount passed straight through,
        // so what a null amount produces is up to formatAmount. eVar156 is always "1", and a null
        // itemId becomes "Unknown" in eVar159.
        val params = mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:DataPurchase:${accountSegment(account)}:${category ?: "Unknown"}:SuccessfulDeactivation",
            "&&eVar82" to "NMA:MyServices:DataPurchase:${accountSegment(account)}:${category ?: "Unknown"}:SuccessfulDeactivation",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in",
            "&&eVar155" to formatAmount(amount),
            "&&eVar156" to "1",
            "&&eVar157" to "NMA:${accountLabel(account)}$category",
            "&&eVar158" to "NMA:${accountLabel(account)}:AddonDeactivation:Success",
            "&&eVar159" to (itemId ?: "Unknown"),
            "&&events" to "event59"
        )

        tracker.trackEvent(eventName, params)
    }

    /**
     * Unsuccessful deactivation result: AddonDeactivation:Error in eVar158 with event60, and
     * otherwise the same layout as recordRate.
     */
    override fun recordAmount(category: String?, amount: Double?, itemId: String?) {
        val eventName = "NMA:MyServices:DataPurchase:${accountSegment(account)}:${category ?: "Unknown"}:UnsuccessfulDeactivation"
        val params = mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:DataPurchase:${accountSegment(account)}:${category ?: "Unknown"}:UnsuccessfulDeactivation",
            "&&eVar82" to "NMA:MyServices:DataPurchase:${accountSegment(account)}:${category ?: "Unknown"}:UnsuccessfulDeactivation",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in",
            "&&eVar155" to formatAmount(amount),
            "&&eVar156" to "1",
            "&&eVar157" to "NMA:${accountLabel(account)}$category",
            "&&eVar158" to "NMA:${accountLabel(account)}:AddonDeactivation:Error",
            "&&eVar159" to (itemId ?: "Unknown"),
            "&&events" to "event60"
        )

        tracker.trackEvent(eventName, params)
    }

    /**
     * Unsuccessful activation result: AddonActivation:Error in eVar158 with event58.
     */
    override fun recordScore(category: String?, amount: Double?, itemId: String?) {
        val eventName = "NMA:MyServices:DataPurchase:${accountSegment(account)}:${category ?: "Unknown"}:UnsuccessfulActivation"
        val params = mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:DataPurchase:${accountSegment(account)}:${category ?: "Unknown"}:UnsuccessfulActivation",
            "&&eVar82" to "NMA:MyServices:DataPurchase:${accountSegment(account)}:${category ?: "Unknown"}:UnsuccessfulActivation",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in",
            "&&eVar155" to formatAmount(amount),
            "&&eVar156" to "1",
            "&&eVar157" to "NMA:${accountLabel(account)}$category",
            "&&eVar158" to "NMA:${accountLabel(account)}:AddonActivation:Error",
            "&&eVar159" to (itemId ?: "Unknown"),
            "&&events" to "event58"
        )

        tracker.trackEvent(eventName, params)
    }

    /**
     * Takes no arguments. The SIM tail is fixed, and the account segment is the only varying part
     * of the event.
     */
    override fun resetState() {
        val eventName = "NMA:MyServices:Devices:${accountSegment(account)}:SIM"
        val params = mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:Devices:${accountSegment(account)}",
            "&&eVar82" to "NMA:MyServices:Devices:${accountSegment(account)}:SIM",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        )

        tracker.trackEvent(eventName, params)
    }

    override fun mapValue(category: String?, title: String?) {
        // DataPurchase counterpart of putPair; the title appears only in the
        // event name and eVar82.
        val eventName = "NMA:MyServices:DataPurchase:${accountSegment(account)}:${category ?: "Unknown"}:Details:${title ?: "Unknown"}"
        // pageName ends in Details, so all titles under one category report a single DataPurchase
        // details page.
        val params = mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:DataPurchase:${accountSegment(account)}:${category ?: "Unknown"}:Details",
            "&&eVar82" to "NMA:MyServices:DataPurchase:${accountSegment(account)}:${category ?: "Unknown"}:Details:${title ?: "Unknown"}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        )

        tracker.trackEvent(eventName, params)
    }

    /**
     * Switcher event. pageName is MyServices followed directly by the account segment, with no
     * section such as Devices or MyPlan in between.
     */
    override fun clearAll() {
        val eventName = "NMA:MyServices:${accountSegment(account)}:Switcher"
        val params = mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:${accountSegment(account)}",
            "&&eVar82" to "NMA:MyServices:${accountSegment(account)}:Switcher",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        )

        tracker.trackEvent(eventName, params)
    }

    /**
     * MideVio unsuccessful deactivation. Apart from the outcome segment, the event is built
     * exactly like clearKey.
     */
    override fun markSeen(entry: String?) {
        val eventName = "NMA:MyServices:MideVio:${accountSegment(account)}:${entry ?: "Unknown"}:UnsuccessfulDeactivation"
        val params = mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:MideVio:${accountSegment(account)}:${entry ?: "Unknown"}:UnsuccessfulDeactivation",
            "&&eVar82" to "NMA:MyServices:MideVio:${accountSegment(account)}:${entry ?: "Unknown"}:UnsuccessfulDeactivation",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        )

        tracker.trackEvent(eventName, params)
    }

    /**
     * Although the parameter is named tabName, it fills the same path segment that entry fills in
     * the other MideVio events, with the same "Unknown" fallback.
     */
    override fun loadKey(tabName: String?) {
        val eventName = "NMA:MyServices:MideVio:${accountSegment(account)}:${tabName ?: "Unknown"}:UnsuccessfulActivation"
        val params = mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:MideVio:${accountSegment(account)}:${tabName ?: "Unknown"}:UnsuccessfulActivation",
            "&&eVar82" to "NMA:MyServices:MideVio:${accountSegment(account)}:${tabName ?: "Unknown"}:UnsuccessfulActivation",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        )

        tracker.trackEvent(eventName, params)
    }

    override fun deselectTab(tabName: String?) {
        // The bottom call to action, on the same tab page as unsetProperty.
        val eventName = "NMA:MyServices:${tabName ?: "Unknown"}:CTABottom"
        val params = mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:${tabName ?: "Unknown"}",
            "&&eVar82" to "NMA:MyServices:${tabName ?: "Unknown"}:CTABottom",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        )

        tracker.trackEvent(eventName, params)
    }

    /**
     * MideVio successful activation, completing the four MideVio outcomes with clearKey, markSeen
     * and loadKey.
     */
    override fun markRead(entry: String?) {
        val eventName = "NMA:MyServices:MideVio:${accountSegment(account)}:${entry ?: "Unknown"}:SuccessfulActivation"
        val params = mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:MideVio:${accountSegment(account)}:${entry ?: "Unknown"}:SuccessfulActivation",
            "&&eVar82" to "NMA:MyServices:MideVio:${accountSegment(account)}:${entry ?: "Unknown"}:SuccessfulActivation",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        )

        tracker.trackEvent(eventName, params)
    }

    /**
     * Successful activation result: AddonActivation:Success in eVar158 with event57.
     */
    override fun recordMetric(category: String?, amount: Double?, itemId: String?) {
        val eventName = "NMA:MyServices:DataPurchase:${accountSegment(account)}:${category ?: "Unknown"}:SuccessfulActivation"
        val params = mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:DataPurchase:${accountSegment(account)}:${category ?: "Unknown"}:SuccessfulActivation",
            "&&eVar82" to "NMA:MyServices:DataPurchase:${accountSegment(account)}:${category ?: "Unknown"}:SuccessfulActivation",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in",
            "&&eVar155" to formatAmount(amount),
            "&&eVar156" to "1",
            "&&eVar157" to "NMA:${accountLabel(account)}$category",
            "&&eVar158" to "NMA:${accountLabel(account)}:AddonActivation:Success",
            "&&eVar159" to (itemId ?: "Unknown"),
            "&&events" to "event57"
        )

        tracker.trackEvent(eventName, params)
    }

    /**
     * DataPurchase counterpart of setCheckpoint. It uses the same path shape and the same rule
     * that the flag segment is left out of pageName.
     */
    override fun toggleFeature(entry: String?, isAccessoryFlow: Boolean) {
        val eventName =
            "NMA:MyServices:DataPurchase:${accountSegment(account)}:${entry ?: "Unknown"}:ConfirmDeactivation:${
                formatFlag(isAccessoryFlow)}"
        val params = mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:DataPurchase:${accountSegment(account)}:${entry ?: "Unknown"}:ConfirmDeactivation",
            "&&eVar82" to "NMA:MyServices:DataPurchase:${accountSegment(account)}:${entry ?: "Unknown"}:ConfirmDeactivation:${
                formatFlag(isAccessoryFlow)}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        )

        tracker.trackEvent(eventName, params)
    }

    /**
     * DataPurchase activation confirm. Example: entry null gives pageName
     * "NMA:MyServices:DataPurchase:<segment>:Unknown:ConfirmActivation", while the event name adds
     * formatFlag(isAccessoryFlow) after it.
     */
    override fun setFlag(entry: String?, isAccessoryFlow: Boolean) {
        val eventName =
            "NMA:MyServices:DataPurchase:${accountSegment(account)}:${entry ?: "Unknown"}:ConfirmActivation:${
                formatFlag(isAccessoryFlow)}"
        val params = mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:DataPurchase:${accountSegment(account)}:${entry ?: "Unknown"}:ConfirmActivation",
            "&&eVar82" to "NMA:MyServices:DataPurchase:${accountSegment(account)}:${entry ?: "Unknown"}:ConfirmActivation:${
                formatFlag(isAccessoryFlow)}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        )

        tracker.trackEvent(eventName, params)
    }

    override fun setEnabledFlag(flowType: String?, isAccessoryFlow: Boolean) {
        // The MideVio activation confirm. The flag segment follows the same rule as the
        // other confirm events.
        val eventName =
            "NMA:MyServices:MideVio:${accountSegment(account)}:${flowType ?: "Unknown"}:ConfirmActivation:${formatFlag(
                isAccessoryFlow)}"
        val params = mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:MideVio:${accountSegment(account)}:${flowType ?: "Unknown"}:ConfirmActivation",
            "&&eVar82" to "NMA:MyServices:MideVio:${accountSegment(account)}:${flowType ?: "Unknown"}:ConfirmActivation:${
                formatFlag(isAccessoryFlow)}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        )

        tracker.trackEvent(eventName, params)
    }

    /**
     * MyPlan offer result. status goes through buildScreenName into eVar192, details goes into
     * eVar202 with an "Unknown" fallback, and errorCode is the argument that accountValue reads
     * for eVar201.
     */
    override fun recordEvent(
        managerId: String,
        offerId: String,
        status: String,
        errorCode: String?,
        details: String?
    ) {
        val fullOfferId = formatPair(managerId, offerId)
        // Example: recordEvent("m1", "o9", "ok", null, null) gives an event name ending in
        // ":Offers:" followed by formatPair("m1", "o9"), and "Unknown" in eVar202.
        val eventName = "NMA:MyServices:MyPlan:${accountSegment(account)}:Offers:$fullOfferId"
        val params = mutableMapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:MyPlan:${accountSegment(account)}",
            "&&eVar82" to "NMA:MyServices:MyPlan:${accountSegment(account)}:Offers:$fullOfferId",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in",
            "&&eVar192" to settings.buildScreenName(status),
            "&&eVar202" to (details ?: "Unknown"),
        )

        // errorCode is nullable and is passed to accountValue as is. eVar201 appears only when
        // that call returns non-null.
        accountValue(account, errorCode)?.let { params["&&eVar201"] = it }

        tracker.trackEvent(eventName, params)
    }

    /**
     * MyPlan DataPurchase entry with a fixed DataPurchase tail. offerId feeds buildScreenName,
     * actionType feeds eVar202, and workflowName is the value looked up through accountValue.
     */
    override fun putValue(offerId: String, workflowName: String?, actionType: String?) {
        val eventName = "NMA:MyServices:MyPlan:${accountSegment(account)}:DataPurchase"
        val params = mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:MyServices",
            "pageName" to "NMA:MyServices:MyPlan:${accountSegment(account)}",
            "&&eVar82" to "NMA:MyServices:MyPlan:${accountSegment(account)}:DataPurchase",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in",
            "&&eVar192" to settings.buildScreenName(offerId),
            "&&eVar202" to (actionType ?: "Unknown"),
        )

        // params is a read-only map, so toMutableMap makes a new copy that can take eVar201. The
        // original params map is left unchanged, and the copy is what is sent.
        tracker.trackEvent(
            eventName,
            params.toMutableMap().apply { accountValue(account, workflowName)?.let { put("&&eVar201", it) } },
        )
    }
}
