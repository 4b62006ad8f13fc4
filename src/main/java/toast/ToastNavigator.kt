/*
 * Callbacks from the toast widget to the navigator that owns it, plus the modal fragment it
 * currently holds, or null.
 */
package toast

import androidx.fragment.app.Fragment

/**
 * What the toast container tells the navigator that owns its screens: close is a tap, swipe or
 * close-button click while the toast is shown and settled; onHidden comes once the hide animation
 * has ended.
 */
interface ToastNavigator {
    fun close()
    fun onHidden()
    fun getModalFragment(): Fragment?
}
