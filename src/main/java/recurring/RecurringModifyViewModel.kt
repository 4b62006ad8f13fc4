/*
 * Only amountText is mutable, because the binding writes the typed amount back into it. The form
 * only reads the rest, and message carries the link that the screen opens.
 */
package recurring

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * What the recurring payment modify form binds to: the amount input (two-way), the limit helper
 * text, the error alert and the save button's enabled state; save submits.
 */
interface RecurringModifyViewModel {
    val amountText: MutableLiveData<String>
    val limitText: LiveData<String>
    val errorMessage: LiveData<String?>
    val hasError: LiveData<Boolean>
    val isValid: LiveData<Boolean>
    val message: LiveData<String>

    fun submit()

    fun clearError()
}
