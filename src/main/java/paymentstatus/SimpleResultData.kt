package paymentstatus

/**
 * Failure kind of a payment shown on the simple result screen, found by the "(state)" segment of its link
 * (statusName; judgement: the names follow OperationType's apiName style, no link in the tree shows them).
 */
enum class SimpleResultData(val statusName: String) {
    TRANSACTION_ERROR("transactionError"), TRANSACTION_CANCEL("transactionCancel"),
    TRANSACTION_TIMEOUT("transactionTimeout"), VALIDATION_FAILED("validationFailed")
}
