package results

/**
 * What the payment result screen keeps across process death (as JSON): the result it shows.
 */
data class PaymentResultSavedState(val result: PaymentResult?)
