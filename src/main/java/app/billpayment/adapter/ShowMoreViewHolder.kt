/*
 * Wraps an icon row's binding together with a no-argument callback, which is exposed to Java as a
 * plain field.
 */
package app.billpayment.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.IconHolderBinding

class ShowMoreViewHolder(
    val binding: IconHolderBinding,
    @JvmField
    val showMoreClickListener: () -> Unit
) : RecyclerView.ViewHolder(binding.root)
