/*
 * Backs the add-recurring-payment screen, working from the payment methods held in the shared
 * PaymentFormState. loadPaymentMethods turns those methods into picker items and preselects the
 * first one, and selectPaymentMethod changes that choice. Both then refresh maxAmountText from the
 * chosen card's limit. submit parses maxAmountText as the amount and runs LimitValidator only when
 * both limits are set. If errorText is still null after that, it writes the method and a HUF
 * amount back into PaymentFormState and emits a result deep link with the operation "add". clear
 * resets the error, progress and submit state.
 */
package hu.ixvoza.apps.myvodafone.ui.settingspaymentrecurringadd

import androidx.lifecycle.MutableLiveData
import app.configuration.ConfigStore
import app.configuration.TextProvider
import app.deeplink.DeepLinkBuilder
import app.localization.LocalizedFormatter
import app.main.MenuMapper
import app.payment.form.PaymentFormState
import recurring.LimitValidator
import paymentitems.PaymentMethodItem
import recurring.RecurringPaymentViewModel
import app.preferences.SingleLiveEvent
import navigation.DeepLinks as AppUtils
import app.ui.callbacks.ViewModelCallback
import util.addDisposable
import localization.LocalizationHelper
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.common.Money
import hu.ixvoza.apps.models.payment.PaymentMethod

class NormeTorRecurringAddViewModel(
    configUpdater: ConfigStore,
    val configValueProvider: TextProvider,
    val deepLinkConfig: DeepLinkBuilder,
    val localizationHelper: LocalizationHelper,
    val formatter: LocalizedFormatter,
    val recurringPaymentService: PaymentFormState
) : BaseViewModel(), RecurringPaymentViewModel {

    /**
     * Null means nothing is chosen, and submit then stores a null method in PaymentFormState.
     */
    var selectedPaymentMethod: PaymentMethod? = null

    override val paymentMethodItems = MutableLiveData<List<PaymentMethodItem>>()
    override val showPicker = MutableLiveData<Boolean>()
    override val maxAmountText = MutableLiveData<String>()
    override val errorText = MutableLiveData<String>()
    override val inProgress = MutableLiveData(false)
    override val submitEnabled = MutableLiveData(true)
    override val navigationEvent = SingleLiveEvent<String>()
    /**
     * True whenever errorText holds a value, so clear is what hides the alert again.
     */
    override val isAlertVisible: androidx.lifecycle.LiveData<Boolean> = androidx.lifecycle.Transformations.map(errorText) { it != null }

    /**
     * Both limits start null, and while either one is null submit skips validation entirely.
     */
    var minLimit: Double? = null
    var maxLimit: Double? = null

    init {

        addDisposable(configUpdater.configurationFlow.subscribe(
            ViewModelCallback(this, 6),
            MenuMapper.ERROR_LOGGER_1
        ), this)
    }

    override fun selectPaymentMethod(methodId: String?) {
        // The selection stays unchanged while no payment methods are loaded
        recurringPaymentService.paymentMethods?.let { methods ->
            selectedPaymentMethod = methods.find { it.id == methodId }
            refreshMaxAmountText()
        }
    }

    fun refreshMaxAmountText() {
        // An empty string is shown when no method is selected or it has no card limit.
        // A whole number of forints is shown without decimals ("50000", not "50000.0").
        maxAmountText.value = selectedPaymentMethod?.cardMaxAmount?.value?.let { java.math.BigDecimal.valueOf(it).stripTrailingZeros().toPlainString() } ?: ""
    }

    override fun loadPaymentMethods() {
        val methods = recurringPaymentService.paymentMethods
        // For example, a method named "Visa" with a 50000 HUF limit shows as "Visa", then the
        // localized infix, then the formatted amount. A null name starts from an empty string, and
        // a missing unit falls back to "HUF".
        paymentMethodItems.value = methods?.map { method ->
            var displayName = method.name ?: ""
            val maxAmount = method.cardMaxAmount
            val amountValue = maxAmount?.value
            val currencyUnit = maxAmount?.unit ?: "HUF"

            if (amountValue != null) {
                displayName += "${localizationHelper.getText("settings_payment_recurring_add_select_bankcard_infix")}${formatter.formatCurrency(amountValue, currencyUnit)}"
            }

            PaymentMethodItem(method.id, displayName)
        }
        // The picker shows only when there are two or more items, and the value is null when no
        // methods are loaded.
        showPicker.value = paymentMethodItems.value?.let { it.size > 1 }
        // The first method replaces any earlier selection, and the selection becomes null when the
        // list is empty or missing.
        selectedPaymentMethod = methods?.firstOrNull()
        refreshMaxAmountText()
    }

    override fun clear() {
        errorText.value = null
        inProgress.value = false
        submitEnabled.value = true
    }

    override fun submit() {
        // The amount comes from maxAmountText, which starts as the card limit. Blank or
        // non-numeric text gives 0.0: for example, "" throws NumberFormatException and yields 0.0.
        val enteredAmount = try { maxAmountText.value?.toDouble() ?: 0.0 } catch (e: NumberFormatException) { 0.0 }

        val limitValidator: LimitValidator = LimitValidator(this, enteredAmount)

        minLimit?.let { min ->
            maxLimit?.let { max ->
                limitValidator.validateLimits(min, max)
            }
        }

        // Any error left from before, including one kept when validation was skipped, also blocks
        // submission until clear is called.
        if (errorText.value == null) {
            recurringPaymentService.selectedPaymentMethod = selectedPaymentMethod?.let {
                // A new PaymentMethod is built with the same fields, rather than storing the
                // selected instance.
                PaymentMethod(it.id, it.type, it.lastFourDigits, it.name, it.expirationDate, it.cardMaxAmount)
            }
            // The currency is always HUF, whatever unit the card limit uses.
            recurringPaymentService.amount = Money("HUF", enteredAmount)
            navigationEvent.value = AppUtils.buildDeepLinkDefaults(
                deepLinkConfig.paymentRecurringOperationResultLink(),
                mapOf("(recurringoperation)" to "add")
            )
        }
    }

    override fun initialize() {
    }
}
