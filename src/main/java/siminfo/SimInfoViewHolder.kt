/*
 * Keeps the bound section in a field that the binding reads through @JvmField, while item is a
 * second property that reads and writes that same field.
 */
package siminfo

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ConstraintImageBinding
import app.sim.data.SimInfoSection

/**
 * The SIM info row; its binding calls [onItemClick] with the bound [section]'s link on a tap.
 */
class SimInfoViewHolder(
    val binding: ConstraintImageBinding,
    @JvmField val onItemClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    @JvmField
    var section: SimInfoSection? = null

    /** The bound row, as the adapter names it. */
    var item: SimInfoSection?
        get() = section
        set(value) {
            section = value
        }
}
