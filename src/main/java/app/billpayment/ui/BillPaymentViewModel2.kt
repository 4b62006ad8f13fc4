/*
 * Declares the view model calls the fragment makes: amount, save choice, loading and refresh, plus
 * observable selection and toast text.
 */
package app.billpayment.ui

import androidx.lifecycle.LiveData
import app.payment3.PaymentMethodSelectorData

interface BillPaymentViewModel2 {
    fun setAmount(value: String?, currency: String?)
    val toastMessage: LiveData<String>
    fun setSaveOption(value: Int?)
    fun getSelectedPaymentMethod(): LiveData<PaymentMethodSelectorData>
    fun refresh()
    fun loadData()
}
