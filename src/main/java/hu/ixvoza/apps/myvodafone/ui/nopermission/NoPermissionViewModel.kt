/*
 * Shows a configurable "no permission" message and, when dismissed, emits a deep link to the
 * dashboard. The message is re-read from configValueProvider every time the configuration flow
 * emits. dismiss puts the link into the one-shot navigation event.
 */
package hu.ixvoza.apps.myvodafone.ui.nopermission

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import config.ConfigUpdater
import config.ConfigValueProvider
import app.deeplink.DeepLinkBuilder as DeepLinkConfig
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import app.preferences.SingleLiveEvent
import app.nopermission.NoPermissionNavigation
import disposables.addTo
import navigation.DeepLinks as AppUtils
import timber.log.Timber

class NoPermissionViewModel(
    configUpdater: ConfigUpdater,
    configValueProvider: ConfigValueProvider,
    private val deepLinkConfig: DeepLinkConfig
) : BaseViewModel(), NoPermissionNavigation {

    private val messageText = MutableLiveData<String>()
    private val navigation = SingleLiveEvent<String>()

    init {
        // The emitted value itself is ignored; each emission just triggers a fresh read of
        // "no_permission_message". An error is logged and ends the subscription.
        configUpdater.configurationFlow
            .subscribe({ messageText.value = configValueProvider.getText("no_permission_message") }, { Timber.e(it) })
            .addTo(this)
    }

    override fun getMessage(): SingleLiveEvent<String> = navigation

    override fun dismiss() {
        // The dashboard link is built with defaults only, with no parameters.
        navigation.value = AppUtils.buildDeepLinkDefaults(deepLinkConfig.dashboardIndexLink())
    }


    override fun getNavigationLink(): LiveData<String> = messageText

    override fun initialize() {}
}
