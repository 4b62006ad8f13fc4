package tariffconfirm

import androidx.lifecycle.LiveData
import app.preferences.SingleLiveEvent

/** The tariff operation confirm screen's view model, as MyServicesTariffOperationConfirmViewModel overrides it. */
interface TariffOperationConfirmView {
    fun getTitle(): LiveData<String>
    fun getBody(): LiveData<String>
    fun getPrimaryText(): LiveData<String>
    fun getSecondaryText(): LiveData<String>
    fun getNavigation(): SingleLiveEvent<String>
    fun loadOperation(id: String?, operationKey: String)
    fun confirm()
}
