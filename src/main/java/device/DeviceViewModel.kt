/*
 * The contract the SIM screen's fragment and binding read: LiveData for the selected subscription
 * and the SIM dialog state, plus two ways to load them.
 */
package device

import androidx.lifecycle.LiveData
import sim.SimDialogState

/**
 * The SIM screen's view model as its fragment and binding see it: the selected subscription's
 * resource (number) and name, whether it has a name, and the dialog state built from the SIM codes.
 */
interface DeviceViewModel {
    val resourceLiveData: LiveData<String?>
    val nameLiveData: LiveData<String?>
    val hasNameLiveData: LiveData<Boolean>
    val stateLiveData: LiveData<SimDialogState>

    /** Loads the SIM codes without the loading indicator. */
    fun observeSubscription()

    /** Loads the SIM codes with the loading indicator. */
    fun loadSubscription()
}
