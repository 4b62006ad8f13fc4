package settings.consents.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TextItemBinding2

/**
 * A view holder for header items.
 */
class ConsentHeaderViewHolder(
        val binding: TextItemBinding2,
) : RecyclerView.ViewHolder(binding.root)
