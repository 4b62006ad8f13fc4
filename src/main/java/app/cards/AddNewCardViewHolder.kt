/*
 * Holds a card button row binding and a callback taking one nullable string, named for adding a
 * new card.
 */
package app.cards

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CardButtonBinding

class AddNewCardViewHolder(
    val binding: CardButtonBinding,
    val addNewCardOnClickListener: (String?) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val INIT_FLAG = 0
        const val VIEW_TYPE: Int = 0
    }
}
