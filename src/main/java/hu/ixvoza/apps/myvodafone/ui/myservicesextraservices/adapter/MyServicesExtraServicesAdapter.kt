/*
 * Backs the extra-services list with a mutable list of entries, where each entry's kind is its
 * view type. onCreateViewHolder turns that number into a holder, and onBindViewHolder binds only
 * when the holder class and the entry class agree. The categories row is a plain container whose
 * chips are inflated and bound by hand on each bind. The other rows use data binding or direct
 * view setters.
 */
package hu.ixvoza.apps.myvodafone.ui.myservicesextraservices.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ExtraServiceItemBinding
import app.databinding2.ExtraServicesCategoriesBinding
import app.databinding2.ExtraServicesCategoryBinding
import app.databinding2.ExtraServicesHeaderBinding
import app.databinding2.ExtraServicesSectionBinding
import app.databinding2.NoItemBinding
import app.ui.noitem.NoItemViewHolder
import extraservices.ExtraServicesEntry
import extraservices.MyServicesExtraServicesCategories
import extraservices.MyServicesExtraServicesHeader
import extraservices.MyServicesExtraServicesItem
import extraservices.MyServicesExtraServicesNoItem
import extraservices.MyServicesExtraServicesSection
import hu.ixvoza.apps.architecture.lifecycle.LifecycleAwareAdapter
import hu.ixvoza.apps.myvodafone.R
import viewholders.ItemViewHolder
import viewholders.ModelClickViewHolder
import viewholders2.ExtraServicesBindingViewHolder

/**
 * The rows of the extra-services tab, one view type per entry kind: the category chips (0), the
 * header (1), a section's title (2), a service card (3) and the empty or error row (4). A chip
 * hands its category id to onCategoryClick, a card its service to onServiceClick.
 */
class MyServicesExtraServicesAdapter(
    private val onCategoryClick: (String) -> Unit,
    private val onServiceClick: (MyServicesExtraServicesItem) -> Unit
) : LifecycleAwareAdapter<RecyclerView.ViewHolder>() {

    /** Read as it is; whoever changes it notifies the adapter. */
    val extraServicesItems = ArrayList<ExtraServicesEntry>()

    class CategoriesViewHolder(val binding: ExtraServicesCategoriesBinding) : RecyclerView.ViewHolder(binding.root)

    class HeaderViewHolder(val binding: ExtraServicesHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = extraServicesItems.size

    /**
     * The kind numbers must stay in step with the when in onCreateViewHolder; a kind of 4 or any
     * unlisted number gets the no-item holder.
     */
    override fun getItemViewType(position: Int) = extraServicesItems[position].kind

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> CategoriesViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_my_services_extra_services_categories, parent, false))
            1 -> HeaderViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_my_services_extra_services_header, parent, false))
            2 -> ExtraServicesBindingViewHolder(ExtraServicesSectionBinding.inflate(inflater, parent, false))
            // The click holder gets onServiceClick now; its model is set on each bind, so a tap
            // reports the entry bound last.
            3 -> ModelClickViewHolder(
                DataBindingUtil.inflate<ExtraServiceItemBinding>(inflater, R.layout.item_my_services_extra_services_item, parent, false),
                onServiceClick
            )
            else -> NoItemViewHolder(NoItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entry = extraServicesItems[position]
        // Holder and entry are each checked; when a kind does not fit its entry class, no branch
        // runs and the recycled holder keeps what it showed before.
        if (holder is CategoriesViewHolder && entry is MyServicesExtraServicesCategories) {
            // One chip per category, rebuilt on every bind; a chip without a title is the "All" one.
            val container = holder.binding.root as ViewGroup
            // Clearing first keeps a recycled row from gaining a second set of chips.
            container.removeAllViews()
            for (category in entry.categories) {
                // Inflated with the container as parent for its layout params but not attached;
                // addView below attaches it once it is bound.
                val chip: ExtraServicesCategoryBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(container.context), R.layout.item_my_services_extra_services_category, container, false
                )
                val chipHolder = ItemViewHolder(chip, onCategoryClick)
                chipHolder.model = category
                // A null title falls back to the localized All text; any other title is shown as
                // given.
                chipHolder.text = category.title ?: container.context.getString(R.string.my_services_extra_services_filter_all)
                chip.setModel(chipHolder)
                // Bound at once so the chip's views hold their text before it is added.
                chip.executePendingBindings()
                container.addView(chip.root)
            }
        }
        if (holder is HeaderViewHolder && entry is MyServicesExtraServicesHeader) {
            holder.binding.setViewModel(entry)
            holder.binding.executePendingBindings()
        }
        if (holder is ExtraServicesBindingViewHolder && entry is MyServicesExtraServicesSection) {
            // The section has a title only; the layout's subtitle stays hidden.
            holder.binding.titleText.text = entry.title
            // Set on every bind because the holder may be reused.
            holder.binding.subtitleText.visibility = View.GONE
        }
        if (holder is ModelClickViewHolder && entry is MyServicesExtraServicesItem) {
            // The model is set before the binding so the click callback hands this entry.
            holder.model = entry
            holder.binding.setServiceItem(entry)
            holder.binding.setServiceActions(holder)
            holder.binding.executePendingBindings()
        }
        if (holder is NoItemViewHolder && entry is MyServicesExtraServicesNoItem) {
            holder.bind(entry.icon, entry.label, entry.topMargin, null)
        }
    }
}
