/*
 * Joins two card modify interfaces and maps their form calls onto the rename screen's own state
 * and actions, so the form binding and the focus listeners work through the same properties.
 */
package cardmodify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.preferences.SingleLiveEvent

/**
 * The card rename screen's view model as its screen sees it: the title (current card name), the
 * name error and save states, the link to the operation result, and the name actions.
 */
interface CardModifyPresenter : app.cardmodify.CardModifyModel, app.cardmodify.CardModifyViewModel {
    val title: MutableLiveData<String>
    val nameErrorVisible: MutableLiveData<Boolean>
    val saveEnabled: MutableLiveData<Boolean>
    val navigationEvents: SingleLiveEvent<String>

    fun setCardId(cardId: String)
    fun validateName(name: String)
    fun resetNameError()

    /** The focus listeners' input check: clears the name error, as an edit of the name does. */
    override fun checkInput() = resetNameError()

    /** The form binding's reads: the name error's visibility, the save button's state. */
    override fun alertVisible(): LiveData<Boolean> = nameErrorVisible

    /**
     * The function and the property share a name; Kotlin resolves saveEnabled() to this function
     * and saveEnabled to the property.
     */
    override fun saveEnabled(): LiveData<Boolean> = saveEnabled

    /** The form's save: the name is checked and, when valid, the rename goes ahead. */
    override fun submit(name: String) = validateName(name)
}
