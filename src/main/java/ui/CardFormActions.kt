/*
 * Contract between the add-card form's binding and its view model. LiveData getters feed the
 * amount field, the error flags, the form state and whether submit is enabled. setOperationType,
 * resetErrors and validateForm carry the user's choices back to the view model, and navigation
 * arrives as a one-shot deep link.
 */
package ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.preferences.SingleLiveEvent
import payments.card.AddNewCardState

/**
 * What the add-card form shows and the actions it hands to its view model.
 */
interface CardFormActions {
    /** The entered maximum amount, two-way bound to its field. */
    fun getAmountInput(): MutableLiveData<String?>

    /**
     * True while the entered amount is to be marked as invalid.
     */
    fun getAmountError(): LiveData<Boolean>

    fun getFormState(): LiveData<AddNewCardState>

    /** Picks the operation by its api name (see PaymentProcessor.OperationType). */
    fun setOperationType(operationType: String)

    fun getTermsError(): LiveData<Boolean>

    fun getSubmitEnabled(): LiveData<Boolean>

    fun getCardNameError(): LiveData<Boolean>

    fun resetErrors()

    /**
     * Gets the card name and the terms checkbox as plain values, so the caller reads them from the
     * views before it calls this.
     */
    fun validateForm(cardNameValue: String, termsChecked: Boolean)

    fun isCardRegistration(): Boolean

    /** The deep link to open, delivered once. */
    fun getNavigationEvents(): SingleLiveEvent<String>
}
