/*
 * A single action, confirmConsents, whose result reaches the screen as a link string on
 * navigationEvents.
 */
package consents

import app.preferences.SingleLiveEvent

/**
 * Onboarding consents confirmation: confirming opens the next onboarding step, delivered once
 * through navigationEvents.
 */
interface ConsentsConfirmActions {
    val navigationEvents: SingleLiveEvent<String>

    fun confirmConsents()
}
