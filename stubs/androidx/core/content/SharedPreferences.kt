// Stands in for androidx.core:core-ktx's SharedPreferences.edit (core-ktx's AAR cannot be had here).
package androidx.core.content

import android.content.SharedPreferences

/**
 * Runs action on an editor of these preferences, then applies it (or commits it when commit is true).
 */
inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    action(editor)
    if (commit) {
        editor.commit()
    } else {
        editor.apply()
    }
}
