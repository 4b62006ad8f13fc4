/*
 * Wraps a title binding as a recycler view holder rooted at its view.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TitleBinding

internal class HeaderViewHolder(val binding: TitleBinding) : RecyclerView.ViewHolder(binding.root)
