/*
 * Backs the modify-recurring-payment screen. amountText starts from the existing payment's max
 * amount held in the shared PaymentFormState. submit parses that text and checks it against the
 * card limit and the min/max limits, choosing one error label. After each submit, hasError and
 * isValid are set to mirror errorMessage, and clearError resets all three together. When no error
 * is set, the amount is stored as HUF in PaymentFormState and a result deep link with the
 * operation "modify" is emitted.
 */
package hu.ixvoza.apps.myvodafone.ui.settingspaymentrecurringmodify

import androidx.lifecycle.MutableLiveData
import app.configuration.ConfigStore
import app.configuration.TextProvider
import app.deeplink.DeepLinkBuilder
import app.localization.LocalizedFormatter
import app.main.MenuMapper
import app.payment.form.PaymentFormState
import recurring.RecurringModifyViewModel as ModifyCallbacks
import app.preferences.SingleLiveEvent
import navigation.DeepLinks as AppUtils
import app.ui.callbacks.ViewModelCallback
import util.addDisposable
import localization.LocalizationHelper
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.common.Money

class NormeTorRecurringModifyViewModel(
    configUpdater: ConfigStore,
    @JvmField val configValueProvider: TextProvider,
    @JvmField val localizationHelper: LocalizationHelper,
    @JvmField val formatter: LocalizedFormatter,
    @JvmField val recurringPaymentService: PaymentFormState,
    val deepLinkConfig: DeepLinkBuilder
) : BaseViewModel(), ModifyCallbacks {

    override val amountText = MutableLiveData<String>()
    override val limitText = MutableLiveData<String>()
    override val errorMessage = MutableLiveData<String?>()
    override val hasError = MutableLiveData<Boolean>()
    override val isValid = MutableLiveData(true)
    override val message = SingleLiveEvent<String>()

    /**
     * Both limits start null, and while either one is null the limit checks in submit are skipped.
     */
    @JvmField var minLimit: Double? = null
    @JvmField var maxLimit: Double? = null

    init {
        // The amount field starts from the existing recurring payment's max amount, or empty when
        // there is none.
        // A whole number of forints is shown without decimals ("20000", not "20000.0").
        amountText.value = recurringPaymentService.recurringPayment?.maxAmount?.value?.let { java.math.BigDecimal.valueOf(it).stripTrailingZeros().toPlainString() } ?: ""

        addDisposable(configUpdater.configurationFlow.subscribe(
            ViewModelCallback(this, 7),
            MenuMapper.ERROR_LOGGER_0
        ), this)
    }

    override fun submit() {
        // Blank or non-numeric text is treated as 0.0.
        val enteredAmount = try { amountText.value?.toDouble() ?: 0.0 } catch (e: NumberFormatException) { 0.0 }

        // This is the card limit of the existing payment's method, and when it is null the
        // card-limit check is skipped.
        val cardMaxLimit = recurringPaymentService.recurringPayment?.paymentMethod?.cardMaxAmount?.value

        // The error label is only updated once both limits are known
        minLimit?.let { min ->
            maxLimit?.let { max ->
                errorMessage.value = when {
                    // Checks run in order: card limit, then min, then max. With a card limit of
                    // 30000 and max 100000, an amount of 40000 gets the card-limit label. With min
                    // 1000, an amount of 500 gets the min label.
                    cardMaxLimit != null && enteredAmount > cardMaxLimit -> {
                        localizationHelper.getText("settings_payment_recurring_modify_recurring_payment_limit_card_limit_error_label")
                    }
                    enteredAmount < min -> {
                        localizationHelper.getText("settings_payment_recurring_modify_recurring_payment_limit_min_error_label")
                    }
                    enteredAmount > max -> {
                        localizationHelper.getText("settings_payment_recurring_modify_recurring_payment_limit_max_error_label")
                    }
                    else -> null
                }
            }
        }

        // These are set even when the checks were skipped, so they reflect whatever errorMessage
        // already held, including an error from an earlier submit.
        hasError.value = errorMessage.value != null
        isValid.value = errorMessage.value == null

        if (errorMessage.value == null) {
            // The currency is fixed to HUF.
            recurringPaymentService.amount = Money("HUF", enteredAmount)
            message.value = AppUtils.buildDeepLinkDefaults(
                deepLinkConfig.paymentRecurringOperationResultLink(),
                mapOf("(recurringoperation)" to "modify")
            )
        }
    }

    /**
     * Only the error state is reset, and the entered amount stays as it is.
     */
    override fun clearError() {
        errorMessage.value = null
        hasError.value = false
        isValid.value = true
    }

    override fun initialize() {
    }
}
