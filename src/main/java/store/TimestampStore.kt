package store

import android.content.SharedPreferences
import org.threeten.bp.Clock

/**
 * Time stamps kept in the preferences, taken from the app's clock; the object graph builds it
 * (app.di.ManagerFactory).
 */
class TimestampStore(val preferences: SharedPreferences, val clock: Clock)
