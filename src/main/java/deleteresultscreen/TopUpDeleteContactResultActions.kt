/*
 * The contract of the delete-contact result screen's view model.
 */
package deleteresultscreen

import androidx.lifecycle.LiveData
import topup3.TopUpDeleteContactResult

/**
 * The delete-contact result screen's view of its view model: the outcome shown and the deletion
 * that produces it.
 */
interface TopUpDeleteContactResultActions {
    val message: LiveData<String>
    val result: LiveData<TopUpDeleteContactResult>

    /**
     * Returns nothing; the outcome reaches the screen through message and result.
     */
    fun deleteContact()
}
