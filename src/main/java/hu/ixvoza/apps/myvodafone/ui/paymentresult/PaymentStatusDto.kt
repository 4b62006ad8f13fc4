/*
 * The three end states stored with each entry of PaymentResponse's map.
 */
package hu.ixvoza.apps.myvodafone.ui.paymentresult

/** How a payment the result screen followed ended; anything but a success or a failure is Aborted. */
enum class PaymentStatusDto {
    Success, Failure, Aborted
}
