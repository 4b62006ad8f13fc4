package app.midevio.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.PriceBindingBase as PriceBinding
import app.myservices.retention.RetentionAction

class TopButtonViewHolder(
    val binding: PriceBinding,
    private val topButtonClickListener: (RetentionAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /** The button's click listener, under the name the shared click handler reads. */
    @JvmField
    val actionClickListener: (RetentionAction) -> Unit = topButtonClickListener

    /**
     * Same value as BottomButtonViewHolder.VIEW_TYPE, so that value alone cannot distinguish them.
     */
    companion object {
        const val INIT_FLAG = 0
        const val VIEW_TYPE = 0
    }
}
