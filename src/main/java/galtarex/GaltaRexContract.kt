package galtarex

import androidx.lifecycle.LiveData
import topupitems.TopUpListItem

/**
 * Contract between the top-up history screen and its view model.
 */
interface GaltaRexContract {
    fun loadHistory()
    fun onListUpdated()

    fun getHistoryItems(): LiveData<List<TopUpListItem>>
}
