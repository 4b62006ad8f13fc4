/*
 * An interface only: the screen calls declineConsents or openConsentsLink and observes the one
 * SingleLiveEvent that observeMessages returns for their results.
 */
package consentsview

import app.preferences.SingleLiveEvent

/**
 * Onboarding consents screen: the user declines the consents or opens the confirmation; each
 * emitted message is a deep link to open next.
 */
interface OnboardingConsentsContract {
    fun observeMessages(): SingleLiveEvent<String>

    fun declineConsents()

    fun openConsentsLink()
}
