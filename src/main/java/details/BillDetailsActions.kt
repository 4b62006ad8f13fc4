/*
 * The contract between the bill details screen and its view model, which publishes the bill's rows
 * as LiveData.
 */
package details

import androidx.lifecycle.LiveData
import items.BillListItem

/**
 * What the bill details screen asks of its view model: which bill to show, its rows, and loading
 * them again.
 */
interface BillDetailsActions {
    var billId: String?
    val bills: LiveData<List<BillListItem>>
    fun initialize()
    fun onRefresh()
    fun loadBillDetails()
}
