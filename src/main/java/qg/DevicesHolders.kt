/*
 * View holders for the devices list: a section title, the devices card and a row of buttons. The
 * devices and button holders keep their last bound item in item. The button holder connects its
 * carousel's taps to its callback once, at creation. SectionHelper sets a button row's divider and
 * margins each time it is bound.
 */
package qg

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemMyServicesDevicesDevicesBinding
import app.databinding2.ItemServiceButtonRowBinding
import app.databinding2.TitleBinding
import deviceitems.DeviceClick
import deviceitems.DevicesItem
import deviceitems.SectionItem
import deviceitems.ServiceDeviceItem

typealias SimInfoViewHolder = siminfo.SimInfoViewHolder

/** The section title row of the devices list. */
class SectionViewHolder(val binding: TitleBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * The devices card. [actionClickListener] runs for the manage-equipment button, [onActionClick]
 * with the support link.
 */
class DevicesViewHolder(
    val binding: ItemMyServicesDevicesDevicesBinding,
    @JvmField val actionClickListener: (ServiceDeviceItem) -> Unit,
    val onActionClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /** The last bound item; the adapter rebuilds the card's rows only when it changes. */
    var item: DevicesItem? = null

    fun onDeviceClick(action: ServiceDeviceItem) = actionClickListener(action)

    companion object {
        const val INIT_FLAG = 0
    }
}

/** A row of buttons; a tap on one runs [onItemClick] with it. */
class ButtonViewHolder(
    val binding: ItemServiceButtonRowBinding,
    val onItemClick: (DeviceClick) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    var item: SectionItem? = null

    val sectionHelper = SectionHelper(binding)

    init {
        // Set once here, so the same callback serves every item list the carousel is given later.
        binding.carousel.onItemClick = onItemClick
    }
}

/** Applies a button row's title divider and its top and bottom margins (dimension resources). */
class SectionHelper(private val binding: ItemServiceButtonRowBinding) {
    /**
     * topMargin and bottomMargin are dimension resource ids and are turned into pixels. For
     * example, a 16dp resource on a 2x density screen gives 32 px.
     */
    fun bind(showTitleDivider: Boolean, topMargin: Int, bottomMargin: Int) {
        binding.divider.visibility = if (showTitleDivider) android.view.View.VISIBLE else android.view.View.GONE
        val root = binding.root
        val params = root.layoutParams
        // Margins apply only when the parent hands out margin layout params; otherwise only the
        // divider changes. Assigning the params back makes the view lay itself out again.
        if (params is android.view.ViewGroup.MarginLayoutParams) {
            params.topMargin = root.resources.getDimensionPixelSize(topMargin)
            params.bottomMargin = root.resources.getDimensionPixelSize(bottomMargin)
            root.layoutParams = params
        }
    }
}
