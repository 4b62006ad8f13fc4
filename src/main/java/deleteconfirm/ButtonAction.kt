/*
 * The contract between the card delete confirm screen and its view model.
 */
package deleteconfirm

import androidx.lifecycle.MutableLiveData
import app.preferences.SingleLiveEvent

/**
 * What the payment card delete confirm screen reads and calls: the text naming the card, the card
 * to delete, and the confirm action that emits the result screen's link.
 */
interface ButtonAction {
    val confirmationText: MutableLiveData<String>

    val navigationEvents: SingleLiveEvent<String>

    fun setCardId(cardId: String)

    /**
     * Returns nothing; the result link arrives through navigationEvents.
     */
    fun onDeleteConfirmed()
}
