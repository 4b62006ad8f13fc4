/*
 * Extends the shared payment flow model so that the focus listener can call checkInput. It adds
 * default getters that give the form's own state the layout's generic names. Implementers supply
 * the state and the load, select, clear and submit actions.
 */
package recurring

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.preferences.SingleLiveEvent
import paymentitems.PaymentMethodItem

/**
 * What the recurring payment add form binds to: the cards of the picker (shown only when there is
 * more than one), the amount input (two-way, prefilled with the selected card's limit), the error
 * alert, the progress and the save button's enabled state; the deep link to open comes once.
 */
interface RecurringPaymentViewModel : app.paymentflow.PaymentFlowModel {
    val paymentMethodItems: LiveData<List<PaymentMethodItem>>
    val showPicker: LiveData<Boolean>
    /**
     * Mutable because the binding writes the typed amount back. amountText returns this same
     * property, so both names share one value.
     */
    val maxAmountText: MutableLiveData<String>
    val errorText: LiveData<String>
    val inProgress: LiveData<Boolean>
    val submitEnabled: LiveData<Boolean>
    val navigationEvent: SingleLiveEvent<String>

    /** Selects the loaded payment method of this id. */
    fun selectPaymentMethod(methodId: String?)

    /**
     * Loads the methods that paymentMethodItems then shows; the add screen calls it only on a
     * fresh start.
     */
    fun loadPaymentMethods()

    /** Drops the error and enables saving again. */
    fun clear()

    /** The focus listeners' input check: clears the error state, as clear() does. */
    override fun checkInput() = clear()

    fun submit()

    /** The form binding's names: the amount input, the alert's text, the save button and the card picker. */
    val amountText: MutableLiveData<String> get() = maxAmountText
    val alertText: LiveData<String> get() = errorText
    val isPrimaryEnabled: LiveData<Boolean> get() = submitEnabled
    val isDropdownEnabled: LiveData<Boolean> get() = showPicker

    /** True while there is an error text to show. */
    val isAlertVisible: LiveData<Boolean>

    /** The save button's click (the one isPrimaryEnabled enables): saves as submit() does. */
    fun onCancel() = submit()
}
