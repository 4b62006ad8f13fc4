/*
 * Lists what the add-on result screen's view model exposes and accepts.
 */
package allavo

import androidx.lifecycle.LiveData
import app.myservices.addon.MyServicesAllaVoResult
import hu.ixvoza.apps.models.common.OperationResult

/**
 * What the add-on operation result screen reads and calls: the title and progress label while the
 * operation runs, its result and the result screen's content; the redirect link is handed out once.
 */
interface AllaVoResultContract {
    /**
     * Holds the result screen's content; the fragment binds each value as the header's item.
     */
    val errorState: LiveData<MyServicesAllaVoResult>
    val operationResult: LiveData<OperationResult>
    val title: LiveData<String>
    val progressLabel: LiveData<String>

    fun initialize(id: String?, operation: String?)
    fun runOperation()
    fun consumeRedirectLink(): String?
}
