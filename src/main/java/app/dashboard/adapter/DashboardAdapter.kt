/*
 * Shows dashboard lists in a RecyclerView in one of two fixed modes chosen at construction. Mode 0
 * lists billing accounts with a placeholder row, and any other mode lists offer menu items. In
 * each override the mode decides which holder is created, how items are cast and bound, and which
 * item view type is reported. Items live in a plain list that submitList replaces after a DiffUtil
 * pass. The billing and offer holders are given the shared callback.
 */
package app.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import billing.BillingAccountViewHolder
import app.billing.list.BillingAccountsItem
import app.billing.list.BillingAccountsNoItem
import app.billing.list.BillingListItem
import dashboard.DashboardOfferViewHolder
import app.databinding2.CheckableItemBinding
import app.databinding2.IconBindingBase as ItemQuataTecBinding
import app.databinding2.NoItemBinding
import logging.Logger
import app.ui.base.DiffCallback
import app.ui.noitem.NoItemViewHolder
import androidx.core.content.ContextCompat
import dashboard.QuataTecMenuItem

/**
 * The constructor's viewType is the adapter's mode, not a per-item type.
 */
class DashboardAdapter(val callback: (Any?) -> Unit, val viewType: Int) :
        RecyclerView.Adapter<ViewHolder>() {
    val items: ArrayList<Any> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)

        // Branches on the adapter mode (this.viewType). The parameter viewType is the per-item
        // type that getItemViewType returned for the row.
        when(this.viewType) {
            0 -> {
                return when (viewType) {
                    0 -> BillingAccountViewHolder(
                            CheckableItemBinding.inflate(inflater, parent, false), callback
                    )
                    1 -> NoItemViewHolder(
                            NoItemBinding.inflate(inflater, parent, false)
                    )
                    else -> {
                        // In mode 0 an unexpected item type is logged and falls back to a billing
                        // account holder instead of throwing.
                        Logger.e("BillingAccountsBase.TYPE was not updated")
                        BillingAccountViewHolder(
                                CheckableItemBinding.inflate(inflater, parent, false), callback
                        )
                    }
                }
            }
            else -> {
                return DashboardOfferViewHolder(
                        ItemQuataTecBinding.inflate(inflater, parent, false), callback
                )
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when(viewType) {
            0 -> {
                // In mode 0 every item must be a BillingListItem. A holder whose kind does not
                // match its item's class is left unbound.
                val data = items[position] as BillingListItem
                when (holder) {
                    is BillingAccountViewHolder -> if (data is BillingAccountsItem) {
                        holder.apply {
                            item = data
                            // statusBackgroundTint holds a color resource id, which is resolved to
                            // a color int with the holder's own context.
                            statusTint = ContextCompat.getColor(binding.root.context, data.statusBackgroundTint)
                            binding.setViewModel(holder)
                            // This applies the bound values now instead of on the next frame, so a
                            // recycled row shows the new item right away.
                            binding.executePendingBindings()
                        }
                    }
                    is NoItemViewHolder -> if(data is BillingAccountsNoItem){
                        holder.bind(data.iconSource, data.label, data.topMargin, null)
                    }
                }
            }
            else -> {
                // Outside mode 0 every holder is a DashboardOfferViewHolder and every item must be
                // a QuataTecMenuItem. Any other content throws ClassCastException here.
                holder as DashboardOfferViewHolder
                holder.item = items[position] as QuataTecMenuItem
                holder.binding.setOffersModel(holder)
                holder.binding.executePendingBindings()
            }
        }
    }

    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> items.size
            else -> items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        when (viewType) {
            // In mode 0 the type comes from the item itself: 0 gives an account row and 1 gives a
            // placeholder, matching onCreateViewHolder. All other modes report a single type.
            0 -> return (items[position] as BillingListItem).viewType
            else -> return 0
        }
    }

    fun submitList(items: List<Any>?) {
        when(viewType) {
            0 -> {
                // A null list counts as empty and clears the adapter. The diff is computed against
                // the old contents before they are replaced and only dispatched afterwards, so
                // RecyclerView receives just the inserts, removals and changes between the two
                // lists.
                val update = items ?: listOf()
                val updateItems = DiffUtil.calculateDiff(DiffCallback(this.items, update))
                this.items.clear()
                this.items.addAll(update)
                updateItems.dispatchUpdatesTo(this)
            }
            else -> {
                val update = items ?: listOf()
                val updateItems = DiffUtil.calculateDiff(DiffCallback(this.items, update))
                this.items.clear()
                this.items.addAll(update)
                updateItems.dispatchUpdatesTo(this)
            }
        }
    }
}
