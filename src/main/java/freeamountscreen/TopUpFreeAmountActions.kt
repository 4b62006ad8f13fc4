/*
 * Screen state as LiveData plus four actions, then defaults that rename members for the form
 * binding; each default only returns or calls its counterpart.
 */
package freeamountscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.payment3.PaymentMethodSelectorData

/**
 * The free-amount screen's view of its view model: the amount typed in, its validation, the
 * payment method choice and the link to continue to.
 */
interface TopUpFreeAmountActions {
    val title: LiveData<Int>
    val isGeneral: LiveData<Boolean>
    val subtitle: LiveData<String>
    /**
     * The only writable state, so the input field can write the amount back.
     */
    val amountInput: MutableLiveData<String>
    val isErrorVisible: LiveData<Boolean>
    val validationError: LiveData<String>
    val selectedPaymentMethod: LiveData<PaymentMethodSelectorData?>
    val buttonEnabled: LiveData<Boolean?>
    val navigationEvent: LiveData<String?>

    fun onContinue()
    fun onPaymentMethodSelected(integer: Int?)
    fun onAmountChanged()
    fun onSubmit()

    /**
     * The form binding's names: the button continues (submitted once the configuration is in),
     * the subtitle (the contact) shows for a top-up for someone else.
     */
    fun onSubmitClick() = onContinue()
    /**
     * buttonEnabled may hold null, as its Boolean? type allows.
     */
    fun getSubmitEnabled(): LiveData<Boolean?> = buttonEnabled
    fun getAlertText(): LiveData<String> = validationError
    fun getAmount(): MutableLiveData<String> = amountInput
    /**
     * The subtitle's visibility is isGeneral itself, with true meaning shown.
     */
    fun getSubtitleVisible(): LiveData<Boolean> = isGeneral
    fun getAlertVisible(): LiveData<Boolean> = isErrorVisible
}
