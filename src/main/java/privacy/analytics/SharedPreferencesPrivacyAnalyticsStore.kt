/*
 * Persists the analytics setting as one boolean under a fixed key in the supplied
 * SharedPreferences. Reads return false until a value has been written.
 */
package privacy.analytics

import android.content.SharedPreferences

/**
 * A [PrivacyAnalyticsStore] that stores settings in [SharedPreferences]
 *
 * @param preferences the preferences
 */
class SharedPreferencesPrivacyAnalyticsStore(
        private val preferences: SharedPreferences
) : PrivacyAnalyticsStore {
    override fun setAnalyticsEnabled(enabled: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(KEY_IS_PRIVACY_ANALYTICS_ENABLED, enabled)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following isAnalyticsEnabled call already sees the new value.
        editor.apply()
    }

    override fun isAnalyticsEnabled() = preferences.getBoolean(KEY_IS_PRIVACY_ANALYTICS_ENABLED, false)
}

private const val KEY_IS_PRIVACY_ANALYTICS_ENABLED = "is_privacy_analytics_enabled"
