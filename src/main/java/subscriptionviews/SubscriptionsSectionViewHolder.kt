package subscriptionviews

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.InfoRowBinding

/**
 * Holder of a section header row of the subscriptions list.
 */
class SubscriptionsSectionViewHolder(val binding: InfoRowBinding) : RecyclerView.ViewHolder(binding.root)
