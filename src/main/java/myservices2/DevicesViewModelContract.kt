package myservices2

import androidx.lifecycle.LiveData
import deviceitems.MyServicesDevicesItem

/** What the devices screen asks of its view model. */
interface DevicesViewModelContract {
    /** The rows of the devices list. */
    fun getDevices(): LiveData<List<MyServicesDevicesItem>>

    /** Fetches the equipment again without the loading indicator. */
    fun observeProducts()

    /** Fetches the equipment with the loading indicator. */
    fun loadDevices()
}
