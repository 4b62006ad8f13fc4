/*
 * CreateTransactionResult is used under the alias TransactionResult. The result comes as LiveData,
 * while message, success and failure come as one-shot events.
 */
package resultcontract

import androidx.lifecycle.LiveData
import app.preferences.SingleLiveEvent
import transactionresult.CreateTransactionResult as TransactionResult

/**
 * What the transaction result screen asks of its view model: the status to show, the one-shot
 * outcomes, and the retry and finish buttons.
 */
interface ResultContract {
    fun transactionResult(): LiveData<TransactionResult>
    fun messageEvent(): SingleLiveEvent<String>
    fun successEvent(): SingleLiveEvent<Unit>
    fun failureEvent(): SingleLiveEvent<Unit>
    fun setOperationType(operationType: String?)
    fun retryPayment()
    fun successOperation()
    fun checkSuccess()
}
