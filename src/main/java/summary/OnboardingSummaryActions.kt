/*
 * Gives an onboarding view model default behavior: continue calls complete, which is left for
 * implementers, and a present destination is set on navigationEvents for the screen to observe.
 */
package summary

import app.preferences.SingleLiveEvent
import util.optional.Optional

/**
 * Onboarding summary: completing it ends onboarding and opens the screen the start-up resolves.
 */
interface OnboardingSummaryActions : app.onboarding.OnboardingViewModel {
    val navigationEvents: SingleLiveEvent<String>

    fun complete()

    /** The summary's continue button completes the onboarding. */
    override fun onContinueClick() = complete()

    /** Opens the resolved destination; with none resolved nothing is opened. */
    fun determineNavigation(destination: Optional<String>) {
        destination.valueOrNull?.let { navigationEvents.setValue(it) }
    }
}
