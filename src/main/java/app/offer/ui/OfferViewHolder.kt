/*
 * RecyclerView row holder that only exposes a divider binding, whose root is the item view.
 */
package app.offer.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.DividerBinding

class OfferViewHolder(val binding: DividerBinding) :
    RecyclerView.ViewHolder(binding.root)
