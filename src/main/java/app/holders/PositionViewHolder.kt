/*
 * Wraps an amount binding and records a caller-set position.
 */
package app.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AmountBinding

class PositionViewHolder(val binding: AmountBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is separate from RecyclerView's own adapter position and is null until assigned.
     */
    @JvmField
    var position: Int? = null
}
