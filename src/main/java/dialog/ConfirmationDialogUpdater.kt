/*
 * The contract for showing and hiding the main screen's confirmation dialog, implemented by
 * SimpleDialogNavigator.
 */
package dialog

import hu.ixvoza.apps.widget.confirmationdialog.ConfirmationDialog

/**
 * Shows and hides the confirmation dialog container of the main screen.
 */
interface ConfirmationDialogUpdater {
    /** Must be called before any other method. */
    fun bind(dialog: ConfirmationDialog, navigator: ConfirmationDialogNavigator)

    fun show()

    fun hide()

    /**
     * In SimpleDialogNavigator this turns true as soon as show starts animating.
     */
    fun isVisible(): Boolean
}
