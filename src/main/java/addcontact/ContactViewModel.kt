/*
 * Declares the add-contact form state as LiveData. Default methods give the form layout a second
 * set of names; they only return those properties or call submit and resetState. An implementation
 * supplies just the properties, resetState and submit.
 */
package addcontact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import navigation.NavigationViewModel

/**
 * The add-contact screen's view of its view model: the name and number typed in, the validation
 * result, and submitting the new contact.
 */
interface ContactViewModel : NavigationViewModel, app.topup.TopUpModel {
    /**
     * Mutable, unlike the read-only state below, so the view side can write into it.
     */
    val contactName: MutableLiveData<String>
    val contactId: MutableLiveData<String>
    val validationError: LiveData<Boolean>
    val validationMessage: LiveData<String>
    val submitEnabled: LiveData<Boolean>
    val infoText: LiveData<String>

    fun resetState()

    /** The focus listeners' input check: clears the validation error, as resetState() does. */
    override fun checkInput() = resetState()
    fun submit()

    /** The form binding's names: name and number inputs, the number's fixed prefix, the validation alert. */
    fun getNameText(): MutableLiveData<String> = contactName
    fun getNumber(): MutableLiveData<String> = contactId
    fun getPrefix(): LiveData<String> = infoText
    fun isSubmitEnabled(): LiveData<Boolean> = submitEnabled
    fun getAlertText(): LiveData<String> = validationMessage
    fun isAlertVisible(): LiveData<Boolean> = validationError
    fun onSubmit() = submit()
}
