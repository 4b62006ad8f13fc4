/*
 * Checks the card limit, then the minimum, then the maximum; the first that fails wins, so only
 * one message shows.
 */
package recurring

import hu.ixvoza.apps.myvodafone.ui.settingspaymentrecurringadd.NormeTorRecurringAddViewModel

/**
 * The limit check of the recurring payment add form's submit: an amount over the selected card's
 * limit, under the minimum or over the maximum sets the matching error label (the card limit is
 * checked first) and disables saving. A valid amount leaves the error as it was; clear() drops it.
 */
class LimitValidator(private val viewModel: NormeTorRecurringAddViewModel, private val enteredAmount: Double) {

    fun validateLimits(min: Double, max: Double) {
        // With no selected payment method or no card limit, the card check is skipped.
        val cardMaxLimit = viewModel.selectedPaymentMethod?.cardMaxAmount?.value
        // Example: min 1000, max 50000, card limit 20000. An amount of 30000 gets the card limit
        // error even though it is under max. With no card limit, the same amount falls to else and
        // returns.
        val errorKey = when {
            cardMaxLimit != null && enteredAmount > cardMaxLimit ->
                "settings_payment_recurring_add_recurring_payment_limit_card_limit_error_label"
            enteredAmount < min -> "settings_payment_recurring_add_recurring_payment_limit_min_error_label"
            enteredAmount > max -> "settings_payment_recurring_add_recurring_payment_limit_max_error_label"
            else -> return
        }
        // The message and the disabled save button are set together, so the form never shows one
        // without the other.
        viewModel.errorText.value = viewModel.localizationHelper.getText(errorKey)
        viewModel.submitEnabled.value = false
    }
}
