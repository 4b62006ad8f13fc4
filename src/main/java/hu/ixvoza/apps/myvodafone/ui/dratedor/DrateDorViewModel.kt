/*
 * Turns configuration updates into a screen title and turns refresh calls into a one-shot
 * navigation link. Each emission of the configuration flow sets the title to the text configured
 * under "login_no_permission_title", and a failure is only logged. refresh publishes the login
 * deep link with performLogout set to true, which observers of navigationTargets receive through
 * the single-shot event.
 */
package hu.ixvoza.apps.myvodafone.ui.dratedor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.configuration.ConfigStore
import app.configuration.TextProvider
import app.deeplink.DeepLinkBuilder
import disposables.bind
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import app.preferences.SingleLiveEvent
import dratedor.DrateDorViewModelContract
import navigation.DeepLinks
import timber.log.Timber

class DrateDorViewModel(
    configUpdater: ConfigStore,
    configValueProvider: TextProvider,
    deepLinkConfig: DeepLinkBuilder
) : BaseViewModel(), DrateDorViewModelContract {
    private val deepLinkConfig = deepLinkConfig
    private val loginStatus = MutableLiveData<String?>()
    private val actionEvent = SingleLiveEvent<String?>()

    init {
        // The title stays unset until the first configuration emission arrives.
        configUpdater.configurationFlow
            .subscribe(
                { loginStatus.value = configValueProvider.getText("login_no_permission_title") },
                { error -> Timber.e(error) }
            )
            .bind(this)
    }

    override val navigationTargets: SingleLiveEvent<String?> get() {
        return actionEvent
    }

    override val title: LiveData<String?> get() {
        return loginStatus
    }

    override fun refresh() {
        actionEvent.value = DeepLinks.buildDeepLinkDefaults(deepLinkConfig.loginLink(), params = mapOf("performLogout" to true))
    }

    override fun initialize() {
    }
}
