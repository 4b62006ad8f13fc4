/*
 * Declares what the details screen uses from its view model: observable tariff details and error
 * messages, plus load, refresh, tracking and link actions.
 */
package app.midevio

import androidx.lifecycle.LiveData
import app.tariff.TariffDetails
import app.preferences.SingleLiveEvent

interface MideVioViewModelContract {
    val tariffDetails: LiveData<TariffDetails?>
    val errorMessages: SingleLiveEvent<String>

    fun setTariffId(tariffId: String)
    fun loadInitialData()
    fun refresh()
    fun trackScreenView()
    fun openTariffLink()
    fun reloadSilently()
}
