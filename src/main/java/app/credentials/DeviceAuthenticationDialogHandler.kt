/*
 * Dialog-side contract: observe requested dialog settings and report a Boolean outcome.
 */
package app.credentials

import app.preferences.SingleLiveEvent

interface DeviceAuthenticationDialogHandler {

    fun getDialogState(): SingleLiveEvent<DeviceAuthenticationDialogSettings?>

    fun emitResult(result: Boolean)

}
