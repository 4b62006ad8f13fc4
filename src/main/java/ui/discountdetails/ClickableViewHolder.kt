/*
 * Makes a SectionBinding's root view a RecyclerView row and keeps the given QuariRaAction callback
 * twice: as the public clickListener and as an internal field that Java can read directly. Both
 * constants are compile-time values, so code that reads them gets the value inlined.
 */
package ui.discountdetails

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SectionBinding
import app.discount.QuariRaAction

class ClickableViewHolder(
    val binding: SectionBinding,
    val clickListener: (action: QuariRaAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /** The row's listener, as ItemClickListener kind 8 runs it. */
    @JvmField internal val actionClickListener = clickListener
    companion object {
        const val INIT_FLAG = 0
        const val viewType: Int = 0
    }
}
