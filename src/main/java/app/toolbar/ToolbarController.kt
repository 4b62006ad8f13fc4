/*
 * Contract for hiding the toolbar or showing it with settings.
 */
package app.toolbar

import android.view.View

interface ToolbarController {
    fun hide()

    fun show(title: String?, showBack: Boolean?, showClose: Boolean?, view: View? = null)
}
