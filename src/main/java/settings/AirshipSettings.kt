package settings

import android.content.SharedPreferences

/**
 * The push settings kept in the preferences, with whether push is enabled by default; the object
 * graph builds it (app.di.ManagerProvider).
 */
class AirshipSettings(val preferences: SharedPreferences, val enabledByDefault: Boolean)
