package localization

import android.content.SharedPreferences

/**
 * The localization kept in the preferences; the object graph builds it (app.di.AppProvider).
 */
class Localization(val preferences: SharedPreferences)
