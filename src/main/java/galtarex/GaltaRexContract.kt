package galtarex

import androidx.lifecycle.LiveData
import topupitems.TopUpListItem

/**
 * Contract between the top-up history screen and its view model.
 */
interface GaltaRexContract {
    fun loadHistory()
    fun onListUpdated()
    /** The contacts permission was granted (MultiActionCallback's activity result): the list is refreshed. */
    fun onPermissionGranted() = onListUpdated()

    fun getHistoryItems(): LiveData<List<TopUpListItem>>
}
