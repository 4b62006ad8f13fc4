package app.ui.base

import androidx.recyclerview.widget.DiffUtil

class DiffCallback(val oldItems: List<Any>, val newItems: List<Any>) :
    DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity and content both use equals, so a changed item is treated as removed and added
        // rather than updated.
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition:Int, newItemPosition:Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun getOldListSize(): Int {
        return oldItems.size
    }
}
