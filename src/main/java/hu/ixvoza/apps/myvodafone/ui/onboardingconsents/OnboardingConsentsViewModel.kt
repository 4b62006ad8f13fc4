/*
 * Handles the onboarding consent screen. Declining turns analytics off, marks onboarding finished
 * and posts the start route as a one-off message. Opening the consents link posts a deep link
 * through the same message channel, and initialize does nothing.
 */
package hu.ixvoza.apps.myvodafone.ui.onboardingconsents

import consentsview.OnboardingConsentsContract
import app.deeplink.DeepLinkBuilder
import app.preferences.SingleLiveEvent
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import app.onboarding3.OnboardingManager
import privacy.analytics.PrivacyAnalyticsStore

class OnboardingConsentsViewModel(
    val appSettingsManager: PrivacyAnalyticsStore,
    val onboardingManager: OnboardingManager,
    val deepLinkConfig: DeepLinkBuilder,
) : BaseViewModel(),
    OnboardingConsentsContract {
    override fun initialize() {
    }

    private val messages = SingleLiveEvent<String>()

    override fun observeMessages(): SingleLiveEvent<String> = messages

    override fun declineConsents() {
        appSettingsManager.setAnalyticsEnabled(false)

        onboardingManager.setOnboardingFinished()
        messages.setValue(onboardingManager.getStartRoute())
    }

    override fun openConsentsLink() {
        messages.setValue(deepLinkConfig.onboardingConsentsConfirmLink())
    }
}
