/*
 * Callbacks from the dialog container to its owning navigator. The default navigate treats a
 * screen's cancel button exactly like a tap on the settled dialog.
 */
package dialog

/**
 * What the confirmation dialog container tells the navigator that owns its screens: onVisibleIdle
 * is a tap while the dialog is shown and settled; onAfterHide comes once the hide animation has
 * ended.
 */
interface ConfirmationDialogNavigator {
    fun onVisibleIdle()
    fun onAfterHide()

    /** A screen's own cancel button (SectionActionsBinding); MainNavigator goes back (refreshContent). */
    fun navigate() = onVisibleIdle()
}
