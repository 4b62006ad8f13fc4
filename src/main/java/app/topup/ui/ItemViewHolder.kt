/*
 * RecyclerView row holder that only exposes a banner binding, whose root is the item view.
 */
package app.topup.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BannerBinding

class ItemViewHolder(val binding: BannerBinding) :
    RecyclerView.ViewHolder(binding.root)
