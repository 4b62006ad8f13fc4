package app.cards

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SettingsFormBinding
import ui.dropdown.DropdownMenuAdapter

/**
 * androidx.recyclerview.widget.RecyclerView.ViewHolder for the account select and recurring payment selector dropdown list items.
 *
 * @property binding instance of the binding class of the list item.
 * @property accountChangedListener listener for account select dropdown value change.
 * @property changeRecurringPaymentLimitOnClickListener listener for recurring payment limit change button.
 * @property recurringPaymentSwitchOnClickListener listener for recurring payment switch.
 */
internal class AccountViewHolder(
    val binding: SettingsFormBinding,
    val accountChangedListener: (String?) -> Unit,
    val changeRecurringPaymentLimitOnClickListener: (String?) -> Unit,
    val recurringPaymentSwitchOnClickListener: (Boolean?, Boolean?, String?, String?) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Starts empty; items are added to this adapter after construction.
     */
    val adapter: DropdownMenuAdapter = DropdownMenuAdapter(
        binding.root.context,
        ArrayList(),
    )
    
    init {
        binding.dropdownInput.setAdapter(adapter)
        // Removing the key listener blocks typing, so a value can only be chosen from the list.
        binding.dropdownInput.keyListener = null
        // Selecting an item is handled by ItemClickListener with this holder.
        binding.dropdownInput.onItemClickListener = ItemClickListener(this)
    }
    
    companion object {
        const val INIT_FLAG = 0
        const val VIEW_TYPE: Int = 0
    }
}
