package app.cards

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TextViewWithDividerBinding

/**
 * Exposes the divider text row binding to Java as a plain field.
 */
class CardItemViewHolder(@JvmField val binding: TextViewWithDividerBinding) :
    RecyclerView.ViewHolder(binding.root)
