/*
 * Clears the loading, toast and pull-to-refresh state, as ApiErrorCallback does at its end. It
 * then opens the login link with forcedLoggedOut set to the given flag.
 */
package app.main

import navigation.DeepLinks
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity

class ForcedLogoutCallback(
    private val activity: MainActivity,
) : (Boolean) -> Unit {

    override fun invoke(forcedLogout: Boolean) {
        activity.activityProgressHandler.updateLoading(false)
        activity.toastUpdater.update(Triple(false, true, false))
        activity.swipeRefreshLayout?.isRefreshing = false
        activity.navigator.showScreen(
            DeepLinks.buildDeepLinkDefaults(
                activity.deepLinkConfig.loginLink(),
                params = mapOf("forcedLoggedOut" to forcedLogout),
            )
        )
    }
}
