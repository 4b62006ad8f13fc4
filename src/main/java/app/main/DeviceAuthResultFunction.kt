/*
 * Forwards the authentication result, true or false, unchanged to the handler's emitResult.
 */
package app.main

import app.credentials.DeviceAuthenticationDialogHandler

class DeviceAuthResultFunction(
    private val receiver: DeviceAuthenticationDialogHandler,
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        receiver.emitResult(result)
    }
}
