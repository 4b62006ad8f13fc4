/*
 * The holder acts as the button binding's PrimaryActionModel and forwards each click to the
 * adapter's lambda.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ButtonSheetBinding
import primaryaction.PrimaryActionModel

/**
 * The action button row of the consents list; as the binding's primary model it owns the button's
 * click, which it hands on to the adapter's action callback.
 */
class SettingsActionViewHolder(
    val binding: ButtonSheetBinding,
    val onActionClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root), PrimaryActionModel {

    /**
     * Forwards each click unchanged; the holder keeps no state of its own.
     */
    fun onClick() = onActionClick()
}
