/*
 * One process-wide map; a new payment of the same operation replaces the earlier entry, and null
 * is a valid key.
 */
package hu.ixvoza.apps.myvodafone.ui.paymentresult

/**
 * The payments the result screen has seen end, by operation name (apiName, e.g. "topup"): the
 * transaction id, how it ended, and the transaction id the screen was opened with.
 */
object PaymentResponse {
    val completedPayment = HashMap<String?, Triple<String, PaymentStatusDto, String?>>()
}
