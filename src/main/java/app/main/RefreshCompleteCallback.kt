/*
 * Runs the same loading, toast and pull-to-refresh reset as ForcedLogoutCallback, then opens the
 * dashboard index link with default deep-link settings.
 */
package app.main

import navigation.DeepLinks
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity

class RefreshCompleteCallback(
    private val activity: MainActivity,
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.activityProgressHandler.updateLoading(false)
        activity.toastUpdater.update(Triple(false, true, false))
        activity.swipeRefreshLayout?.isRefreshing = false
        activity.navigator.showScreen(
            DeepLinks.buildDeepLinkDefaults(activity.deepLinkConfig.dashboardIndexLink())
        )
    }
}
