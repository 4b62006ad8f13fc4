/*
 * Delegates a String property to SharedPreferences, keyed by key or, when that is null, by the
 * property name.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringPreference(
        private val preferences: SharedPreferences,
        private val key: String?,
        private val default: String?
) : ReadWriteProperty<Any?, String?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String? {
        return preferences.getString(key ?: property.name, default)
    }
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        // Android treats putString with null as removing the entry, so a later read returns
        // default.
        preferences.edit { putString(key ?: property.name, value) }
    }
}
