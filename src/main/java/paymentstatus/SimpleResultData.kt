/*
 * Pairs each payment failure kind with the text that names it in a link.
 */
package paymentstatus

/**
 * Failure kind of a payment shown on the simple result screen, found by the "(state)" segment of its link
 * (statusName): the last segment of the configuration's payment exit links (payment_simple_failure_link,
 * payment_simple_cancel_link, payment_simple_timeout_link) that the payment page returns to. No exit link
 * names a failed validation; its name follows OperationType's apiName style.
 */
enum class SimpleResultData(val statusName: String) {
    /**
     * Lookups must go by statusName, which differs from the constant name: the segment "cancel"
     * maps to TRANSACTION_CANCEL, and valueOf("cancel") would throw.
     */
    TRANSACTION_ERROR("failure"), TRANSACTION_CANCEL("cancel"),
    TRANSACTION_TIMEOUT("timeout"), VALIDATION_FAILED("validationFailed")
}
