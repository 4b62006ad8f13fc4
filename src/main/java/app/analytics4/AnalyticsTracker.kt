/*
 * Declares the calls that report screens, events, purchases, errors, links, timings, funnels,
 * campaigns, impressions, conversions, searches and shares. Every parameter is a nullable String.
 * Values that are numeric by nature, such as price, duration, position or resultCount, therefore
 * travel as text, and any formatting happens where the call is made. The single default method,
 * trackMenuClick, goes through trackAction, so an implementation only has to supply the abstract
 * members.
 */
package app.analytics4

interface AnalyticsTracker {
    fun trackScreen(screenName: String?, title: String?, category: String?, referrer: String?)
    fun flush()
    fun trackEvent(category: String?, action: String?, label: String?, value: String?)
    fun clearSession()
    fun setUserId(userId: String?)
    fun trackPurchase(orderId: String?, productId: String?, price: String?, currency: String?)
    fun trackError(code: String?, message: String?, source: String?)
    fun trackLink(url: String?, text: String?, target: String?, type: String?)
    fun trackTiming(category: String?, name: String?, duration: String?)
    fun trackFunnel(step: String?, name: String?, category: String?, action: String?, label: String?)
    fun trackCampaign(source: String?, medium: String?, name: String?, term: String?, content: String?)
    fun resetTracking()
    fun trackImpression(itemId: String?, listName: String?, category: String?, position: String?, label: String?)
    /**
     * trackAction is also the path the default trackMenuClick takes, so how an implementation
     * handles it also decides how menu clicks are recorded.
     */
    fun trackAction(name: String?)
    fun trackConversion(name: String?, category: String?, value: String?, currency: String?)
    fun trackSearch(query: String?, category: String?, resultCount: String?)
    fun trackShare(channel: String?, itemId: String?, category: String?, action: String?, label: String?)

    /** The account screen's logout button (DashboardAccountBinding2); judgement: tracked as the account action "Logout". */
    fun trackMenuClick() = trackAction("Logout")
}
