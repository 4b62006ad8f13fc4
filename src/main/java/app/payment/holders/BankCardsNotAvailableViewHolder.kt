package app.payment.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CardBindingBase

/**
 * Row telling that bank cards are not available (view type 3); not selectable.
 */
class BankCardsNotAvailableViewHolder(@JvmField val binding: CardBindingBase) :
    RecyclerView.ViewHolder(binding.root)
