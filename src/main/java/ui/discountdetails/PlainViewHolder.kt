/*
 * RecyclerView row holder that exposes its LabelBinding, whose root view becomes the row.
 */
package ui.discountdetails

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LabelBinding

class PlainViewHolder(
    val binding: LabelBinding
) : RecyclerView.ViewHolder(binding.root)
