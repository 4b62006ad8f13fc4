/*
 * Keeps a row's binding, a callback that takes a subscription item, and a mutable item that starts
 * null until assigned.
 */
package app.billpayment.adapter

import androidx.recyclerview.widget.RecyclerView
import app.dashboard.subscriptions.model.DashboardSubscriptionItem
import app.databinding2.ImageTextBinding4

class PaymentMethodViewHolder(
    val binding: ImageTextBinding4,
    val clickListener: (DashboardSubscriptionItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    @JvmField
    var item: DashboardSubscriptionItem? = null
}
