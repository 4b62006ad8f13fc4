/*
 * Turns a list of QuariRaItem rows into views. getItemViewType passes each item's type to
 * onCreateViewHolder, which inflates the matching layout into a holder, and onBindViewHolder sets
 * the item on that holder's binding. The caller owns the contents of items: it replaces them and
 * then notifies the adapter. Only the promo and the details-and-services holders receive
 * onActionClick, so only those rows report actions.
 */
package app.quarira

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BalanceCardBinding
import app.databinding2.CardInfoBinding
import app.databinding2.ImageTitleBindingImpl
import app.databinding2.ItemQuariRaSectionBinding
import app.databinding2.NoItemBinding
import app.databinding2.QuariRaDetailsBinding
import app.discount.QuariRaAction
import app.discount.QuariRaDetailsAndServices
import app.discount.QuariRaItem
import app.discount.QuariRaMarketingContent
import app.discount.QuariRaNoItem
import app.discount.QuariRaPromo
import app.discount.QuariRaSection
import app.ui.noitem.NoItemViewHolder
import hu.ixvoza.apps.myvodafone.R
import ui.discountdetails.ClickableViewHolder
import ui.discountdetails.ListItemViewHolder
import ui.discountdetails.PlainViewHolder
import ui.discountdetails.QuariRaViewHolder

/**
 * The package-discount list: one row per QuariRaItem, its layout chosen by the item's type, each bound
 * by the holder and binding the build has for it (section 0, promo 1, details and services 2, marketing 3,
 * no item 4).
 */
class QuariRaAdapter(val onActionClick: (QuariRaAction) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled from outside. After changing it the caller must call a notify method, or the list
     * shows stale rows or reads positions past the end.
     */
    val items = ArrayList<QuariRaItem>()

    override fun getItemCount() = items.size

    /**
     * The type number is also the view type. Only 0 to 3 get their own layout; any other number
     * falls to the no-item layout.
     */
    override fun getItemViewType(position: Int) = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> ListItemViewHolder(DataBindingUtil.inflate<ItemQuariRaSectionBinding>(inflater, R.layout.item_package_discount_section, parent, false))
            1 -> ClickableViewHolder(DataBindingUtil.inflate<CardInfoBinding>(inflater, R.layout.item_package_discount_promo, parent, false), onActionClick)
            // The holder's callback gives three values; only the action is passed on.
            2 -> QuariRaViewHolder(DataBindingUtil.inflate<QuariRaDetailsBinding>(inflater, R.layout.item_package_discount_details_and_services, parent, false)) { action, _, _ -> onActionClick(action) }
            3 -> PlainViewHolder(DataBindingUtil.inflate<BalanceCardBinding>(inflater, R.layout.item_package_discount_marketing_content, parent, false))
            else -> NoItemViewHolder(NoItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // A holder and an item of mismatched kinds match no branch, and the row keeps what it
        // showed before. After the match, the four data-bound holders run their pending bindings
        // at once, so the row shows its data in this layout pass rather than on the next frame;
        // NoItemViewHolder is filled by its own bind.
        when {
            holder is ListItemViewHolder && item is QuariRaSection -> holder.binding.setViewModel(item)
            holder is ClickableViewHolder && item is QuariRaPromo -> holder.binding.setViewModel(item)
            holder is QuariRaViewHolder && item is QuariRaDetailsAndServices -> {
                (holder.binding as QuariRaDetailsBinding).setItem(item)
                // The included services, one row each.
                holder.binding.secondRow.removeAllViews()
                // Holders are recycled, so the service rows of the item bound before were removed
                // just above; without that, each rebind would append another set.
                for (service in item.includedServices) {
                    // The row is inflated without attaching and added below, so it gets the
                    // container's layout params but is added only once.
                    val row = DataBindingUtil.inflate<ImageTitleBindingImpl>(LayoutInflater.from(holder.itemView.context),
                        R.layout.item_package_discount_service_item, holder.binding.secondRow, false)
                    row.setItem(service)
                    row.executePendingBindings()
                    holder.binding.secondRow.addView(row.root)
                }
            }
            holder is PlainViewHolder && item is QuariRaMarketingContent -> (holder.binding as BalanceCardBinding).setViewModel(item)
            holder is NoItemViewHolder && item is QuariRaNoItem -> holder.bind(item.icon, item.label, item.topMargin, null)
        }
        (holder as? ListItemViewHolder)?.binding?.executePendingBindings()
        (holder as? ClickableViewHolder)?.binding?.executePendingBindings()
        (holder as? QuariRaViewHolder)?.binding?.executePendingBindings()
        (holder as? PlainViewHolder)?.binding?.executePendingBindings()
    }
}
