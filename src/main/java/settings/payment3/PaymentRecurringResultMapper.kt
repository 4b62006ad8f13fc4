/*
 * Turns the outcome of adding, modifying or deleting a recurring payment method into the content
 * of a result screen. An instance is built for one action and one server response, then called
 * like a function with the operation result. Each success or failure combination picks its own
 * localized title and button text. Failure screens also show the response's error message.
 */
package settings.payment3

import localization.LocalizationHelper
import app.payment.form.PaymentFormState.PaymentAction
import app.payment.form.PaymentFormState.PaymentAction.ADD
import app.payment.form.PaymentFormState.PaymentAction.DELETE
import app.payment.form.PaymentFormState.PaymentAction.MODIFY
import hu.ixvoza.apps.models.common.OperationResult
import hu.ixvoza.apps.models.common.OperationResult.FAILED
import hu.ixvoza.apps.models.common.OperationResult.SUCCESS
import hu.ixvoza.apps.models.payment.PaymentMethodOperationResponse

/**
 * Implements the function type (OperationResult) -> NormeTorRecurringOperationResult, so it can be
 * passed wherever such a mapper is expected or called directly as mapper(result).
 */
class PaymentRecurringResultMapper(
    val operationType: PaymentAction,
    val resourceProvider: LocalizationHelper,
    val response: PaymentMethodOperationResponse
): (OperationResult) -> NormeTorRecurringOperationResult {

    /**
     * The infix to binds tighter than ==, so each branch compares Pair(result, operationType) by
     * equality against a fixed pair, and the first match wins. For example, FAILED with MODIFY
     * fails the three success branches and the add-failure branch, then matches the modify-failure
     * branch.
     */
    override fun invoke(result: OperationResult): NormeTorRecurringOperationResult {
        return when {
            result to operationType == SUCCESS to ADD -> {
                // Success screens use the tick icon and an empty description, and the response is
                // not read.
                NormeTorRecurringOperationResult(
                    iconSource = "ic_tick_white_xbig",
                    title = resourceProvider.localize("settings_payment_recurring_operation_result_add_success_title"),
                    description = String(),
                    buttonVisible = true,
                    buttonLabel = resourceProvider.localize("settings_payment_recurring_operation_result_add_success_close_button_text")
                )
            }

            result to operationType == SUCCESS to MODIFY -> {
                NormeTorRecurringOperationResult(
                    iconSource = "ic_tick_white_xbig",
                    title = resourceProvider.localize("settings_payment_recurring_operation_result_modify_success_title"),
                    description = String(),
                    buttonVisible = true,
                    buttonLabel = resourceProvider.localize("settings_payment_recurring_operation_result_modify_success_close_button_text")
                )
            }

            result to operationType == SUCCESS to DELETE -> {
                NormeTorRecurringOperationResult(
                    iconSource = "ic_tick_white_xbig",
                    title = resourceProvider.localize("settings_payment_recurring_operation_result_delete_success_title"),
                    description = String(),
                    buttonVisible = true,
                    buttonLabel = resourceProvider.localize("settings_payment_recurring_operation_result_delete_success_close_button_text")
                )
            }

            result to operationType == FAILED to ADD -> {
                // Failure screens use the warning icon and show the response's error message, or
                // an empty string when it is null.
                NormeTorRecurringOperationResult(
                    iconSource = "ic_warning_light_xbig",
                    title = resourceProvider.localize("settings_payment_recurring_operation_result_add_failure_title"),
                    description = response.errorMessage.orEmpty(),
                    buttonVisible = true,
                    buttonLabel = resourceProvider.localize("settings_payment_recurring_operation_result_add_failure_back_button_text")
                )
            }

            result to operationType == FAILED to MODIFY -> {
                NormeTorRecurringOperationResult(
                    iconSource = "ic_warning_light_xbig",
                    title = resourceProvider.localize("settings_payment_recurring_operation_result_modify_failure_title"),
                    description = response.errorMessage.orEmpty(),
                    buttonVisible = true,
                    buttonLabel = resourceProvider.localize("settings_payment_recurring_operation_result_modify_failure_back_button_text")
                )
            }

            result to operationType == FAILED to DELETE -> {
                NormeTorRecurringOperationResult(
                    iconSource = "ic_warning_light_xbig",
                    title = resourceProvider.localize("settings_payment_recurring_operation_result_delete_failure_title"),
                    description = response.errorMessage.orEmpty(),
                    buttonVisible = true,
                    buttonLabel = resourceProvider.localize("settings_payment_recurring_operation_result_delete_failure_back_button_text")
                )
            }
            else -> {
                // Reached only when the pair matches none of the six combinations above: warning
                // icon, empty texts and a hidden button.
                NormeTorRecurringOperationResult(
                    iconSource = "ic_warning_light_xbig",
                    title = String(),
                    description = String(),
                    buttonVisible = false,
                    buttonLabel = String()
                )
            }
        }
    }
}
