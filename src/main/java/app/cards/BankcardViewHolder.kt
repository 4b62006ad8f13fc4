/*
 * Holds a button row binding and two callbacks, named for selecting and deleting a card: selection
 * takes two nullable strings, deletion takes one.
 */
package app.cards

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ButtonRowBinding2

internal class BankcardViewHolder(
    val binding: ButtonRowBinding2,
    val bankcardSelectedListener: (String?, String?) -> Unit,
    val deleteCardOnClickListener: (String?) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val INIT_FLAG = 0
        const val VIEW_TYPE: Int = 0
    }
}
