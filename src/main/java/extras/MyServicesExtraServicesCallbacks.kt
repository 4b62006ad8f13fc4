/*
 * The fragment passes each chip's filter string to onFilterSelected. refreshLiveData carries
 * ViewEvent values that hold no data, so only the emission itself matters.
 */
package extras

import androidx.lifecycle.LiveData
import app.preferences.SingleLiveEvent
import event.ViewEvent
import extraservices.ExtraServicesEntry

/**
 * What the extra-services screen asks of its view model: the rows to show, the category filter,
 * loading and retrying the list, and the refresh requests the view takes once.
 */
interface MyServicesExtraServicesCallbacks {
    val refreshLiveData: SingleLiveEvent<ViewEvent>

    fun observeItems(): LiveData<List<ExtraServicesEntry>>

    fun onRetry()

    fun onFilterSelected(filter: String)

    fun fetchServices()
}
