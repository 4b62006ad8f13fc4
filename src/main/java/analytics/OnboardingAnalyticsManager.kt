/*
 * Declares the two onboarding tracking calls an implementation must send.
 */
package analytics

/** The tracked events of onboarding: the welcome screen's button and the consents decision. */
interface OnboardingAnalyticsManager {
    fun trackButtonClick(buttonText: String)
    fun trackConsentsDecision(accepted: Boolean)
}
