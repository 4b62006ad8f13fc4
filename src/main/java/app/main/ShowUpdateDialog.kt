/*
 * Shows a non-cancelable alert dialog with a single positive button. The dialog is built only on
 * the first call and kept in the activity's secondaryDialog, so later calls reuse the same
 * instance instead of building another.
 */
package app.main

import androidx.appcompat.app.AlertDialog
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity

internal class ShowUpdateDialog(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        if (activity.secondaryDialog == null) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
            builder.setTitle(activity.getString(R.string.in_app_update_dialog_title_android))
            builder.setMessage(activity.getString(R.string.in_app_update_dialog_message_android))
            builder.setCancelable(false)
            builder.setPositiveButton(
                activity.getString(R.string.in_app_update_dialog_ok_button_text_android),
                ConfirmDialogClickListener(activity, 0)
            )
            activity.secondaryDialog = builder.create()
        }

        val existingDialog: AlertDialog? = activity.secondaryDialog
        // While the stored dialog is on screen, repeated calls return here without showing it
        // again.
        if (existingDialog != null && existingDialog.isShowing) {
            return
        }
        // A destroyed or finishing activity cannot host the dialog, so it stays stored but is not
        // shown.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return
        }
        val dialog: AlertDialog? = activity.secondaryDialog
        if (dialog != null) {
            dialog.show()
            // The buttons are read after show(), once the dialog's views exist, so that all three
            // render their labels without forced capitals.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false)
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false)
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setAllCaps(false)
        }
    }
}
