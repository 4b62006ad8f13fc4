/*
 * Holds a SharedPreferences instance and a PrivacyAnalyticsStore together as one dependency.
 */
package preferences

import android.content.SharedPreferences
import privacy.analytics.PrivacyAnalyticsStore

class PreferencesStore(
    val preferences: SharedPreferences,
    val settingsSource: PrivacyAnalyticsStore
)
