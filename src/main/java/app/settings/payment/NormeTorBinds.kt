/*
 * Bind functions for the four payment-list holders. Each sets the item on the holder's binding,
 * wires the holder's listener fields to the item's links, and runs the pending bindings so the row
 * is drawn with its data at once.
 */
package app.settings.payment

import app.cards.AccountViewHolder
import app.cards.AddNewCardViewHolder
import app.cards.BankcardViewHolder
import app.cards.CardItemViewHolder
import settings.payment.NormeTorBankcard
import settings.payment.NormeTorButtonSection
import settings.payment.NormeTorRecurringPaymentCard
import settings.payment.NormeTorSeparator

/*
 * The rows of the payment settings list (NormeTorAdapter): each bind shows its item and hands the
 * item's links to the holder's listeners.
 */

/** The section's button opens the section's link. */
fun AddNewCardViewHolder.bind(section: NormeTorButtonSection) {
    binding.setCardModel(section)
    // setOnClickListener replaces the previous listener, so a recycled holder never opens the link
    // of an item it showed before.
    binding.button.setOnClickListener { addNewCardOnClickListener(section.link) }
    binding.executePendingBindings()
}

/**
 * The action button (the row's delete button) opens the card's delete link, the close button (the
 * row's edit button) its modify link with the card's name.
 */
internal fun BankcardViewHolder.bind(bankcard: NormeTorBankcard) {
    binding.setViewModel(bankcard)
    binding.actionButton.setOnClickListener { deleteCardOnClickListener(bankcard.deleteLink) }
    binding.closeButton.setOnClickListener { bankcardSelectedListener(bankcard.modifyLink, bankcard.name) }
    binding.executePendingBindings()
}

/**
 * Fills the account dropdown with the card's billing accounts and shows the selected one. The
 * switch hands its new state, whether there are bankcards to pay with (no "no bankcard" row in the
 * list), the add link and the delete link; the limit button opens the modify link.
 */
internal fun AccountViewHolder.bind(card: NormeTorRecurringPaymentCard, hasBankcards: Boolean) {
    binding.setViewModel(card)
    // Cleared first, so rebinding a recycled holder does not add the accounts twice.
    adapter.clear()
    adapter.addAll(card.billingAccounts)
    // When no account matches the selected id, the text is left untouched; passing false sets the
    // text without filtering the dropdown.
    card.billingAccounts.firstOrNull { it.id == card.currentlySelectedBillingAccountId }?.let {
        binding.dropdownInput.setText(it.label, false)
    }
    // Setting isChecked does not fire the click listener, which reacts only to taps; inside the
    // listener, isChecked is already the toggled state.
    binding.enableSwitch.isChecked = card.recurringPaymentEnabled
    binding.enableSwitch.setOnClickListener {
        recurringPaymentSwitchOnClickListener(binding.enableSwitch.isChecked, hasBankcards, card.addLink, card.deleteLink)
    }
    binding.clearButton.setOnClickListener { changeRecurringPaymentLimitOnClickListener(card.modifyLink) }
    binding.executePendingBindings()
}

/** The "no bankcard" row. */
fun CardItemViewHolder.bind(separator: NormeTorSeparator) {
    binding.setModel(separator)
    binding.executePendingBindings()
}
