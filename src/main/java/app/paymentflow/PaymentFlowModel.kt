/*
 * A single no-argument check, so the shared listeners need nothing else from the screen.
 */
package app.paymentflow

/**
 * The recurring payment screen's input check as the shared focus listeners call it on every focus
 * change.
 */
interface PaymentFlowModel {
    fun checkInput()
}
