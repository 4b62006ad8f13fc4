/*
 * Recycler holder that pairs a generic binding with a callback receiving a clicked string.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RecyclerBindingBase

internal class StringClickViewHolder(val binding: RecyclerBindingBase, val clickListener: (String) -> Unit): RecyclerView.ViewHolder(binding.root)
