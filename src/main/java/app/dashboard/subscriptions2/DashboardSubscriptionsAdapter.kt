/*
 * Shows a list of dashboard items in a RecyclerView: show-more entries get one row layout and
 * every other item gets a subscription row. getItemViewType sorts each position into 0 or 1,
 * onCreateViewHolder inflates the matching binding with its click callback, and onBindViewHolder
 * attaches the item and the holder as the view model. The public items list has no change
 * notification of its own, so whoever edits it must also call the adapter's notify methods.
 */
package app.dashboard.subscriptions2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.dashboard.subscriptions.model.DashboardListItem
import app.dashboard.subscriptions.model.DashboardShowMoreItem
import app.dashboard.subscriptions.model.DashboardSubscriptionItem

import app.databinding2.IconHolderBinding
import app.databinding2.ImageTextBinding4

import app.logging.Logger2

import app.billpayment.adapter.PaymentMethodViewHolder
import app.billpayment.adapter.ShowMoreViewHolder

import java.util.ArrayList

class DashboardSubscriptionsAdapter(
    val onItemClick: (DashboardSubscriptionItem) -> Unit,
    val onShowMoreClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<DashboardListItem>()

    override fun getItemCount(): Int = items.size

    /**
     * Only DashboardShowMoreItem yields 1; every other DashboardListItem subtype falls into 0.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] is DashboardShowMoreItem) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                PaymentMethodViewHolder(
                    ImageTextBinding4.inflate(
                        inflater,
                        parent,
                        false
                    ),
                    onItemClick
                )
            }

            1 -> {
                ShowMoreViewHolder(
                    IconHolderBinding.inflate(
                        inflater,
                        parent,
                        false
                    ),
                    onShowMoreClick
                )
            }

            else -> {
                // This branch is not reached while getItemViewType returns only 0 or 1; it logs
                // and falls back to the type-0 holder instead of throwing.
                Logger2.forest.log("DashboardSubscriptionsBase.TYPE was not updated")
                PaymentMethodViewHolder(
                    ImageTextBinding4.inflate(
                        inflater,
                        parent,
                        false
                    ),
                    onItemClick
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: DashboardListItem = items[position]

        // Both checks are needed because a type-0 row may hold an item that is neither a show-more
        // entry nor a subscription, and such an item skips this block. executePendingBindings
        // applies the binding at once, so the row has its data before it is measured.
        if (holder is PaymentMethodViewHolder && item is DashboardSubscriptionItem) {
            holder.item = item
            holder.binding.setViewModel(holder)
            holder.binding.executePendingBindings()
        }

        // The show-more row carries no item data; only the holder is bound as the view model.
        if (holder is ShowMoreViewHolder && item is DashboardShowMoreItem) {
            holder.binding.setViewModel(holder)
        }
    }

}
