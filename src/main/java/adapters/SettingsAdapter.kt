/*
 * Shows top-up history rows in a RecyclerView and maps each row class to a view type, a layout and
 * a holder. getItemViewType picks the type from the item's class, and onCreateViewHolder inflates
 * the matching layout. onBindViewHolder hands the item to the holder's binding only when holder
 * and item kinds agree. Lists arrive through submitList, and ItemDiff decides what changed.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AbstractScreenBinding
import app.databinding2.BannerBinding
import app.databinding2.NoItemBinding
import app.databinding2.TwoTextImageBinding
import app.topup.ui.ItemViewHolder
import app.topup.ui.ProgressViewHolder
import app.topup.ui.TopUpViewHolder
import app.ui.noitem.NoItemViewHolder
import hu.ixvoza.apps.myvodafone.R
import topupitems.BalanceItem
import topupitems.BannerViewModel
import topupitems.EmptyStateItem
import topupitems.TopUpItem
import topupitems.TopUpListItem

/**
 * The top-up history list: the balance card (its top-up button runs onTopUpClick), date headers,
 * top-ups and the empty or error state. Rows are compared by equality (the items are data classes).
 */
class SettingsAdapter(
    private val onTopUpClick: (String?) -> Any?
) : ListAdapter<TopUpListItem, RecyclerView.ViewHolder>(ItemDiff) {

    /**
     * Any row that is not a balance, banner or top-up, EmptyStateItem included, gets the
     * empty-state type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is BalanceItem -> TYPE_BALANCE
        is BannerViewModel -> TYPE_HEADER
        is TopUpItem -> TYPE_TOP_UP
        else -> TYPE_EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Only this holder receives onTopUpClick; attachToParent is false because the
            // RecyclerView adds the row itself.
            TYPE_BALANCE -> TopUpViewHolder(DataBindingUtil.inflate<AbstractScreenBinding>(inflater, R.layout.item_top_up_history_balance, parent, false), onTopUpClick)
            TYPE_HEADER -> ItemViewHolder(DataBindingUtil.inflate<BannerBinding>(inflater, R.layout.item_top_up_history_group_header, parent, false))
            TYPE_TOP_UP -> ProgressViewHolder(DataBindingUtil.inflate<TwoTextImageBinding>(inflater, R.layout.item_top_up_history_item, parent, false))
            else -> NoItemViewHolder(NoItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A holder and an item of different kinds match no branch, and the row is left unbound;
        // the last branch also requires an EmptyStateItem.
        when {
            holder is TopUpViewHolder && item is BalanceItem -> {
                // Set before the binding receives the holder, so the layout reads the new item.
                holder.topUpItem = item
                holder.binding.setData(holder)
                // Binds now rather than on the next frame, so a recycled row never shows its
                // previous item.
                holder.binding.executePendingBindings()
            }
            holder is ItemViewHolder && item is BannerViewModel -> {
                holder.binding.setViewModel(item)
                holder.binding.executePendingBindings()
            }
            holder is ProgressViewHolder && item is TopUpItem -> {
                holder.binding.setModel(item)
                holder.binding.executePendingBindings()
            }
            holder is NoItemViewHolder && item is EmptyStateItem -> holder.bind(item.imageUrl, item.label, item.marginTop, null)
        }
    }

    private object ItemDiff : DiffUtil.ItemCallback<TopUpListItem>() {
        /**
         * Identity is full equality, so an edited row counts as a removal plus an insertion, never
         * as an in-place change; areContentsTheSame is reached only for equal rows and so returns
         * true there.
         */
        override fun areItemsTheSame(oldItem: TopUpListItem, newItem: TopUpListItem): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: TopUpListItem, newItem: TopUpListItem): Boolean = oldItem == newItem
    }

    private companion object {
        const val TYPE_BALANCE = 0
        const val TYPE_HEADER = 1
        const val TYPE_TOP_UP = 2
        const val TYPE_EMPTY = 3
    }
}
