/*
 * Keeps the bill payment screen's amount text and payment method selection in step with
 * BillPaymentOperation. setAmount formats the amount for display and stores it on the service as
 * Money. Each payTrigger event, sent by initialize when a reload is needed or by refresh, fetches
 * the payment methods and passes them, paired with the configuration, to a CallbackAdapter.
 * setSaveOption and initialize record the selected method as a hash code in paymentMethodsLiveData
 * and copy the matching item to the service.
 */
package hu.ixvoza.apps.myvodafone.ui.billpayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.billing.BillPaymentOperation

import app.configuration.ConfigStore

import app.localization.LocalizedFormatter

import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.common.Money

import lifecycle.bindViewLifecycle

import localization.LocalizationHelper

import app.payment3.PaymentMethodSelectorData
import app.payment3.PaymentSelectorItem

import app.billpayment.ui.BillPaymentViewModel2

import reload.ReloadManager

class BillPaymentViewModel(
    configUpdater: ConfigStore,
    private val formatter: LocalizedFormatter,
    val localizationHelper: LocalizationHelper,
    @JvmField internal val billingService: BillPaymentOperation,
    private val reloadManager: ReloadManager
) : BaseViewModel(), BillPaymentViewModel2 {

    /**
     * Formatted amount text, exposed as toastMessage; it is empty when the amount or the currency
     * cannot be used.
     */
    private val amountTextLiveData: MutableLiveData<String> = MutableLiveData()

    val paymentMethodsLiveData = MutableLiveData<PaymentMethodSelectorData>()

    override val toastMessage: LiveData<String>
        get() = amountTextLiveData

    override fun getSelectedPaymentMethod(): LiveData<PaymentMethodSelectorData> = paymentMethodsLiveData

    /**
     * Each Unit emitted here requests a fresh payment method fetch.
     */
    private val payTrigger = io.reactivex.subjects.PublishSubject.create<Unit>()

    /**
     * Because switchMapSingle is used, a new trigger drops any fetch still in flight.
     */
    init {
        // Every payTrigger event fetches the payment methods (the amount set before stays), and the
        // result is combined with the current configuration to emit the payment method data.
        io.reactivex.Observable.combineLatest(
            payTrigger.switchMapSingle { billingService.fetchPaymentMethods().map { util.optional.Optional.Present(it) } },
            configUpdater.configurationFlow,
            { data, _ -> data }
        )
            .subscribe(app.callbacks.CallbackAdapter(this, 22), {
                it.printStackTrace()
            }).bindViewLifecycle(this)
    }

    override fun initialize() {
        if (reloadManager.isReloadNeeded()) {
            payTrigger.onNext(Unit)
        } else {
            // Without a reload, the service's remembered selection is reapplied to the existing
            // data; if no data is present yet, the value stays null.
            fun selectPaymentMethod(selectedMethod: PaymentSelectorItem) {
                val data = paymentMethodsLiveData.value
                paymentMethodsLiveData.setValue(data?.copy(
                    selectedPaymentMethodHashCode = selectedMethod.hashCode()
                ))
            }
            billingService.selectedMethod?.let {
                selectPaymentMethod(it)
            }
        }
    }

    override fun loadData() {
        billingService.reset()
    }

    override fun setAmount(amount: String?, currency: String?) {
        // For example, "12.5" with "HUF" gives formatCurrency(12.5, "HUF"), while "abc" or a null
        // currency gives empty text.
        val parsedAmount = amount?.toDoubleOrNull()
        val formattedAmount = if (parsedAmount != null && currency != null) {
            formatter.formatCurrency(parsedAmount, currency)
        } else {
            null
        }
        amountTextLiveData.setValue(formattedAmount ?: "")
        // The service receives the parsed amount even when it is null.
        billingService.amount = Money(currency, parsedAmount)
    }

    override fun refresh() {
        payTrigger.onNext(Unit)
    }

    /**
     * integer is a payment item's hash code; a null or unmatched value leaves
     * billingService.selectedMethod null.
     */
    override fun setSaveOption(integer: Int?) {
        paymentMethodsLiveData.setValue(paymentMethodsLiveData.value?.copy(
            selectedPaymentMethodHashCode = integer
        ))
        // The selected method is the item whose hash code matches the stored selection
        val data = paymentMethodsLiveData.value
        billingService.selectedMethod =
            data?.items?.find { it.hashCode() == data.selectedPaymentMethodHashCode }
    }
}
