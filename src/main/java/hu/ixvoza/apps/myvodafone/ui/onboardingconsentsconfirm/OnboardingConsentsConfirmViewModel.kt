/*
 * Finishes the consents step of onboarding: confirming turns analytics on, marks the consents step
 * done, then emits the manager's start route as a one-shot navigation event.
 */
package hu.ixvoza.apps.myvodafone.ui.onboardingconsentsconfirm

import consents.ConsentsConfirmActions
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import app.onboarding3.OnboardingManager
import app.preferences.SingleLiveEvent
import privacy.analytics.PrivacyAnalyticsStore

class OnboardingConsentsConfirmViewModel(
    private val appSettingsManager: PrivacyAnalyticsStore,
    private val onboardingManager: OnboardingManager
) : BaseViewModel(), ConsentsConfirmActions{
    /**
     * Single-consumer event carrying the route string to open next.
     */
    override val navigationEvents = SingleLiveEvent<String>()

    override fun initialize() {
    }

    override fun confirmConsents() {
        appSettingsManager.setAnalyticsEnabled(true)
        onboardingManager.setConsentsFinished()
        navigationEvents.setValue(onboardingManager.getStartRoute())
    }
}
