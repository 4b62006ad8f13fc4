/*
 * Completes the welcome step of onboarding: reset marks the step finished, then emits the
 * manager's start route through targetEvents, a one-shot event the screen observes to navigate.
 */
package hu.ixvoza.apps.myvodafone.ui.onboardingwelcome

import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import app.onboarding3.OnboardingManager
import app.preferences.SingleLiveEvent
import app.onboarding.OnboardingWelcomeNavigation

class OnboardingWelcomeViewModel(
    private val onboardingManager: OnboardingManager
) : BaseViewModel(), OnboardingWelcomeNavigation{
    override val targetEvents: SingleLiveEvent<String> = SingleLiveEvent()

    override fun reset() {
        onboardingManager.setWelcomeFinished()
        targetEvents.value = onboardingManager.getStartRoute()
    }

    override fun initialize() {
    }
}
