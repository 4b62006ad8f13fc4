/*
 * Turns a logout tap into a one-shot event that carries the login deep link with performLogout set
 * to true, for the observing screen to open.
 */
package hu.ixvoza.apps.myvodafone.ui.loginelevation

import app.deeplink.DeepLinkBuilder
import elevation.LoginElevationActions
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import app.preferences.SingleLiveEvent
import navigation.DeepLinks as AppUtils

class LoginElevationViewModel(
    private val deepLinkConfig: DeepLinkBuilder
) : BaseViewModel(), LoginElevationActions {

    override val logoutLiveData = SingleLiveEvent<String?>()

    override fun onLogoutClicked() {
        logoutLiveData.value = AppUtils.buildDeepLinkDefaults(
            deepLinkConfig.loginLink(),
            params = mapOf("performLogout" to true)
        )
    }

    override fun initialize() {}
}
