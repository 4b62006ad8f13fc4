/*
 * Ends onboarding and picks where the app goes next. complete marks onboarding finished, then
 * takes and clears the coordinator's pending token and resolves it through handleToken. The
 * resolved optional goes to determineNavigation, which emits it as a one-shot navigation event.
 */
package hu.ixvoza.apps.myvodafone.ui.onboardingsummary

import app.deeplink.DeepLinkBuilder
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import disposables.addTo
import hu.ixvoza.apps.architecture.viewmodel.bindTo
import app.support.bindViewModel
import app.onboarding3.OnboardingManager
import app.preferences.SingleLiveEvent
import preferences.AppStartCoordinator
import summary.OnboardingSummaryActions

class OnboardingSummaryViewModel(
    private val startupManager: AppStartCoordinator,
    private val onboardingManager: OnboardingManager,
    private val deepLinkConfig: DeepLinkBuilder
) : BaseViewModel(), OnboardingSummaryActions {

    override val navigationEvents: SingleLiveEvent<String> = SingleLiveEvent()

    override fun initialize() {
    }

    /**
     * Opens the resolved destination; when the finished onboarding resolves none (no kept link and
     * no session to resume), sign-in opens, as the coordinator builds its link.
     */
    override fun determineNavigation(destination: util.optional.Optional<String>) {
        navigationEvents.setValue(destination.valueOrNull ?: startupManager.buildLogoutRequest(false))
    }

    override fun complete() {
        onboardingManager.setOnboardingFinished()
        val deepLink = startupManager.pendingToken
        // Cleared before resolving, so the same pending token is not handled a second time.
        startupManager.pendingToken = null
        // Errors are only logged, so no navigation event is emitted on failure. The subscription
        // is tied to this view model's lifetime.
        startupManager.handleToken(deepLink)
            .bindViewModel(this)
            .subscribe(this@OnboardingSummaryViewModel::determineNavigation, logError())
            .also { it.bindTo(this) }
            .addTo(this)
    }

}
