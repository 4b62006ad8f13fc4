/*
 * Activity extension that shows one non-cancelable error dialog at a time on the attached activity
 * and builds error deep links. A new showError dismisses the previous dialog, and a successful
 * detach dismisses the current one.
 */
package hu.ixvoza.apps.myvodafone.ui.accessories.extension

import androidx.appcompat.app.AlertDialog
import app.ui.base.BaseActivity
import app.deeplink.DeepLinkBuilder
import hu.ixvoza.apps.myvodafone.R
import localization.LocalizationHelper
import app.notification.NotificationHolder
import app.configuration.NotificationProvider
import navigation.DeepLinks as AppUtils

class ActivityErrorHandler(
        val errorSink: NotificationProvider,
        val stringResolver: LocalizationHelper,
        val errorMapper: NotificationHolder,
        val navigator: DeepLinkBuilder
) : ActivityExtension() {

    var dialog: AlertDialog? = null

    override fun detach(baseActivity: BaseActivity): Boolean {
        // Dismisses only when super actually detached this activity, so a detach call for another
        // activity leaves the dialog alone.
        return (super.detach(baseActivity)).also {
            if (it) {
                dialog?.dismiss()
                dialog = null
            }
        }
    }

    /**
     * Show an error dialog to the user.
     * @param message the error message to show.
     * @param resId text of the dialog's button.
     * @param onError handler for when the user acknowledges the dialog.
     */
    fun showError(message: String,
                  resId: Int,
                  onError: () -> Unit) {
        val msg = stringResolver.localize(message)
        // Showing a dialog on a finishing or destroyed activity would fail, so the call returns
        // quietly and onError never runs.
        if(getActivity().isDestroyed || getActivity().isFinishing) {
            return
        }

        dialog?.dismiss()

        val builder = AlertDialog.Builder(getActivity())
        builder.setTitle(R.string.global_error_title)
        builder.setMessage(msg)
        builder.setPositiveButton(resId) { _, _ -> onError() }
        // Back press and outside taps can't close it, so the button is the user's only way out.
        builder.setCancelable(false)
        val dialog = builder.create()

        // The buttons exist only after show(), so the caps changes must follow it; -1, -2 and -3
        // are the positive, negative and neutral buttons.
        dialog.show()
        dialog.getButton(-1).setAllCaps(false)
        dialog.getButton(-2).setAllCaps(false)
        dialog.getButton(-3).setAllCaps(false)
        this.dialog = dialog
    }

    fun trackError(message: String, onResult: (String) -> Unit) {
        // Calls onResult synchronously, with a map from the "(id)" key to the message.
        onResult(AppUtils.buildDeepLinkDefaults(navigator.forcedNotificationLink(), mapOf("(id)" to message)))
    }

    fun showErrorRes(messageResId: Int) {
        // Uses the standard OK text and does nothing when the dialog is acknowledged.
        showError(getActivity().getString(messageResId), R.string.global_error_ok_button, {})
    }
}
