/*
 * Holds only the bound dialog and navigator. Visibility lives in the dialog's dialogVisible flag,
 * which show and hide set before starting the matching animator, so isVisible reports the target
 * state even while an animation runs.
 */
package dialog

import hu.ixvoza.apps.widget.confirmationdialog.ConfirmationDialog

/**
 * Drives the main screen's confirmation dialog container through the widget's own animators and
 * visible flag, the way the tray controller drives the tray.
 */
class SimpleDialogNavigator : ConfirmationDialogUpdater {

    /** Set by bind; any other method called first throws UninitializedPropertyAccessException. */
    private lateinit var dialog: ConfirmationDialog

    private lateinit var navigator: ConfirmationDialogNavigator

    override fun bind(dialog: ConfirmationDialog, navigator: ConfirmationDialogNavigator) {
        this.dialog = dialog
        this.navigator = navigator
        // The dialog receives the same navigator, so the dialog's callbacks and this class report
        // to one object.
        dialog.setNavigator(navigator)
    }

    /** Skips while a show is running or the dialog is already shown, so it never restarts. */
    override fun show() {
        if (!dialog.showAnimatorSet.isRunning && !dialog.dialogVisible) {
            // The flag flips before the animation starts, so isVisible is already true for the
            // whole show.
            dialog.setVisible(true)
            // A hide that is still running is cancelled, so only the show animates.
            dialog.hideAnimatorSet.cancel()
            dialog.showAnimatorSet.start()
        }
    }

    /**
     * Does nothing unless shown, so repeated calls are harmless; except that a hidden dialog whose
     * container still holds a screen (its removal is committed but not yet run, as when the
     * navigator queues a navigation from onAfterHide) reports the hide again on the next turn of
     * the main loop, so that the queued navigation runs once the container is empty.
     */
    override fun hide() {
        if (dialog.dialogVisible) {
            dialog.setVisible(false)
            // A hide during a running show cancels that show first.
            dialog.showAnimatorSet.cancel()
            dialog.hideAnimatorSet.start()
        } else if (dialog.binding.fragmentContainer.childCount > 0) {
            dialog.post { navigator.onAfterHide() }
        }
    }

    override fun isVisible() = dialog.dialogVisible
}
