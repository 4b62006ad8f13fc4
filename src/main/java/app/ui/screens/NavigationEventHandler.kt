/*
 * Builds an AlertDialog from string resources, wires its buttons to shared listener classes, and
 * stores the shown dialog on the fragment.
 */
package app.ui.screens

import androidx.appcompat.app.AlertDialog
import app.dashboard.DialogDismissListener
import app.dialogs.DialogClickListener
import hu.ixvoza.apps.myvodafone.R

class NavigationEventHandler(
    val fragment: LoginFragment,
) : Function1<Unit, Unit> {
    /**
     * Keep-me-signed-in was refused because the device has no screen lock: a dialog offers the
     * security settings (DialogClickListener's login case) or closes (DialogDismissListener's
     * login case). It is kept on the fragment, which dismisses it with its view.
     */
    override fun invoke(event: Unit) {
        // show() creates the dialog, displays it and returns it, so the field holds the visible
        // instance; a second event replaces that reference.
        fragment.progressDialog = AlertDialog.Builder(fragment.requireContext())
            .setMessage(R.string.login_device_lock_dialog_message)
            .setPositiveButton(R.string.login_device_lock_dialog_settings_button, DialogClickListener(fragment, 1))
            .setNegativeButton(R.string.login_device_lock_dialog_cancel_button, DialogDismissListener.infoAction)
            .show()
    }
}
