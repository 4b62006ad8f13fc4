/*
 * Wraps a single-label binding as a recycler view holder with no click handling.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SingleLabelBinding

internal class PlainViewHolder(val binding: SingleLabelBinding) : RecyclerView.ViewHolder(binding.root)
