/*
 * Wraps a summary card binding and uses its root as the holder's item view.
 */
package holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SummaryCardBinding

internal class ItemViewHolder(val binding: SummaryCardBinding) : RecyclerView.ViewHolder(binding.getRoot())
