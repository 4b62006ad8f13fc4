/*
 * Declares what the fragment needs from its view model: one-shot navigation and back events,
 * LiveData for offer state, results and errors, and commands to load and start.
 */
package dortaren

import androidx.lifecycle.LiveData
import hu.ixvoza.apps.models.common.OperationResult
import app.preferences.SingleLiveEvent
import offerresult.DortaRen

interface OfferResultViewModelContract {

    fun messageFlow(): SingleLiveEvent<String>

    fun backEvents(): SingleLiveEvent<Unit>

    fun offerState(): LiveData<DortaRen?>

    fun operationResult(): LiveData<OperationResult>

    fun errorMessages(): LiveData<String>

    fun reload()

    fun shouldShowRating(): Boolean

    fun pendingMessage(): String?

    fun start()

    /**
     * Any argument may be null.
     */
    fun loadOperation(
        channel: String?,
        id: String?,
        operation: String?,
    )

    fun refresh()
}
