/*
 * Hands non-null survey info to TnpsSurveyDialog and ignores null, though the dialog object is
 * created either way.
 */
package app.main

import app.tnps.TnpsSurveyInfo
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity

class TnpsSurveyCallback(
    private val activity: MainActivity,
) : (TnpsSurveyInfo?) -> Unit {

    override fun invoke(info: TnpsSurveyInfo?) {
        val showDialog = TnpsSurveyDialog(activity)
        if (info != null) {
            showDialog(info)
        }
    }
}
