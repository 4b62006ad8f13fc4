/*
 * Keeps the section binding, whose root becomes this holder's item view.
 */
package viewholders2

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ExtraServicesSectionBinding

class ExtraServicesBindingViewHolder(val binding: ExtraServicesSectionBinding) : RecyclerView.ViewHolder(binding.root)
