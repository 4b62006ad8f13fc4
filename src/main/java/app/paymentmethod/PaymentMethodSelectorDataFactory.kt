/*
 * Builds the selector's items in display order, then picks the selected one by comparing hash
 * codes, and returns the list together with that item's hash code. The labels and the digits
 * prefix come in as arguments and are placed into the items as they are.
 */
package app.paymentmethod

import app.payment3.AddPaymentItem
import app.payment3.LastFourDigitsItem
import app.payment3.ManagePaymentItem
import app.payment3.PaymentMethodItem
import app.payment3.PaymentMethodSelectorData
import app.payment3.PaymentSelectorItem
import hu.ixvoza.apps.models.payment.PaymentMethodInfo

/**
 * The payment method selector's rows (the view types of PaymentMethodAdapter): each saved card with
 * its last four digits, then "add card with saving" when cards can be managed, "add card without
 * saving", and the bank-cards-not-available row when the list of cards is missing. The previous
 * selection is kept when an item still has that hash code; otherwise the first selectable row is
 * selected.
 */
fun createPaymentMethodSelectorData(
    info: PaymentMethodInfo?,
    selectedHashCode: Int?,
    withSavingLabel: String,
    withoutSavingLabel: String,
    errorLabel: String,
    lastFourDigitsPrefix: String
): PaymentMethodSelectorData {
    val items = ArrayList<PaymentSelectorItem>()
    // Null info or a null card list adds no card rows; a card without digits shows the prefix
    // alone.
    info?.paymentMethods?.forEach { method ->
        items.add(LastFourDigitsItem(method.name, lastFourDigitsPrefix + (method.lastFourDigits ?: ""), method))
    }
    if (info?.canManagePaymentMethods == true) {
        items.add(PaymentMethodItem(withSavingLabel, null))
    }
    items.add(AddPaymentItem(withoutSavingLabel))
    // Null info also counts as a missing card list, so the not-available row appears.
    if (info?.paymentMethods == null) {
        items.add(ManagePaymentItem(errorLabel))
    }
    // A null selectedHashCode matches no item; with no match, the first item that is not a
    // ManagePaymentItem is chosen. For example, with no cards and no managing, that is the
    // add-without-saving row.
    val selected = items.firstOrNull { it.hashCode() == selectedHashCode }
        ?: items.firstOrNull { it !is ManagePaymentItem }
    return PaymentMethodSelectorData(items, selected?.hashCode())
}
