/*
 * Holds a profile detail binding for a bill summary row, along with pay and PDF click listeners
 * that take a String, and a nullable bill summary item that starts as null.
 */
package holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ProfileDetailBinding
import items.BillSummaryItem as ActionView
import kotlin.Function1 as l_2

internal class ActionViewHolder(
    val binding: ProfileDetailBinding,
    onPayClickListener: l_2<in String, out Any>,
    onPdfClickListener: l_2<in String, out Any>
) : RecyclerView.ViewHolder(binding.getRoot()) {
    @JvmField
    val onPayClickListener: l_2<String, Any>
    @JvmField
    val onPdfClickListener: l_2<String, Any>
    @JvmField
    var actionView: ActionView? = null

    init {
        // The constructor accepts listeners with in/out variance, and these casts store them as
        // plain String-to-Any functions.
        this.onPayClickListener = onPayClickListener as l_2<String, Any>
        this.onPdfClickListener = onPdfClickListener as l_2<String, Any>
    }
}
