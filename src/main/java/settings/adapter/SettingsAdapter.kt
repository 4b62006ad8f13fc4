/*
 * Renders one list that mixes section headers and item rows. Each entry's kind picks the row type,
 * and onBindViewHolder fills a row only when the holder and the entry agree. setItems swaps the
 * contents and lets DiffUtil tell the RecyclerView which rows changed. Item rows are
 * OfferDetailsViewHolder instances that carry onClick.
 */
package settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CardBinding3
import app.databinding2.ItemSettingsSectionBinding
import app.offer.ui.OfferDetailsViewHolder
import app.ui.base.DiffCallback
import hu.ixvoza.apps.myvodafone.R
import settings.model.SettingsEntry
import settings.model.SettingsItem
import settings.model.SettingsSection

/**
 * The settings list: section headers (kind 0) and item rows (kind 1); a click on an item row hands
 * its item to onClick. viewType is the list's kind as its caller gives it.
 */
class SettingsAdapter(val onClick: (SettingsItem?) -> Unit, val viewType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: ArrayList<SettingsEntry> = arrayListOf()

    override fun getItemCount(): Int = items.size

    /**
     * kind comes straight from the entry: 0 makes a header row, and any other value makes an item
     * row.
     */
    override fun getItemViewType(position: Int): Int = items[position].kind

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // This viewType is the parameter, which shadows the class property of the same name.
        return when (viewType) {
            0 -> SettingsSectionViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_settings_section, parent, false)
            )
            else -> OfferDetailsViewHolder(
                DataBindingUtil.inflate<CardBinding3>(inflater, R.layout.item_settings_item, parent, false), onClick
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // A header holder paired with an item, or an item holder paired with a header, is left
        // unbound.
        if (holder is SettingsSectionViewHolder && item is SettingsSection) {
            holder.binding.setSection(item)
            holder.binding.executePendingBindings()
        }
        if (holder is OfferDetailsViewHolder && item is SettingsItem) {
            holder.selectedItem = item
            // The binding receives the holder itself, which carries the item set above and the
            // click callback.
            holder.binding.setItem(holder)
            holder.binding.executePendingBindings()
        }
    }

    /**
     * Null clears the list; the diff runs against the old contents before they are replaced.
     */
    fun setItems(newItems: List<SettingsEntry>?) {
        // calculateDiff runs at once against the old contents, so it must come before the clear.
        // Example: three old entries and null give three removals.
        val result = DiffUtil.calculateDiff(DiffCallback(this.items, newItems ?: emptyList()))
        this.items.clear()
        newItems?.let { this.items.addAll(it) }
        // Dispatched only after the new contents are in place, so the RecyclerView's updates match
        // the adapter's new size.
        result.dispatchUpdatesTo(this)
    }
}

/**
 * Holder for a settings section header row.
 */
class SettingsSectionViewHolder(val binding: ItemSettingsSectionBinding) : RecyclerView.ViewHolder(binding.root)
