/*
 * Receives nullable progress on/off events, logs each one and passes the flag unchanged, null
 * included, to the activity's progress handler through updateLoading.
 */
package app.main

import app.logging.Logger2
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity

class ProgressEventHandler(private val activity: MainActivity) : (Boolean?) -> Unit {
    override fun invoke(isProgressActive: Boolean?) {
        Logger2.forest.log("Progress event: $isProgressActive")

        if (isProgressActive == true) {
            activity.apply {
                System.currentTimeMillis()
            }
        }
        activity.activityProgressHandler.updateLoading(isProgressActive)
    }
}
