/*
 * Declares what a tariff operation result screen asks of its view model: operation parameters go
 * in, result, titles and warning come out as LiveData, and a pending notice is read as a nullable
 * string.
 */
package zenrorio

import androidx.lifecycle.LiveData
import app.brirono.ZenroRioOperationResult
import hu.ixvoza.apps.models.common.OperationResult

/** The customized tariff operation result screen's view model, as ZenroRioOperationResultViewModel overrides it. */
interface MideVioResultContract {
    fun setOperationParams(serviceId: String, actionId: String)
    fun getResult(): LiveData<OperationResult>
    fun getTitle(): LiveData<String>
    fun getSubtitle(): LiveData<String>
    fun getWarning(): LiveData<ZenroRioOperationResult>
    fun consumePendingNotice(): String?
    fun updateTitlesAndExecute()
}
