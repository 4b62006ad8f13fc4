/*
 * Cancels the activity's error dialog and clears the reference, but only while that dialog is
 * showing.
 */
package app.main

import hu.ixvoza.apps.myvodafone.ui.main.MainActivity

class DismissDialogCallback(
    private val activity: MainActivity,
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        if (activity.errorDialog?.isShowing == true) {
            activity.errorDialog?.cancel()
            activity.errorDialog = null
        }
    }
}
