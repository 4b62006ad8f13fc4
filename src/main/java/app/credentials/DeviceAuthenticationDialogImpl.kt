/*
 * Bridges callers asking for authentication and the dialog that answers. requestAuthentication
 * posts the settings to dialogState for the dialog to observe, and emitResult pushes the dialog's
 * Boolean answer into resultSubject. Each request then resolves with the first answer that
 * arrives.
 */
package app.credentials

import app.preferences.SingleLiveEvent

class DeviceAuthenticationDialogImpl : DeviceAuthenticationPrompt, DeviceAuthenticationDialogHandler {

    private val dialogState = SingleLiveEvent<DeviceAuthenticationDialogSettings?>()
    private val resultSubject = io.reactivex.subjects.PublishSubject.create<Boolean>()

    override fun emitResult(result: Boolean) {
        resultSubject.onNext(result)
    }

    override fun requestAuthentication(settings: DeviceAuthenticationDialogSettings): io.reactivex.Single<Boolean> {
        val showDialog = io.reactivex.Completable.fromAction { dialogState.postValue(settings) }
        // The subject is subscribed only after the settings are posted, and a PublishSubject
        // replays nothing, so an answer emitted before that subscription is lost. Each
        // subscription posts the settings again.
        return resultSubject.firstOrError().delaySubscription(showDialog)
    }

    override fun getDialogState() = dialogState

}
