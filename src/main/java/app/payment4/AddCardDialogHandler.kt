/*
 * Handles a four-argument callback. When the first flag is true and the second is true, it shows
 * the screen given by url. When the first flag is true and the second is not, it shows a cached
 * warning dialog whose positive button leads to a deep link built from the store's add-new-card
 * link. When the first flag is null or false, it shows the screen given by cardName. The dialog is
 * kept in fragment.dialog so later calls reuse it.
 */
package app.payment4

import androidx.appcompat.app.AlertDialog
import app.dashboard.DialogClickListener
import app.dashboard.DialogDismissListener
import navigation.DeepLinks as DeepLinkBuilder
import hu.ixvoza.apps.myvodafone.R
import kotlin.jvm.internal.Lambda

class AddCardDialogHandler(val fragment: NormeTorFragment) : Lambda<Unit>(4), (Boolean?, Boolean?, String?, String?) -> Unit {
    override fun invoke(isAutoRechargeAvailable: Boolean?, showWarningIcon: Boolean?, url: String?, cardName: String?) {
        // A null flag counts as false here, the same as in the branch below.
        fragment.settingsAnalyticsManager.setJavaScriptEnabled(isAutoRechargeAvailable == true)

        if (isAutoRechargeAvailable == true) {
            if (showWarningIcon == true) {
                fragment.mainNavigator.showScreen(url)
            } else {
                // The dialog is built only once. Its title, texts and deep link are fixed at first
                // build and reused by every later call.
                if (fragment.dialog == null) {
                    // With no context, for example when the fragment is not attached, nothing is
                    // built and the block below finds no dialog.
                    fragment.context?.let { cxt ->
                        val title = fragment.getString(R.string.settings_payment_recurring_payment_warning_dialog_title)
                        val description = fragment.getString(R.string.settings_payment_recurring_payment_warning_dialog_description)
                        val positiveButton = fragment.getString(R.string.settings_payment_recurring_payment_warning_dialog_add_card_button_text)
                        val negativeButton = fragment.getString(R.string.settings_payment_recurring_payment_warning_dialog_cancel_button_text)
                        val alertDialog = AlertDialog.Builder(cxt)
                        val deepLink = DeepLinkBuilder.buildDeepLinkDefaults(fragment.settingsStore.addNewCardLink(), mapOf("(paymentoperation)" to "cardRegistration"))
                        alertDialog.setTitle(title)
                                .setMessage(description)
                                .setPositiveButton(positiveButton, DialogClickListener(fragment, deepLink, 3))
                                .setNegativeButton(negativeButton, DialogDismissListener.closeAction)
                        fragment.dialog = alertDialog.create()
                    }
                }

                // A dialog still on screen is dismissed first, so each call shows it afresh.
                fragment.dialog?.let { dialog ->
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }

                    // The dialog is not shown while the fragment is being removed or is detached.
                    if (!fragment.isRemoving && !fragment.isDetached) {
                        dialog.show()
                        // The buttons are restyled only after show(), because an AlertDialog
                        // creates its buttons when it is first shown.
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
                        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).isAllCaps = false
                    }

                }

            }
        } else {
            fragment.mainNavigator.showScreen(cardName)
        }
    }
}
