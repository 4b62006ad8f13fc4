/*
 * PaymentResultFragment calls startOperation inside createViewModel, calls startPolling only when
 * the screen is not restored, observes getCloseEvents to leave, and binds the whole interface to
 * its layout.
 */
package paymentactions

import androidx.lifecycle.LiveData
import app.preferences.SingleLiveEvent
import results.PaymentResult

/**
 * What the payment result screen asks of its view model: the operation to follow, polling its
 * status, the result to show and the close button.
 */
interface PaymentResultActions {
    fun startOperation(operationName: String, transactionId: String)
    fun startPolling()
    fun getPaymentResult(): LiveData<PaymentResult>
    fun getCloseEvents(): SingleLiveEvent<Unit>
    fun onCloseClicked()
}
