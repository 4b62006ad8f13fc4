/*
 * Adapts one payment method to the DropdownItem contract used by the picker.
 */
package paymentitems

import ui.dropdown.DropdownItem

/**
 * A payment method in the recurring payment form's picker: its id and the text shown (the card's
 * name, with its limit when it has one).
 */
data class PaymentMethodItem(override val id: String?, override val label: String) : DropdownItem {
    /**
     * Replaces the data class's generated id-and-label text, so views that render items through
     * toString show just the label.
     */
    override fun toString() = label
}
