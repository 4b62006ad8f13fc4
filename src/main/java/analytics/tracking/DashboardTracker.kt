/*
 * Turns dashboard interactions into analytics events. Every override of AnalyticsTracker builds an
 * event name from the fixed prefix NMA:Dashboard:, the segment BillFormatter.segmentOf derives
 * from the session, and a suffix specific to that method, then passes the name with a parameter
 * map to the FlaggedTrackingListener. Methods taking path, billId and extra share one shape: eight
 * fixed keys, with eVar192 from SubscriptionAnalytics.buildScreenName and eVar201 added only when
 * a bill value exists. The other methods send a six-key map with no screen or bill data. No state
 * is kept between calls, and each call reads the session afresh, so the segment follows whatever
 * the session holds at that moment.
 */
package analytics.tracking

import app.analytics.FlaggedTrackingListener
import app.analytics4.AnalyticsTracker
import app.session2.SessionState
import app.tracking.SubscriptionAnalytics
import formatting.BillFormatter

/**
 * The three constructor dependencies are only read, never replaced. The session is handed to
 * BillFormatter on every call rather than resolved once and cached.
 */
class DashboardTracker(
    private val analytics: FlaggedTrackingListener,
    private val session: SessionState,
    private val mapper: SubscriptionAnalytics
) : AnalyticsTracker {
    /**
     * Sends an Account event for a named action, and a null action becomes Unknown. With segment
     * Home and a null action, the event is NMA:Dashboard:Home:Account:Unknown.
     */
    override fun trackAction(action: String?) {
        // The event name and eVar82 are built from identical expressions, so the two always match.
        // pageName drops the action and ends at :Account. segmentOf is called separately for each
        // string rather than once per call.
        analytics.trackEvent("${"NMA:Dashboard:"}" + "${BillFormatter.segmentOf(session)}${":Account:"}${action ?: "Unknown"}", mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Dashboard",
            "pageName" to "NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}${":Account"}",
            "&&eVar82" to "${"NMA:Dashboard:"}" + "${BillFormatter.segmentOf(session)}${":Account:"}${action ?: "Unknown"}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        ))
    }

    /**
     * Reports the account tray under the fixed suffix :Tray:Account. Here path, billId and extra
     * only feed parameters and never reach the event name.
     */
    override fun trackError(path: String?, billId: String?, extra: String?) {
        // The map is mutable so eVar201 can be added after construction. pageName is only prefix
        // plus segment, without the tray suffix, while eVar82 repeats the full event name. A null
        // extra becomes Unknown in eVar202, but path is handed to buildScreenName as is, null
        // included.
        val params = mutableMapOf<String, String>(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Dashboard",
            "pageName" to "NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}",
            "&&eVar82" to "NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}${":Tray:Account"}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in",
            "&&eVar192" to mapper.buildScreenName(path),
            "&&eVar202" to (extra ?: "Unknown")
        )
        // eVar201 is set only when billValueOf returns non-null. Otherwise the key is absent
        // rather than Unknown, so anything reading these parameters must expect it to be missing.
        // This step has to run before trackEvent, which receives the map as it stands at that
        // point.
        BillFormatter.billValueOf(session, billId)?.let { params["&&eVar201"] = it }
        // The event name repeats the eVar82 string, so changing one without the other would make
        // them differ.
        analytics.trackEvent("NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}${":Tray:Account"}", params)
    }

    /**
     * Same shape as trackError, but with the suffix :TopAction: plus tile. A null tile yields
     * ...:TopAction:Unknown in both the event name and eVar82.
     */
    override fun trackConversion(tile: String?, path: String?, billId: String?, extra: String?) {
        val params = mutableMapOf<String, String>(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Dashboard",
            "pageName" to "NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}",
            "&&eVar82" to "${"NMA:Dashboard:"}" + "${BillFormatter.segmentOf(session)}${":TopAction:"}${tile ?: "Unknown"}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in",
            "&&eVar192" to mapper.buildScreenName(path),
            "&&eVar202" to (extra ?: "Unknown")
        )
        BillFormatter.billValueOf(session, billId)?.let { params["&&eVar201"] = it }
        analytics.trackEvent("${"NMA:Dashboard:"}" + "${BillFormatter.segmentOf(session)}${":TopAction:"}${tile ?: "Unknown"}", params)
    }

    /**
     * Identical to trackConversion except for the suffix :MenuTile:.
     */
    override fun trackScreen(tile: String?, path: String?, billId: String?, extra: String?) {
        val params = mutableMapOf<String, String>(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Dashboard",
            "pageName" to "NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}",
            "&&eVar82" to "${"NMA:Dashboard:"}" + "${BillFormatter.segmentOf(session)}${":MenuTile:"}${tile ?: "Unknown"}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in",
            "&&eVar192" to mapper.buildScreenName(path),
            "&&eVar202" to (extra ?: "Unknown")
        )
        BillFormatter.billValueOf(session, billId)?.let { params["&&eVar201"] = it }
        analytics.trackEvent("${"NMA:Dashboard:"}" + "${BillFormatter.segmentOf(session)}${":MenuTile:"}${tile ?: "Unknown"}", params)
    }

    /**
     * Carousel variant, where the tile comes from BillFormatter.buildTitle(category, action). Its
     * result is inserted without any Unknown fallback, unlike the tile parameter of the other tile
     * methods.
     */
    override fun trackCampaign(category: String?, action: String?, path: String?, billId: String?, extra: String?) {
        val tile = BillFormatter.buildTitle(category, action)
        val params = mutableMapOf<String, String>(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Dashboard",
            "pageName" to "NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}",
            "&&eVar82" to "${"NMA:Dashboard:"}" + "${BillFormatter.segmentOf(session)}${":CarouselTile:"}${tile}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in",
            "&&eVar192" to mapper.buildScreenName(path),
            "&&eVar202" to (extra ?: "Unknown")
        )
        BillFormatter.billValueOf(session, billId)?.let { params["&&eVar201"] = it }
        analytics.trackEvent("${"NMA:Dashboard:"}" + "${BillFormatter.segmentOf(session)}${":CarouselTile:"}${tile}", params)
    }

    /**
     * Same as trackScreen, with the suffix :SecondaryTile:.
     */
    override fun trackLink(tile: String?, path: String?, billId: String?, extra: String?) {
        val params = mutableMapOf<String, String>(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Dashboard",
            "pageName" to "NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}",
            "&&eVar82" to "${"NMA:Dashboard:"}" + "${BillFormatter.segmentOf(session)}${":SecondaryTile:"}${tile ?: "Unknown"}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in",
            "&&eVar192" to mapper.buildScreenName(path),
            "&&eVar202" to (extra ?: "Unknown")
        )
        BillFormatter.billValueOf(session, billId)?.let { params["&&eVar201"] = it }
        analytics.trackEvent("${"NMA:Dashboard:"}" + "${BillFormatter.segmentOf(session)}${":SecondaryTile:"}${tile ?: "Unknown"}", params)
    }

    /**
     * Same pattern with :TertiaryTile:. This four-argument trackEvent is the tracker's own
     * override, separate from the listener's two-argument trackEvent that it calls.
     */
    override fun trackEvent(tile: String?, path: String?, billId: String?, extra: String?) {
        val params = mutableMapOf<String, String>(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Dashboard",
            "pageName" to "NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}",
            "&&eVar82" to "${"NMA:Dashboard:"}" + "${BillFormatter.segmentOf(session)}${":TertiaryTile:"}${tile ?: "Unknown"}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in",
            "&&eVar192" to mapper.buildScreenName(path),
            "&&eVar202" to (extra ?: "Unknown")
        )
        BillFormatter.billValueOf(session, billId)?.let { params["&&eVar201"] = it }
        analytics.trackEvent("${"NMA:Dashboard:"}" + "${BillFormatter.segmentOf(session)}${":TertiaryTile:"}${tile ?: "Unknown"}", params)
    }

    /**
     * Like trackCampaign but with :ImageTile:. The tile again comes from buildTitle, with no null
     * fallback.
     */
    override fun trackImpression(category: String?, action: String?, path: String?, billId: String?, extra: String?) {
        val tile = BillFormatter.buildTitle(category, action)
        val params = mutableMapOf<String, String>(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Dashboard",
            "pageName" to "NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}",
            "&&eVar82" to "${"NMA:Dashboard:"}" + "${BillFormatter.segmentOf(session)}${":ImageTile:"}${tile}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in",
            "&&eVar192" to mapper.buildScreenName(path),
            "&&eVar202" to (extra ?: "Unknown")
        )
        BillFormatter.billValueOf(session, billId)?.let { params["&&eVar201"] = it }
        analytics.trackEvent("${"NMA:Dashboard:"}" + "${BillFormatter.segmentOf(session)}${":ImageTile:"}${tile}", params)
    }

    /**
     * Like trackCampaign, with :SimpleTile:. Here the name is joined with + instead of templates,
     * which produces the same string.
     */
    override fun trackFunnel(category: String?, action: String?, path: String?, billId: String?, extra: String?) {
        val tile = BillFormatter.buildTitle(category, action)
        val params = mutableMapOf<String, String>(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Dashboard",
            "pageName" to "NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}",
            "&&eVar82" to "${"NMA:Dashboard:"}" + "${BillFormatter.segmentOf(session)}" + ":SimpleTile:" + "${tile}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in",
            "&&eVar192" to mapper.buildScreenName(path),
            "&&eVar202" to (extra ?: "Unknown")
        )
        BillFormatter.billValueOf(session, billId)?.let { params["&&eVar201"] = it }
        analytics.trackEvent("${"NMA:Dashboard:"}" + "${BillFormatter.segmentOf(session)}" + ":SimpleTile:" + "${tile}", params)
    }

    /**
     * Dialog form of the top-action event. Action and dialog each fall back to Unknown on their
     * own, so action Pay with a null dialog gives ...:TopAction:Pay:Dialog:Unknown. It shares the
     * :TopAction: prefix with trackConversion, so names from both methods begin alike.
     */
    override fun trackShare(action: String?, dialog: String?, path: String?, billId: String?, extra: String?) {
        val params = mutableMapOf<String, String>(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Dashboard",
            "pageName" to "NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}",
            "&&eVar82" to "${"NMA:Dashboard:"}" + "${BillFormatter.segmentOf(session)}${":TopAction:"}${action ?: "Unknown"}${":Dialog:"}${dialog ?: "Unknown"}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in",
            "&&eVar192" to mapper.buildScreenName(path),
            "&&eVar202" to (extra ?: "Unknown")
        )
        BillFormatter.billValueOf(session, billId)?.let { params["&&eVar201"] = it }
        analytics.trackEvent("${"NMA:Dashboard:"}" + "${BillFormatter.segmentOf(session)}${":TopAction:"}${action ?: "Unknown"}${":Dialog:"}${dialog ?: "Unknown"}", params)
    }

    /**
     * Same as trackScreen, with the suffix :PrimaryTile:.
     */
    override fun trackPurchase(tile: String?, path: String?, billId: String?, extra: String?) {
        val params = mutableMapOf<String, String>(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Dashboard",
            "pageName" to "NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}",
            "&&eVar82" to "${"NMA:Dashboard:"}" + "${BillFormatter.segmentOf(session)}${":PrimaryTile:"}${tile ?: "Unknown"}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in",
            "&&eVar192" to mapper.buildScreenName(path),
            "&&eVar202" to (extra ?: "Unknown")
        )
        BillFormatter.billValueOf(session, billId)?.let { params["&&eVar201"] = it }
        analytics.trackEvent("${"NMA:Dashboard:"}" + "${BillFormatter.segmentOf(session)}${":PrimaryTile:"}${tile ?: "Unknown"}", params)
    }

    /**
     * Tray event built like trackError, but with the fixed suffix :Tray:Subscriptions.
     */
    override fun trackSearch(path: String?, billId: String?, extra: String?) {
        val params = mutableMapOf<String, String>(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Dashboard",
            "pageName" to "NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}",
            "&&eVar82" to "NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}${":Tray:Subscriptions"}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in",
            "&&eVar192" to mapper.buildScreenName(path),
            "&&eVar202" to (extra ?: "Unknown")
        )
        BillFormatter.billValueOf(session, billId)?.let { params["&&eVar201"] = it }
        analytics.trackEvent("NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}${":Tray:Subscriptions"}", params)
    }

    /**
     * Tray event with the fixed suffix :Tray:Offers. It takes no tile or category input.
     */
    override fun trackTiming(path: String?, billId: String?, extra: String?) {
        val params = mutableMapOf<String, String>(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Dashboard",
            "pageName" to "NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}",
            "&&eVar82" to "NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}${":Tray:Offers"}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in",
            "&&eVar192" to mapper.buildScreenName(path),
            "&&eVar202" to (extra ?: "Unknown")
        )
        BillFormatter.billValueOf(session, billId)?.let { params["&&eVar201"] = it }
        analytics.trackEvent("NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}${":Tray:Offers"}", params)
    }

    /**
     * Sends an Offers event for offerId, with null becoming Unknown, and pageName ends at :Offers.
     * Like the other six-key methods, it carries no eVar192, eVar201 or eVar202.
     */
    override fun setUserId(offerId: String?) {
        analytics.trackEvent("${"NMA:Dashboard:"}" + "${BillFormatter.segmentOf(session)}${":Offers:"}${offerId ?: "Unknown"}", mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Dashboard",
            "pageName" to "NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}${":Offers"}",
            "&&eVar82" to "${"NMA:Dashboard:"}" + "${BillFormatter.segmentOf(session)}${":Offers:"}${offerId ?: "Unknown"}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        ))
    }

    /**
     * Its only effect is sending the fixed Account:SwitchAccount event, with pageName ending at
     * :Account. No field of this class is read or changed beyond the session passed to segmentOf.
     */
    override fun resetTracking() {
        analytics.trackEvent("NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}${":Account:SwitchAccount"}", mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Dashboard",
            "pageName" to "NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}${":Account"}",
            "&&eVar82" to "NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}${":Account:SwitchAccount"}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        ))
    }

    /**
     * Its only effect is one Subscriptions:ManageServices event, with pageName ending at
     * :Subscriptions. The session is only read here, never modified by this class.
     */
    override fun clearSession() {
        analytics.trackEvent("NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}${":Subscriptions:ManageServices"}", mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Dashboard",
            "pageName" to "NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}${":Subscriptions"}",
            "&&eVar82" to "NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}${":Subscriptions:ManageServices"}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        ))
    }

    /**
     * Its only effect is sending the Account:Logout event with pageName ending at :Account. As in
     * every method here, eVar6 and prop7 are the fixed string Logged in and are not read from the
     * session.
     */
    override fun flush() {
        analytics.trackEvent("NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}${":Account:Logout"}", mapOf(
            "&&prop51" to "NMA",
            "siteSection" to "NMA:Dashboard",
            "pageName" to "NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}${":Account"}",
            "&&eVar82" to "NMA:Dashboard:" + "${BillFormatter.segmentOf(session)}${":Account:Logout"}",
            "&&eVar6" to "Logged in",
            "&&prop7" to "Logged in"
        ))
    }
}
