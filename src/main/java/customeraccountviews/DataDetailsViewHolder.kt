package customeraccountviews

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ConstraintCardBinding

/**
 * Holder of a section header row of the customer accounts list.
 */
class DataDetailsViewHolder(val binding: ConstraintCardBinding) : RecyclerView.ViewHolder(binding.root)
