package cardmodify

import androidx.lifecycle.MutableLiveData
import app.preferences.SingleLiveEvent

/**
 * The card rename screen's view model as its screen sees it: the title (current card name), the
 * name error and save states, the link to the operation result, and the name actions.
 */
interface CardModifyPresenter : app.cardmodify.CardModifyModel {
    val title: MutableLiveData<String>
    val nameErrorVisible: MutableLiveData<Boolean>
    val saveEnabled: MutableLiveData<Boolean>
    val navigationEvents: SingleLiveEvent<String>

    fun setCardId(cardId: String)
    fun validateName(name: String)
    fun resetNameError()

    /** The focus listeners' input check: clears the name error, as an edit of the name does. */
    override fun checkInput() = resetNameError()
}
