/*
 * Shows bill details in a RecyclerView that mixes three kinds of row in one list. Each entry's
 * type picks the holder that onCreateViewHolder builds. onBindViewHolder then casts the entry to
 * the class that matches that holder, so an entry whose type disagrees with its class fails with a
 * ClassCastException. The pay and PDF callbacks given to the constructor are passed only to the
 * summary holders.
 */
package app.billdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import hu.ixvoza.apps.myvodafone.R
import items.BillSummaryItem as BillDetailsActionItem
import items.BillDatesItem as BillDetailsDetailsItem
import items.BillListItem as BillDetailsItem
import items.BillErrorItem as BillDetailsNoItem
import app.databinding2.SummaryCardBinding as ItemBillDetailsDetailsBinding
import app.databinding2.ProfileDetailBinding as ItemBillDetailsSummaryBinding
import app.databinding2.NoItemBinding
import holders.ActionViewHolder
import holders.ItemViewHolder
import app.ui.noitem.NoItemViewHolder

class BillDetailsAdapter(
    val onPayClickListener: (String) -> Any,
    val onPdfClickListener: (String) -> Any
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Callers fill and change this list, and the adapter sends no change notifications itself, so
     * callers must notify the adapter after editing it.
     */
    val items = ArrayList<BillDetailsItem>()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type

    override fun onBindViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = items[position]
        when (holder) {
            is ActionViewHolder -> {
                // The summary holder keeps the entry and is itself bound as the view model.
                holder.actionView = item as BillDetailsActionItem
                holder.binding.viewModel = holder
                // Applies the bindings now rather than on the next frame, so a recycled row does
                // not briefly show the previous entry.
                holder.binding.executePendingBindings()
            }
            is ItemViewHolder -> {
                item as BillDetailsDetailsItem
                holder.binding.viewModel = item
                holder.binding.executePendingBindings()
            }
            is NoItemViewHolder -> {
                item as BillDetailsNoItem
                holder.bind(item.icon, item.text, item.topMargin, null)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // 0: summary, 2: no item info, anything else: details
        return when (viewType) {
            0 -> {
                ActionViewHolder(
                    DataBindingUtil.inflate<ItemBillDetailsSummaryBinding>(
                        inflater, R.layout.item_bill_details_summary,
                        parent,
                        false
                    ), onPayClickListener, onPdfClickListener
                )
            }
            // The empty-state row is inflated through its generated binding class directly, not
            // through DataBindingUtil.
            2 -> NoItemViewHolder(NoItemBinding.inflate(inflater, parent, false))
            else -> {
                // Every type other than 0 and 2 ends up here, including unknown ones.
                ItemViewHolder(
                    DataBindingUtil.inflate<ItemBillDetailsDetailsBinding>(
                        inflater, R.layout.item_bill_details_details,
                        parent,
                        false
                    )
                )
            }
        }
    }
}
