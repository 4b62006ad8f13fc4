/*
 * Turns a failed payment operation and its failure state into localized texts for a simple result
 * screen. The operation type selects the key prefix (topup, bill or card_registration), and the
 * state selects only the description key. The screen title, error title and button label depend
 * only on the operation, and every result has its button visible. Each key goes through
 * LocalizationHelper.localize, so the shown strings are whatever that helper returns for them.
 */
package normetor.result

import localization.LocalizationHelper
import app.payment.PaymentProcessor.OperationType
import paymentstatus.SimpleResultData

/**
 * Implementing the function type lets instances be passed wherever an (OperationType,
 * SimpleResultData) -> SimpleResult function is expected.
 */
class ResultReducer(private val localizationHelper: LocalizationHelper) : (OperationType, SimpleResultData) -> SimpleResult {
    /** The Java callers' name for invoke. */
    fun reduce(operation: OperationType, state: SimpleResultData): SimpleResult = invoke(operation, state)

    override fun invoke(operation: OperationType, state: SimpleResultData) : SimpleResult =
        when(operation) {
            OperationType.TOPUP_OPERATION -> {
                SimpleResult(
                    localizationHelper.localize("topup_payment_simple_result_title"),
                    localizationHelper.localize("topup_payment_simple_result_error_title"),
                    localizationHelper.localize(
                        when(state) {
                            SimpleResultData.TRANSACTION_ERROR -> "topup_payment_simple_result_transaction_error_label"
                            SimpleResultData.TRANSACTION_CANCEL -> "topup_payment_simple_result_transaction_canceled_label"
                            SimpleResultData.TRANSACTION_TIMEOUT -> "topup_payment_simple_result_transaction_timeout_label"
                            SimpleResultData.VALIDATION_FAILED -> "topup_payment_simple_result_validation_failed_label"
                        }),
                    true,
                    localizationHelper.localize("topup_payment_simple_result_error_button_text")
                )
            }
            // Example: BILL_PAYMENT_OPERATION with TRANSACTION_TIMEOUT gives the localized
            // bill_payment_simple_result_error_title as title and
            // bill_payment_simple_result_transaction_timeout_label as description.
            OperationType.BILL_PAYMENT_OPERATION -> {
                SimpleResult(
                    localizationHelper.localize("bill_payment_simple_result_title"),
                    localizationHelper.localize("bill_payment_simple_result_error_title"),
                    localizationHelper.localize(
                        when(state) {
                            SimpleResultData.TRANSACTION_ERROR -> "bill_payment_simple_result_transaction_error_label"
                            SimpleResultData.TRANSACTION_CANCEL -> "bill_payment_simple_result_transaction_canceled_label"
                            SimpleResultData.TRANSACTION_TIMEOUT -> "bill_payment_simple_result_transaction_timeout_label"
                            SimpleResultData.VALIDATION_FAILED -> "bill_payment_simple_result_validation_failed_label"
                        }),
                    true,
                    localizationHelper.localize("bill_payment_simple_result_error_button_text")
                )
            }
            // Arguments follow SimpleResult's order: screen title, title, description, button
            // visibility, button label.
            OperationType.CARD_REGISTRATION_OPERATION -> {
                SimpleResult(
                    localizationHelper.localize("card_registration_payment_simple_result_title"),
                    localizationHelper.localize("card_registration_payment_simple_result_error_title"),
                    localizationHelper.localize(
                        when(state) {
                            SimpleResultData.TRANSACTION_ERROR -> "card_registration_payment_simple_result_transaction_error_label"
                            SimpleResultData.TRANSACTION_CANCEL -> "card_registration_payment_simple_result_transaction_canceled_label"
                            SimpleResultData.TRANSACTION_TIMEOUT -> "card_registration_payment_simple_result_transaction_timeout_label"
                            SimpleResultData.VALIDATION_FAILED -> "card_registration_payment_simple_result_validation_failed_label"
                        }),
                    true,
                    localizationHelper.localize("card_registration_payment_simple_result_error_button_text")
                )
            }
        }
}
