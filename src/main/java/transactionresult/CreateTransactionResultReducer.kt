/*
 * Maps a payment state and an operation type to the CreateTransactionResult shown on the result
 * screen. Texts come from LocalizationHelper by key. Each of the three operation types picks its
 * own key prefix. Within it, a challenged state yields an info screen with the state's link and
 * both buttons, an error state yields a warning screen with the state's error message and only the
 * finish button, and any other state yields a blank error result.
 */
package transactionresult

import localization.LocalizationHelper
import app.payment.PaymentProcessor

/**
 * Implements the two-argument function type, so an instance can be passed wherever a (state,
 * operation) -> result function is expected and called as reducer(state, operation).
 */
class CreateTransactionResultReducer(
    private val resources: LocalizationHelper
) : (PaymentProcessor.PaymentState, PaymentProcessor.OperationType) -> CreateTransactionResult {
    /**
     * Builds a new CreateTransactionResult on each call from the arguments and the localized
     * texts; nothing is stored between calls.
     */
    override fun invoke(
        state: PaymentProcessor.PaymentState,
        operation: PaymentProcessor.OperationType
    ): CreateTransactionResult = when (operation) {
        // For TOPUP_OPERATION, a CreateTransactionChallenged state gives the topup_ title,
        // ic_info_grey_xbig, the additional-info texts, the state's link, proceed and finish
        // buttons both visible and isErrorState false. A CreateTransactionError state gives
        // ic_warning_light_xbig, no link, no proceed label with that button hidden, the finish
        // button shown, isErrorState true, and the state's errorMessage as the description, empty
        // when null. Any other state returns empty texts, both buttons hidden and isErrorState
        // true.
        PaymentProcessor.OperationType.TOPUP_OPERATION -> when (state) {
            is PaymentProcessor.PaymentState.CreateTransactionChallenged ->
                CreateTransactionResult(
                    resources.localize("topup_payment_create_transaction_result_title"),
                    state.processPaymentResult.link,
                    "ic_info_grey_xbig",
                    resources.localize("topup_payment_create_transaction_result_additional_info_required_title"),
                    resources.localize("topup_payment_create_transaction_result_additional_info_required_label"),
                    resources.localize("topup_payment_create_transaction_result_additional_info_proceed_button_text"),
                    true,
                    resources.localize("topup_payment_create_transaction_result_additional_info_cancel_button_text"),
                    true,
                    false
                )

            is PaymentProcessor.PaymentState.CreateTransactionError ->
                CreateTransactionResult(
                    resources.localize("topup_payment_create_transaction_result_title"),
                    null,
                    "ic_warning_light_xbig",
                    resources.localize("topup_payment_create_transaction_result_error_title"),
                    state.processPaymentResult.errorMessage.orEmpty(),
                    null,
                    false,
                    resources.localize("topup_payment_create_transaction_result_error_button_text"),
                    true,
                    true
                )
            else ->
                CreateTransactionResult("", null, "ic_warning_light_xbig", "", "", null, false, "", false, true)
        }
        // Same shape as TOPUP_OPERATION, with bill_ keys.
        PaymentProcessor.OperationType.BILL_PAYMENT_OPERATION -> when (state) {
            is PaymentProcessor.PaymentState.CreateTransactionChallenged ->
                CreateTransactionResult(
                    resources.localize("bill_payment_create_transaction_result_title"),
                    state.processPaymentResult.link,
                    "ic_info_grey_xbig",
                    resources.localize("bill_payment_create_transaction_result_additional_info_required_title"),
                    resources.localize("bill_payment_create_transaction_result_additional_info_required_label"),
                    resources.localize("bill_payment_create_transaction_result_additional_info_proceed_button_text"),
                    true,
                    resources.localize("bill_payment_create_transaction_result_additional_info_cancel_button_text"),
                    true,
                    false
                )
            is PaymentProcessor.PaymentState.CreateTransactionError ->
                CreateTransactionResult(
                    resources.localize("bill_payment_create_transaction_result_title"),
                    null,
                    "ic_warning_light_xbig",
                    resources.localize("bill_payment_create_transaction_result_error_title"),
                    state.processPaymentResult.errorMessage.orEmpty(),
                    null,
                    false,
                    resources.localize("bill_payment_create_transaction_result_error_button_text"),
                    true,
                    true
                )
            else ->
                CreateTransactionResult("", null, "ic_warning_light_xbig", "", "", null, false, "", false, true)
        }
        // Same shape as TOPUP_OPERATION, with card_registration_ keys.
        PaymentProcessor.OperationType.CARD_REGISTRATION_OPERATION -> when (state) {
            is PaymentProcessor.PaymentState.CreateTransactionChallenged ->
                CreateTransactionResult(
                    resources.localize("card_registration_payment_create_transaction_result_title"),
                    state.processPaymentResult.link,
                    "ic_info_grey_xbig",
                    resources.localize("card_registration_payment_create_transaction_result_additional_info_required_title"),
                    resources.localize("card_registration_payment_create_transaction_result_additional_info_required_label"),
                    resources.localize("card_registration_payment_create_transaction_result_additional_info_proceed_button_text"),
                    true,
                    resources.localize("card_registration_payment_create_transaction_result_additional_info_cancel_button_text"),
                    true,
                    false
                )
            is PaymentProcessor.PaymentState.CreateTransactionError ->
                CreateTransactionResult(
                    resources.localize("card_registration_payment_create_transaction_result_title"),
                    null,
                    "ic_warning_light_xbig",
                    resources.localize("card_registration_payment_create_transaction_result_error_title"),
                    state.processPaymentResult.errorMessage.orEmpty(),
                    null,
                    false,
                    resources.localize("card_registration_payment_create_transaction_result_error_button_text"),
                    true,
                    true
                )
            else ->
                CreateTransactionResult("", null, "ic_warning_light_xbig", "", "", null, false, "", false, true)
        }
    }
}
