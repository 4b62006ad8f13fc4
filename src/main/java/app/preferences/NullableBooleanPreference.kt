/*
 * Delegates a nullable Boolean property to SharedPreferences under storageKey, where an absent
 * entry reads as null.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class NullableBooleanPreference(
    private val preferences: SharedPreferences,
    private val name: String?,
    private val default: Boolean?,
    private val key: String?,
    private val storageKey: String
) : ReadWriteProperty<Any?, Boolean?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean? {
        val name = name ?: property.name

        // Returns null unless key is non-null and storageKey exists. Since contains is checked
        // first, the false fallback is never returned for a missing entry.
        return if (key != null && preferences.contains(storageKey)) preferences.getBoolean(storageKey, false) else null
    }
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean?) {
        preferences.edit {
            val name = name ?: property.name
            // Removing the entry rather than storing a value lets a later read return null again.
            if (value == null)
                remove(storageKey)
            else
                putBoolean(storageKey, value)
        }
    }
}
