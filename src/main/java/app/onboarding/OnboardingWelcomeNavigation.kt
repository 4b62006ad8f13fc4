package app.onboarding

import app.preferences.SingleLiveEvent

/**
 * Specifies possible navigator events related to the onboarding feature.
 */
internal interface OnboardingWelcomeNavigation {

    /**
     * Navigation target events triggered by the view model.
     */
    val targetEvents: SingleLiveEvent<String>

    /**
     * Clears navigation state held by the implementation; callers decide when to invoke it.
     */
    fun reset()
}
