/*
 * Holds a row binding and a callback taking a RetentionAction. The callback is exposed again as a
 * JVM field so shared click handling can invoke it.
 */
package app.midevio.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LinearRowBinding
import app.myservices.retention.RetentionAction

class BottomButtonViewHolder(
    val binding: LinearRowBinding,
    private val bottomButtonClickListener: (RetentionAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /** The button's listener, as ItemClickListener kind 7 runs it. */
    @JvmField internal val actionClickListener = bottomButtonClickListener

    companion object {
        const val INIT_FLAG = 0
        const val VIEW_TYPE = 0
    }
}
