/*
 * Lets the contact save result screen start the save with saveContact and then only observe two
 * read-only LiveData streams: the result to show and the response's operation result.
 */
package operationresult

import androidx.lifecycle.LiveData
import hu.ixvoza.apps.models.common.OperationResult
import settings.contact.SettingsPersonalInformationContactOperationResult

/**
 * What the personal contact save result screen reads and calls: the save to run, the result shown
 * (the illegal-state one when the save fails), and the operation result of the response.
 */
interface OperationResultSaver {
    fun saveContact()

    val toastLiveData2: LiveData<SettingsPersonalInformationContactOperationResult>

    val operationResultLiveData2: LiveData<OperationResult>
}
