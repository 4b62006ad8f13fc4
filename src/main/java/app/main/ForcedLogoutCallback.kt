package app.main

import app.deeplink.DeepLinkBuilder
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity

class ForcedLogoutCallback(
    private val activity: MainActivity,
) : (Boolean) -> Unit {

    /**
     * Loading, toast and refresh state are cleared before navigating so no spinner remains over
     * the logout screen.
     */
    override fun invoke(forcedLogout: Boolean) {
        activity.getActivityProgressHandler().updateLoading(false)
        activity.getToastUpdater().update(Triple(false, true, false))
        activity.mSwipeRefreshLayout?.isRefreshing = false
        activity.getNavigator().showScreen(
            DeepLinkBuilder.build(
                activity.getDeepLinkConfig().getLogoutUrl(),
                args = mapOf("forcedLoggedOut" to forcedLogout),
            )
        )
    }
}
