/*
 * Turns web deep links into in-app links. resolveDeepLink strips the configured web scheme and
 * host, compares what is left exactly against a set of path string resources, and asks
 * DeepLinkBuilder for the matching target link. resolveUrl is only an alias for it.
 */
package app.deeplink

import android.content.Context
import hu.ixvoza.apps.myvodafone.R

class DeepLinkResolver2(
    val context: Context,
    val targets: DeepLinkBuilder,
) {
    /** The in-app link for the web link [url] (see [resolveDeepLink]). */
    fun resolveUrl(url: String): String? = resolveDeepLink(url)

    /**
     * Maps a web deep link to the matching in-app link, or returns null when no target matches.
     */
    fun resolveDeepLink(uri: String): String? {
        // Each prefix is removed only if present. The remainder must equal one of the path
        // resources exactly, so a leftover trailing slash or query string resolves to null.
        val hostAndPath = uri.removePrefix("${context.getString(R.string.deep_link_web_scheme)}://")
            .removePrefix(context.getString(R.string.deep_link_web_host))
        val pattern = "/?($|\\?.*)"
        return when (hostAndPath) {
            // The offer target's "(channel)" placeholder is replaced with a fixed value.
            context.getString(R.string.deep_link_web_offers) -> targets.offerChannelIndexLink()
                .replace("(channel)", "G")
            context.getString(R.string.deep_link_web_good_things_landing) -> targets.lanvaNoLink()
            context.getString(R.string.deep_link_web_bills) -> targets.billIndexLink()
            context.getString(R.string.deep_link_web_dashboard) -> targets.dashboardIndexLink()
            context.getString(R.string.deep_link_web_extra_services) -> targets.myServicesExtraServicesLink()
            context.getString(R.string.deep_link_web_my_plan) -> targets.norsaLixLink()
            context.getString(R.string.deep_link_web_retention) -> targets.myServicesRetentionLink()
            context.getString(R.string.deep_link_web_settings) -> targets.settingsIndexLink()
            context.getString(R.string.deep_link_web_top_up_history) -> targets.galtaRexLink()
            else -> null
        }?.removeSuffix(pattern)
    }
}
