/*
 * RecyclerView row holder that exposes its SingleTextItemBinding, whose root view becomes the row.
 */
package ui.discountdetails

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SingleTextItemBinding

class ListItemViewHolder(val binding: SingleTextItemBinding) : RecyclerView.ViewHolder(binding.root)
