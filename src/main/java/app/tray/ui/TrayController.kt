/*
 * Declares how a Tray is bound to a navigator, a click handler and two tabs, and then shown,
 * hidden, collapsed and queried.
 */
package app.tray.ui

import android.graphics.drawable.Drawable
import hu.ixvoza.apps.widget.tray.Tray

interface TrayController {

    /**
     * The implementation stores the tray here, so this must run before any other method.
     */
    fun init(
            tray: Tray,
            navigator: TrayNavigator?,
            clickListener: ((TrayPosition) -> Unit)?,
            firstTabTitle: String?,
            firstTabIcon: Drawable?,
            secondTabTitle: String?,
            secondTabIcon: Drawable?
    )

    fun hide()

    fun show()

    fun setExpanded(expand: Boolean)

    fun setScreenTitle(titleRes: Int?)

    fun setTabTitles(first: String?, second: String?)

    fun setPosition(position: TrayPosition?)

    fun isShown(): Boolean

    fun canAnimate(): Boolean
}
