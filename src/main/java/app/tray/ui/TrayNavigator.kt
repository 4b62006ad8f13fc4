/*
 * Dismisses or resets the tray's content and exposes its current fragment, which may be null.
 */
package app.tray.ui

import androidx.fragment.app.Fragment

interface TrayNavigator {
    fun dismiss()
    fun reset()
    fun getFragment(): Fragment?
}
