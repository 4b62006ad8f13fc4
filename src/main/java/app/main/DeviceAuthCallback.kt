/*
 * Starts device authentication through the activity's key store helper, using the settings' title
 * and description, and does nothing for null. The outcome returns through DeviceAuthResultFunction
 * to the activity's authentication event issuer.
 */
package app.main

import app.credentials.DeviceAuthenticationDialogSettings
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity

class DeviceAuthCallback(
    private val activity: MainActivity,
) : (DeviceAuthenticationDialogSettings?) -> Unit {

    override fun invoke(settings: DeviceAuthenticationDialogSettings?) {
        if (settings != null) {
            activity.keyStoreHelper.authenticateUser(
                activity,
                settings.title,
                settings.description,
                DeviceAuthResultFunction(activity.deviceAuthenticationEventIssuer),
            )
        }
    }
}
