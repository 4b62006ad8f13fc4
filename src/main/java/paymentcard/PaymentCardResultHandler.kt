/*
 * The screen passes the card and operation with setOperation before calling executeOperation;
 * titleRes is nullable, so observers must handle a missing title resource.
 */
package paymentcard

import androidx.lifecycle.LiveData
import settings.payment2.NormeTorCardOperationResult

/**
 * What the payment card operation result screen reads and calls: the title, the result shown, and
 * the card operation to run (set first, then executed).
 */
interface PaymentCardResultHandler {
    val titleRes: LiveData<Int?>

    val resultState: LiveData<NormeTorCardOperationResult>

    fun setOperation(paymentMethodId: String, operationValue: String)

    fun executeOperation()
}
