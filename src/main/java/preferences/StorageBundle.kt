/*
 * Holds a PreferencesStore, an OnboardingManager and three separate SharedPreferences instances.
 * Callers must pass the three preferences in constructor order, since nothing else tells them
 * apart.
 */
package preferences

import android.content.SharedPreferences
import app.onboarding3.OnboardingManager

class StorageBundle(
    val preferencesStore: PreferencesStore,
    val secureSource: OnboardingManager,
    val preferences: SharedPreferences,
    val secondaryPreferences: SharedPreferences,
    val tertiaryPreferences: SharedPreferences
)
