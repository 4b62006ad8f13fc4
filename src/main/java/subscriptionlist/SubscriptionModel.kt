/*
 * A row holder whose binding reads item and handler as fields. handler forwards each tapped id to
 * the clicks function given at construction and drops its result, while selectedItem reads and
 * writes the same item field.
 */
package subscriptionlist

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SubscriptionItemBinding
import app.subscriptions2.SubscriptionsItem

/**
 * Holder of one subscription row and the model its binding reads: [item] is the row's
 * subscription, [handler] receives the id of the tapped one.
 */
class SubscriptionModel(
    val binding: SubscriptionItemBinding,
    clicks: (String) -> Any
) : RecyclerView.ViewHolder(binding.root) {

    fun interface Handler {
        fun onSubscriptionClick(id: String)
    }

    @JvmField
    var item: SubscriptionsItem? = null

    @JvmField
    val handler: Handler = Handler { clicks(it) }

    /** The adapter's name for [item]. */
    var selectedItem: SubscriptionsItem?
        get() = item
        set(value) {
            item = value
        }
}
