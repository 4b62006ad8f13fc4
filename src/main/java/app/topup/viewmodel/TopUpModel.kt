/*
 * The contract between the top-up fragment's observers and listeners and its view model: LiveData
 * flows out to the screen, and the methods carry the user's input back in.
 */
package app.topup.viewmodel

import androidx.lifecycle.LiveData
import app.payment3.PaymentMethodSelectorData
import navigation.NavigationViewModel
import topup.TopUpArgs
import topup.TopUpContact2

/**
 * The top-up screen's view of its view model: what the screen shows and the user's choices
 * (contact, amount, payment method) handed to it.
 */
interface TopUpModel : NavigationViewModel {
    val title: LiveData<Int>
    val general: LiveData<Boolean>
    val contacts: LiveData<List<TopUpContact2>>
    val amountLabels: LiveData<List<String>>
    val message: LiveData<String>
    /**
     * AmountLabelsObserver reads this value; while it is empty, the picker falls back to the
     * middle label.
     */
    val selectedAmountIndex: LiveData<Int>
    val amountIndex: LiveData<Int>
    val paymentState: LiveData<PaymentMethodSelectorData>
    val manualEntryVisible: LiveData<Boolean>
    val contactsVisible: LiveData<Boolean>

    fun applyTopUpInfo(args: TopUpArgs)
    fun getData()
    fun reset()
    fun selectContact(id: String?)
    fun setEditedContact(id: String?)
    fun onContinue()
    fun onSubmit()
    fun onAmountSelected(index: Int)
    /**
     * Takes a nullable hash, although the selector click passes an Int.
     */
    fun onPaymentOptionSelected(paymentHashCode: Int?)
}
