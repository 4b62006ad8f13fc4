/*
 * Callback that shows the given text through the activity's toast message updater, passing 0 as
 * the second argument.
 */
package app.main

import hu.ixvoza.apps.myvodafone.ui.main.MainActivity

internal class ShowToastMessage(private val activity: MainActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.toastMessageUpdater.showText(message, 0)
    }
}
