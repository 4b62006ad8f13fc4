package app.credentials

import app.preferences.SingleLiveEvent

/**
 * One object serves both the prompt and the dialog handler so results reach the waiting caller.
 */
class DeviceAuthenticationDialogImpl : DeviceAuthenticationPrompt, DeviceAuthenticationDialogHandler {

    private val dialogState = SingleLiveEvent<DeviceAuthenticationDialogSettings?>()
    private val resultSubject = fn.b_2<Boolean>()

    /**
     * Feeds the user's answer to whoever is waiting in requestAuthentication.
     */
    override fun emitResult(result: Boolean) {
        resultSubject.d(result)
    }

    override fun requestAuthentication(settings: DeviceAuthenticationDialogSettings): jm.k_2<Boolean> {
        val showDialog = rm.d(TariffAllowancesViewHolder(this, settings))
        // The result stream is combined with the dialog-showing step, so each request both shows
        // the dialog and waits.
        return um.c_2<Boolean>(resultSubject.j(), showDialog)
    }

    override fun getDialogState() = dialogState

}
