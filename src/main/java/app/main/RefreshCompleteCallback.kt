package app.main

import app.deeplink.DeepLinkBuilder
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity

class RefreshCompleteCallback(
    private val activity: MainActivity,
) : (Unit) -> Unit {

    /**
     * Clears loading and refresh indicators, then navigates to the dashboard.
     */
    override fun invoke(unit: Unit) {
        activity.getActivityProgressHandler().updateLoading(false)
        activity.getToastUpdater().update(Triple(false, true, false))
        activity.mSwipeRefreshLayout?.isRefreshing = false
        activity.getNavigator().showScreen(
            DeepLinkBuilder.build(activity.getDeepLinkConfig().getDashboardUrl())
        )
    }
}
