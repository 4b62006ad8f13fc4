/*
 * Stores which onboarding steps are done as boolean flags in SharedPreferences and turns them into
 * the deep link where onboarding should resume. Each set method writes one flag as true through
 * the edit helper, and nothing here clears a flag. getStartRoute reads the flags from the latest
 * step back to the earliest, so the furthest completed step decides the route.
 */
package app.onboarding3

import android.content.SharedPreferences
import androidx.core.content.edit
import app.deeplink.DeepLinkBuilder

class DeepLinkPreferences(private val router: DeepLinkBuilder, private val preferences: SharedPreferences) :
    OnboardingManager {

    override fun setOnboardingFinished() = preferences.edit { putBoolean(IS_ONBOARDING_FINISHED, true) }

    override fun setPermissionsFinished() = preferences.edit { putBoolean(IS_PERMISSIONS_FINISHED, true) }

    override fun isOnboardingFinished() = preferences.getBoolean(IS_ONBOARDING_FINISHED, false)

    override fun setConsentsFinished() = preferences.edit { putBoolean(IS_CONSENTS_FINISHED, true) }


    /**
     * Branch order matters: with welcome and consents both set, the consents branch matches first
     * and returns the permissions link.
     */
    override fun getStartRoute(): String = when {
        preferences.getBoolean(IS_ONBOARDING_FINISHED, false) -> router.onboardingSummaryLink()
        preferences.getBoolean(IS_PERMISSIONS_FINISHED, false) -> router.onboardingSummaryLink()
        preferences.getBoolean(IS_CONSENTS_FINISHED, false) -> router.onboardingPermissionsLink()
        preferences.getBoolean(IS_WELCOME_FINISHED, false) -> router.onboardingConsentsLink()
        else -> router.onboardingWelcomeLink()
    }

    override fun setWelcomeFinished() {
        preferences.edit { putBoolean(IS_WELCOME_FINISHED, true) }
    }


    companion object {
        private const val IS_ONBOARDING_FINISHED = "is_onboarding_finished"
        private const val IS_PERMISSIONS_FINISHED = "is_onboarding_permissions_finished"
        private const val IS_CONSENTS_FINISHED = "is_onboarding_consents_finished"
        private const val IS_WELCOME_FINISHED = "is_onboarding_welcome_finished"
    }
}
