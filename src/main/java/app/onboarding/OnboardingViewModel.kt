/*
 * One no-argument method, so every step's view model can back the same continue button binding.
 */
package app.onboarding

/**
 * An onboarding step's view model as its layout's continue button sees it.
 */
interface OnboardingViewModel {
    fun onContinueClick()
}
