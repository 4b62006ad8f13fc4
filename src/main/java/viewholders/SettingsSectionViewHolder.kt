package viewholders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TextBinding3

/**
 * A section title row of the consents list; it only carries its binding.
 */
class SettingsSectionViewHolder(val binding: TextBinding3) : RecyclerView.ViewHolder(binding.root)
