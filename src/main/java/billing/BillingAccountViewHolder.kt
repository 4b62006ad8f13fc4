/*
 * Holds one billing account row's binding and the fields that binding reads: the item, its status
 * colour and a listener. A click calls the listener, which passes the item, possibly null, to the
 * callback the adapter supplied.
 */
package billing

import androidx.recyclerview.widget.RecyclerView
import app.billing.list.BillingAccountsItem
import app.databinding2.CheckableItemBinding

/**
 * Row holder of one billing account; its binding reads the item, the status colour and the click
 * listener, which hands the clicked item to the adapter's callback.
 */
class BillingAccountViewHolder(val binding: CheckableItemBinding, callback: (Any?) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    fun interface Listener {
        fun onItemClick(item: BillingAccountsItem?)
    }

    @JvmField var item: BillingAccountsItem? = null

    /** The status label's colour (a colour int), from the item's status tint resource. */
    @JvmField var statusTint: Int? = null

    @JvmField val listener = Listener { callback(it) }
}
