/*
 * Holds a SharedPreferences instance in a single read-only property.
 */
package app.credentials

import android.content.SharedPreferences

class SharedPreferencesHolder(val sharedPreferences: SharedPreferences)
