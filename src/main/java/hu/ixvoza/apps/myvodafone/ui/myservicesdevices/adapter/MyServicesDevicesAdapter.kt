/*
 * Renders a mixed list of service and device rows in a RecyclerView, where each row's integer type
 * picks both the layout to inflate and the view holder class. The adapter owns the mutable item
 * list and reads it by position in getItemCount, getItemViewType and onBindViewHolder, so any
 * change to the list must be followed by the matching RecyclerView notify call. The four
 * constructor callbacks are handed to the holders when they are created. The device row builds its
 * card list, button and underlined link by hand from the item's data.
 */
package hu.ixvoza.apps.myvodafone.ui.myservicesdevices.adapter

import android.graphics.Paint
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton as f_2
import androidx.appcompat.widget.w0_2
import androidx.recyclerview.widget.RecyclerView
import hu.ixvoza.apps.architecture.lifecycle.LifecycleAwareAdapter
import hu.ixvoza.apps.myvodafone.R
import pg.ButtonItem
import pg.DeviceClick
import pg.DeviceEntry
import pg.DevicesItem
import pg.MyServicesDevicesItem
import pg.SectionItem
import pg.ServiceDeviceItem
import pg.SimInfoItem
import pg.SimInfoSection
import app.databinding2.NoItemBinding as ItemEmptyServicesBinding
import app.databinding2.ItemMyServicesDevicesDevicesBinding
import app.databinding2.BarrierCardBinding
import app.databinding2.TitleBinding as ItemMyServicesDevicesSectionBinding
import app.databinding2.ConstraintImageBinding
import app.databinding2.ItemServiceButtonRowBinding
import qg.ButtonViewHolder
import qg.DevicesViewHolder
import qg.SectionViewHolder
import qg.SimInfoViewHolder
import app.ui.noitem.NoItemViewHolder

class MyServicesDevicesAdapter(
    val onDeviceClick: (ServiceDeviceItem) -> Unit,
    val onSubscriptionClick: (String) -> Unit,
    val onItemClick: (DeviceClick) -> Unit,
    val onActionClick: (String) -> Unit
) :
    LifecycleAwareAdapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list, read directly by position. Each element's type field drives getItemViewType,
     * so it must be one of 1 to 5 to get its own layout.
     */
    val myServicesDevicesItems = ArrayList<MyServicesDevicesItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder
        // Type codes are 1 section, 2 devices, 3 SIM info, 4 button row and 5 empty state.
        // getItemViewType returns them unchanged from the item.
        when (viewType) {
            1 -> {
                val binding =
                    ItemMyServicesDevicesSectionBinding.inflate(inflater, parent, false)
                holder = SectionViewHolder(binding)
            }
            3 -> {
                val binding =
                    ConstraintImageBinding.inflate(inflater, parent, false)
                holder = SimInfoViewHolder(binding, onSubscriptionClick)
            }
            2 -> {
                val binding =
                    ItemMyServicesDevicesDevicesBinding.inflate(inflater, parent, false)
                holder = DevicesViewHolder(binding, onDeviceClick, onActionClick)
            }
            4 -> {
                val binding =
                    ItemServiceButtonRowBinding.inflate(inflater, parent, false)
                holder = ButtonViewHolder(binding, onItemClick)
            }
            5 -> {
                val binding =
                    ItemEmptyServicesBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                holder = NoItemViewHolder(binding)
            }
            else -> {
                // An unknown type is logged and falls back to the section layout. The row still
                // appears, but onBindViewHolder binds it only if the item is a SimInfoItem.
                timber.log.Timber.w(
                    "MyServicesDevicesBase.TYPE was not updated"
                )
                val binding =
                    ItemMyServicesDevicesSectionBinding.inflate(inflater, parent, false)
                holder = SectionViewHolder(binding)
            }
        }
        return holder
    }

    override fun getItemCount() = myServicesDevicesItems.size

    override fun getItemViewType(position: Int): Int {
        return myServicesDevicesItems[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = myServicesDevicesItems[position]

        // Each block binds only when the holder class and item class match as a pair. Any other
        // combination leaves the recycled holder showing whatever it held before.
        if (holder is SectionViewHolder && item is SimInfoItem) {
            holder.binding.apply {
                viewModel = item
                executePendingBindings()
            }
        }

        if (holder is DevicesViewHolder && item is DevicesItem) {
            // Child views are rebuilt only when the item differs from the one already bound
            // (compared with !=, so by equals). This skips re-inflating the cards when the same
            // item is bound again.
            if (holder.item != item) {
                bindDevices(item.devices, holder)
                bindBodyButton(item.serviceItem, holder)
                bindBodyActionLink(item.actionLink, holder)
            }
            // Stored after the comparison so that the next bind compares against this item.
            holder.item = item
            holder.binding.apply {
                model = item
                executePendingBindings()
            }
        }

        if (holder is SimInfoViewHolder && item is SimInfoSection) {
            holder.item = item
            holder.binding.apply {
                viewModel = holder
                executePendingBindings()
            }
        }

        if (holder is ButtonViewHolder && item is SectionItem) {
            holder.binding.carousel.setItems(item.items)
            holder.item = item
            holder.sectionHelper.bind(item.showTitleDivider, item.topMargin, item.bottomMargin)
            holder.binding.executePendingBindings()
        }

        // The empty-state holder gets null in place of a click handler.
        if (holder is NoItemViewHolder && item is ButtonItem) {
            holder.bind(item.icon, item.text, item.style, null)
        }
    }

    private fun bindDevices(
        devices: List<DeviceEntry>?,
        holder: DevicesViewHolder
    ) {
        holder.binding.content.apply {
            // Cards from an earlier item are cleared first. A null or empty list leaves the
            // container empty; otherwise one card is inflated per entry.
            removeAllViews()
            devices?.forEach {
                val inflater = LayoutInflater.from(this.context)
                val binding =
                    BarrierCardBinding.inflate(inflater, this, false)
                binding.viewModel = it
                addView(binding.root)
            }
        }
    }

    private fun bindBodyButton(
        serviceItem: ServiceDeviceItem?,
        holder: DevicesViewHolder
    ) {
        holder.binding.row.apply {
            removeAllViews()
            serviceItem?.let {
                // The button is full width, and its height comes from the button_height dimension
                // resource.
                val params : LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelSize(R.dimen.button_height))
                // The button style is applied twice: as the theme wrapped around the context and
                // as the default style attribute.
                val button = f_2(ContextThemeWrapper(context, it.style()), null, it.style()).apply {
                    text = it.text()
                    val desc = StringBuilder()
                    it.description()?.let { description -> desc.append(description) }
                    // The separator is added only when both parts exist. Description A with extra
                    // B gives "A;B", only A gives "A", and neither gives an empty description.
                    if (it.description() != null && it.extraDescription() != null) desc.append(";")

                    it.extraDescription()?.let { description -> desc.append(description) }
                    contentDescription = desc.toString()
                    layoutParams = params
                    it.allCaps()?.let { allcaps -> w0_2.B(allcaps, this) }
                }

                // A click passes the same service item back through the holder's device click
                // callback.
                button.setOnClickListener { _ -> holder.onDeviceClick(it) }
                addView(button)
            }
        }
    }

    private fun bindBodyActionLink(
        actionLink: String?,
        holder: DevicesViewHolder
    ) {
        // A null link makes no change to the text view. Otherwise the text is underlined by adding
        // the flag to its existing paint flags, and a click reports this link.
        if (actionLink != null) {
            holder.binding.text.paintFlags = holder.binding.text.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            holder.binding.text.setOnClickListener { holder.onActionClick(actionLink) }
        }
    }
}
