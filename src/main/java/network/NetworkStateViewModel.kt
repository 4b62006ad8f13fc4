/*
 * Declares the two LiveData streams a screen observes from the main view model; the Unit stream
 * carries only the signal, no data.
 */
package network

import androidx.lifecycle.LiveData

/**
 * The main screen's view model as a source of network state events: connectivityEvents ends the
 * pull-to-refresh indicator, transactionsRefreshEvents asks the current screen to reload.
 */
interface NetworkStateViewModel {
    fun connectivityEvents(): LiveData<Boolean>
    fun transactionsRefreshEvents(): LiveData<Unit>
}
