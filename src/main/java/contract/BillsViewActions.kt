/*
 * An interface only: the screen observes getItems, starts loading through observeBills and
 * loadData, and passes the discount and action ids, either of which may be null, to onActionClick.
 */
package contract

import androidx.lifecycle.LiveData
import bills.BillsItem

/**
 * What the bills screen asks of its view model: the rows to show, loading them, and the clicks on
 * the discount notice's buttons.
 */
interface BillsViewActions {
    fun getItems(): LiveData<List<BillsItem>>
    fun observeBills()
    fun loadData()
    fun onActionClick(discountId: String?, actionId: String?)
}
