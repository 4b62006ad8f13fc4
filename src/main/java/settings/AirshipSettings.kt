/*
 * Caches the push-enabled flag from SharedPreferences; refresh re-reads it.
 */
package settings

import android.content.SharedPreferences

/**
 * The push settings kept in the preferences, with whether push is enabled by default; the object
 * graph builds it (app.di.ManagerProvider).
 */
class AirshipSettings(val preferences: SharedPreferences, val enabledByDefault: Boolean) {

    /** Whether push is enabled, as last read from the preferences; enabledByDefault until then. */
    var isEnabled: Boolean = enabledByDefault
        /**
         * After construction, only refresh changes it.
         */
        private set

    /** Reads the push setting from the preferences again (the session calls it after a login). */
    fun refresh() {
        // getBoolean returns enabledByDefault when the key was never stored.
        isEnabled = preferences.getBoolean(KEY_ENABLED, enabledByDefault)
    }

    companion object {
        private const val KEY_ENABLED = "push_enabled"
    }
}
