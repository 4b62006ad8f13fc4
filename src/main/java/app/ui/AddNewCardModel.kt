/*
 * Every member is a default method that renames a CardFormActions call, so an implementer supplies
 * only CardFormActions and the binding gets these names with no extra code.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ui.CardFormActions

/**
 * The add-card form as its binding reads it: the form's state and actions (CardFormActions)
 * under the binding's names.
 */
interface AddNewCardModel : CardFormActions {
    fun getMaxPaymentAmountAlertVisible(): LiveData<Boolean> = getAmountError()

    fun getCardNameAlertVisible(): LiveData<Boolean> = getCardNameError()

    /** The entered maximum amount, two-way bound to its field. */
    fun getMaxPaymentAmountText(): MutableLiveData<String?> = getAmountInput()

    fun isSaveEnabled(): LiveData<Boolean> = getSubmitEnabled()

    fun getTermsAlertVisible(): LiveData<Boolean> = getTermsError()

    /** Clears the error flags before a new validation (validateForm only sets them). */
    fun showErrors() = resetErrors()

    /**
     * Runs the form's validation with the entered card name and the terms checkbox state,
     * returning whatever validateForm returns.
     */
    fun submitCard(cardName: String, termsChecked: Boolean) = validateForm(cardName, termsChecked)

    /** The back button's branch: a card registration leaves the screen without clearing the form's errors. */
    fun isFormValid(): Boolean = isCardRegistration()
}
