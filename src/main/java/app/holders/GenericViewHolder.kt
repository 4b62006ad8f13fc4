/*
 * Wraps a grid-card binding's root and carries no extra state.
 */
package app.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CardGridBinding

class GenericViewHolder(val binding: CardGridBinding) : RecyclerView.ViewHolder(binding.root)
