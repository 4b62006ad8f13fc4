/*
 * The screen passes an operation code through selectOperation and observes the title and the
 * result state as read-only LiveData.
 */
package paymentresult

import androidx.lifecycle.LiveData
import settings.payment3.NormeTorRecurringOperationResult

/**
 * What the recurring payment operation result screen reads and calls: the title and result shown,
 * and the operation (by its link code) to run.
 */
interface ScreenViewModel {
    fun getResultState(): LiveData<NormeTorRecurringOperationResult>

    fun getTitle(): LiveData<String>

    fun selectOperation(operationCode: String)
}
