/*
 * Shows a survey prompt in the activity's error dialog slot unless the banner updater reports the
 * survey as already shown. Accepting goes through DialogClickListener with a web view link that
 * carries the survey URL, a title key, and back and close flags. Declining uses
 * DialogDismissListener's cancel action. The new dialog replaces whatever errorDialog held, so
 * DismissDialogCallback can cancel it later.
 */
package app.main

import androidx.appcompat.app.AlertDialog
import app.dashboard.DialogClickListener
import app.dashboard.DialogDismissListener
import navigation.DeepLinks
import app.tnps.TnpsSurveyInfo
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity

class TnpsSurveyDialog(
    private val activity: MainActivity,
) : (TnpsSurveyInfo) -> Unit {

    override fun invoke(infoForDialog: TnpsSurveyInfo) {
        val surveyManager = activity.bannerUpdater
        // The survey link is only built when the survey has not been shown yet
        val surveyUrl = if (!surveyManager.tnpsSurveyShown) {
            DeepLinks.buildDeepLinkDefaults(
                surveyManager.deepLinkConfig.webViewLink(),
                params = mapOf(
                    "url" to infoForDialog.url,
                    "title" to "webview_title_tnps_popup_survey",
                    "backEnabled" to true,
                    "closeEnabled" to true,
                ),
            )
        } else {
            null
        }

        if (surveyUrl != null) {
            activity.errorDialog = AlertDialog.Builder(activity).apply {
                setTitle(infoForDialog.title)
                setMessage(infoForDialog.message)
                // Back presses and outside taps do not close it, so only the two buttons can.
                setCancelable(false)
                setPositiveButton(
                    R.string.tnps_popup_accept_button_text,
                    DialogClickListener(activity, surveyUrl, 2),
                )
                setNegativeButton(
                    R.string.tnps_popup_decline_button_text,
                    DialogDismissListener.cancelAction,
                )
            }.create()

            val dialog = activity.errorDialog
            // A freshly created dialog is not showing, so this check mainly keeps show() away from
            // a destroyed or finishing activity.
            if (dialog?.isShowing != true && !activity.isDestroyed && !activity.isFinishing) {
                activity.errorDialog?.apply {
                    show()
                    // Buttons are fetched only after show(). Their labels then keep the casing of
                    // their resources.
                    getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
                    getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
                    getButton(AlertDialog.BUTTON_NEUTRAL).isAllCaps = false
                }
            }
        }
    }
}
