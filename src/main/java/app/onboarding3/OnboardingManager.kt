/*
 * Contract for recording finished onboarding steps and choosing the route onboarding resumes from.
 */
package app.onboarding3

interface OnboardingManager {
    fun setOnboardingFinished()
    fun setPermissionsFinished()
    fun setConsentsFinished()

    fun setWelcomeFinished()

    fun isOnboardingFinished(): Boolean

    fun getStartRoute(): String
}
