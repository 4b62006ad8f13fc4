/*
 * RecyclerView adapter for a list of payment choices. Each item's type selects one of four row
 * layouts: 0 a saved card, 1 add card with save, 2 add card without save, 3 bank cards not
 * available. Selection is stored as the selected item's hashCode rather than its position. Row
 * clicks update that hash, call the caller's listener, and redraw the old and new rows. Binding
 * compares each item's hash with it to pick the selected or unselected style. submitList diffs and
 * replaces the list, then redraws rows whose selection changed.
 */
package app.payment2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CardBinding
import app.databinding2.CardBinding2
import app.databinding2.CardBindingBase
import app.databinding2.MaterialCardBinding
import app.payment.holders.AddCardViewHolder
import app.payment.holders.AddCardWithSaveViewHolder
import app.payment.holders.BankCardsNotAvailableViewHolder
import app.payment.holders.PaymentCardViewHolder
import app.payment3.AddPaymentItem
import app.payment3.LastFourDigitsItem
import app.payment3.ManagePaymentItem
import app.payment3.PaymentMethodItem
import app.payment3.PaymentSelectorItem
import app.ui.base.DiffCallback
import hu.ixvoza.apps.myvodafone.R

/**
 * Each listener receives the hashCode of the clicked item, not its position.
 */
class PaymentMethodAdapter(
    onCardClickListener: (Int) -> Unit,
    onSaveCardClickListener: (Int) -> Unit,
    onAddCardClickListener: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own copy of the rows. Only submitList replaces its contents, and every
     * position used by the adapter indexes into it.
     */
    private val items = ArrayList<PaymentSelectorItem>()
    /**
     * Null means no selection. A hash that matches no item highlights nothing. Two items with
     * equal hashes would both be styled as selected.
     */
    private var selectedHash: Int? = null

    // Each click selects the item by its hash and redraws the previously and newly selected rows
    private val onCardClick = object : (Int) -> Unit {
        override fun invoke(itemHash: Int) {
            val previousSelectedHash = selectedHash
            selectedHash = itemHash
            // The caller's listener runs before the index lookups below. If it calls submitList
            // synchronously, the rows to redraw are found in the new list.
            onCardClickListener(itemHash)
            // Gives -1 when nothing was selected or the old item is gone, and that redraw is then
            // skipped. Example: hash 10 at index 2 was selected and hash 20 at index 4 is clicked,
            // so rows 2 and 4 are redrawn.
            val oldIndex = items.indexOfFirst { it.hashCode() == previousSelectedHash }
            if (oldIndex != -1) notifyItemChanged(oldIndex)
            val newIndex = items.indexOfFirst { it.hashCode() == itemHash }
            if (newIndex != -1) notifyItemChanged(newIndex)
        }
    }

    /**
     * Same selection and redraw steps as onCardClick; only the forwarded listener differs.
     */
    private val onSaveCardClick = object : (Int) -> Unit {
        override fun invoke(itemHash: Int) {
            val previousSelectedHash = selectedHash
            selectedHash = itemHash
            onSaveCardClickListener(itemHash)
            val oldIndex = items.indexOfFirst { it.hashCode() == previousSelectedHash }
            if (oldIndex != -1) notifyItemChanged(oldIndex)
            val newIndex = items.indexOfFirst { it.hashCode() == itemHash }
            if (newIndex != -1) notifyItemChanged(newIndex)
        }
    }

    /**
     * Same steps again, forwarding to the add-card listener.
     */
    private val onAddCardClick = object : (Int) -> Unit {
        override fun invoke(itemHash: Int) {
            val previousSelectedHash = selectedHash
            selectedHash = itemHash
            onAddCardClickListener(itemHash)
            val oldIndex = items.indexOfFirst { it.hashCode() == previousSelectedHash }
            if (oldIndex != -1) notifyItemChanged(oldIndex)
            val newIndex = items.indexOfFirst { it.hashCode() == itemHash }
            if (newIndex != -1) notifyItemChanged(newIndex)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The type must be 0 to 3, or onCreateViewHolder throws IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The when has no else branch, so any other holder class is left unbound.
        when (holder) {
            is PaymentCardViewHolder -> {
                // The item at a type 0 position must be a LastFourDigitsItem, or this cast throws
                // ClassCastException. The same rule holds for the other branches and their item
                // classes.
                val lastFourDigitsItem = item as LastFourDigitsItem
                val isSelected = selectedHash == item.hashCode()
                holder.lastFourDigits = lastFourDigitsItem
                // The layout binds to the holder itself, which carries both the item and the click
                // handling.
                holder.binding.model = holder
                holder.binding.applyStyle(isSelected)
            }
            is AddCardWithSaveViewHolder -> {
                val paymentMethodItem = item as PaymentMethodItem
                val isSelected = selectedHash == item.hashCode()
                holder.paymentMethod = paymentMethodItem
                holder.binding.viewModel = holder
                holder.binding.applyStyle(isSelected)
            }
            is AddCardViewHolder -> {
                val addPaymentItem = item as AddPaymentItem
                val isSelected = selectedHash == item.hashCode()
                holder.item = addPaymentItem
                holder.binding.viewModel = holder
                holder.binding.applyStyle(isSelected)
            }
            is BankCardsNotAvailableViewHolder -> {
                // This row has no selected state and takes no styling.
                val managePaymentItem = item as ManagePaymentItem
                holder.binding.iconModel = managePaymentItem
            }
        }
    }

    /**
     * Selected rows get a transparent card, white text and zero elevation. Unselected rows get a
     * white card, dark grey title, anthracite subtitle and the payment_method_card_elevation
     * dimension. Elevation starts at 0 and is set only in the unselected branch.
     */
    private fun MaterialCardBinding.applyStyle(isSelected: Boolean) {
        val textColor: Int
        val cardColor: Int
        val secondaryTextColor: Int
        var elevation = 0f
        if (isSelected) {
            textColor = ResourcesCompat.getColor(root.context.resources, R.color.vfhu_white, null)
            cardColor = ResourcesCompat.getColor(root.context.resources, R.color.vfhu_transparent, null)
            secondaryTextColor = ResourcesCompat.getColor(root.context.resources, R.color.vfhu_white, null)
        } else {
            textColor = ResourcesCompat.getColor(root.context.resources, R.color.vfhu_dark_grey, null)
            cardColor = ResourcesCompat.getColor(root.context.resources, R.color.vfhu_white, null)
            secondaryTextColor = ResourcesCompat.getColor(root.context.resources, R.color.vfhu_anthracite, null)
            elevation = root.context.resources.getDimension(R.dimen.payment_method_card_elevation)
        }
        card.setCardBackgroundColor(cardColor)
        titleView.setTextColor(textColor)
        subtitleView.setTextColor(secondaryTextColor)
        card.cardElevation = elevation
    }

    /**
     * Same selected and unselected scheme for the save-card row, with the white or normal save
     * icon swapped in as well.
     */
    private fun CardBinding.applyStyle(isSelected: Boolean) {
        if (isSelected) {
            cardView.setCardBackgroundColor(ResourcesCompat.getColor(root.context.resources, R.color.vfhu_transparent, null))
            iconImage.setImageResource(R.drawable.ic_save_white)
            titleText.setTextColor(ResourcesCompat.getColor(root.context.resources, R.color.vfhu_white, null))
            cardView.cardElevation = 0f
        } else {
            cardView.setCardBackgroundColor(ResourcesCompat.getColor(root.context.resources, R.color.vfhu_white, null))
            iconImage.setImageResource(R.drawable.ic_save)
            titleText.setTextColor(ResourcesCompat.getColor(root.context.resources, R.color.vfhu_black, null))
            cardView.cardElevation = root.context.resources.getDimension(R.dimen.payment_method_card_elevation)
        }
    }

    /**
     * Same scheme for the add-card row, swapping the white and grey bank card icons.
     */
    private fun CardBinding2.applyStyle(isSelected: Boolean) {
        if (isSelected) {
            cardView.setCardBackgroundColor(ResourcesCompat.getColor(root.context.resources, R.color.vfhu_transparent, null))
            iconImage.setImageResource(R.drawable.ic_bankcard_white)
            titleText.setTextColor(ResourcesCompat.getColor(root.context.resources, R.color.vfhu_white, null))
            cardView.cardElevation = 0f
        } else {
            cardView.setCardBackgroundColor(ResourcesCompat.getColor(root.context.resources, R.color.vfhu_white, null))
            iconImage.setImageResource(R.drawable.ic_bankcard_grey)
            titleText.setTextColor(ResourcesCompat.getColor(root.context.resources, R.color.vfhu_black, null))
            cardView.cardElevation = root.context.resources.getDimension(R.dimen.payment_method_card_elevation)
        }
    }

    /**
     * Maps each view type to its layout and holder. Every clickable holder receives its own click
     * object, so the right caller listener fires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<MaterialCardBinding>(inflater, R.layout.item_payment_method_card, parent, false)
                PaymentCardViewHolder(binding, onCardClick)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<CardBinding>(inflater, R.layout.item_payment_method_add_card_with_save, parent, false)
                AddCardWithSaveViewHolder(binding, onSaveCardClick)
            }
            2 -> {
                val binding = DataBindingUtil.inflate<CardBinding2>(inflater, R.layout.item_payment_method_add_card_without_save, parent, false)
                AddCardViewHolder(binding, onAddCardClick)
            }
            3 -> {
                val binding = DataBindingUtil.inflate<CardBindingBase>(inflater, R.layout.item_payment_method_bank_cards_not_available, parent, false)
                BankCardsNotAvailableViewHolder(binding)
            }
            else -> throw IllegalStateException("Illegal viewType $viewType")
        }
    }

    fun submitList(newItems: List<PaymentSelectorItem>?, newSelectedHash: Int?) {
        // A null list is treated as empty, which clears the adapter.
        val safeItems = newItems.orEmpty()
        // calculateDiff runs synchronously on items, which is the same list object cleared next,
        // so it has to run before clear() to compare the old contents.
        val result = DiffUtil.calculateDiff(DiffCallback(items, safeItems))
        items.clear()
        items.addAll(safeItems)
        val previousSelectedHash = selectedHash
        // The selection is set before updates are dispatched, so rebound rows use the new hash;
        // rows whose selection state changed are redrawn afterwards.
        selectedHash = newSelectedHash
        // Updates are dispatched after items holds the new contents, so the notified positions
        // match what will be bound.
        result.dispatchUpdatesTo(this)
        // Example: the selection moves from hash 10 to 20, so every row whose hash is 10 or 20 in
        // the new list is redrawn even if the diff saw no change. With an unchanged selection,
        // only the diff's updates apply.
        if (previousSelectedHash != newSelectedHash) {
            items.forEachIndexed { index, item ->
                val hash = item.hashCode()
                if (hash == previousSelectedHash || hash == newSelectedHash) notifyItemChanged(index)
            }
        }
    }
}
