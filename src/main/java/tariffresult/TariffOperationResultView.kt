/*
 * The contract the tariff operation result view model fulfils: start the reorder, take the
 * operation key, and expose the message, result and title streams.
 */
package tariffresult

import androidx.lifecycle.LiveData
import app.tariff.TariffOperationResult
import hu.ixvoza.apps.models.common.OperationResult

/** The tariff operation result screen's view model, as MyServicesTariffOperationResultViewModel overrides it. */
interface TariffOperationResultView {
    fun reorderTariff()
    fun setOperation(operationKey: String)
    fun getMessage(): LiveData<TariffOperationResult>?
    fun getResult(): LiveData<OperationResult>?
    fun getScreenTitle(): LiveData<String>
}
