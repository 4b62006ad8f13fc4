/*
 * Drives an amount entry screen for a top-up: it shows the title and contact, checks the typed
 * amount against minAmount and maxAmount, records the chosen payment method and emits a navigation
 * link. Continue presses go into continueAction, which init combines with the configuration flow,
 * so a press is handled only once a configuration has arrived; SubmitHandler handles both the
 * mapped press and the combined result. initialize replays a continue when ReloadManager asks for
 * a reload. topUpService holds the contact, selected method and amount that this view model reads
 * and writes.
 */
package hu.ixvoza.apps.myvodafone.ui.topupfreeamount

import app.analytics4.LocationReporter
import androidx.lifecycle.MutableLiveData
import app.retention.handlers.SharedCallbacks as ConfigCombiners
import app.dashboard2.ResultDispatcher as ConfigUpdateListener
import app.configuration.ConfigStore
import app.configuration.TextProvider
import app.deeplink.DeepLinkBuilder
import disposables.addTo
import navigation.DeepLinks as secondaryDeepLink
import app.localization.LocalizedFormatter
import freeamountscreen.SubmitHandler
import freeamountscreen.TopUpFreeAmountActions
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import io.reactivex.Observable
import app.preferences.SingleLiveEvent
import localization.LocalizationHelper
import app.payment3.AddPaymentItem
import app.payment3.LastFourDigitsItem
import app.payment3.PaymentMethodItem
import app.payment3.PaymentMethodSelectorData
import reload.ReloadManager
import topup2.TopUpOperation
import app.retention.handlers.SharedCallbacks as TopUpErrorConsumers

class TopUpFreeAmountViewModel constructor(
    configUpdater: ConfigStore,
    val configValueProvider: TextProvider,
    val localizationHelper: LocalizationHelper,
    val formatter: LocalizedFormatter,
    val topUpService: TopUpOperation,
    val reloadManager: ReloadManager,
    val deepLinkConfig: DeepLinkBuilder,
    val topUpAnalyticsManager: LocationReporter
) : BaseViewModel(), TopUpFreeAmountActions {
    /**
     * Both bounds must be non-null for onSubmit to accept anything; while either is null every
     * submit is rejected without showing an error.
     */
    var minAmount: Double? = null
    var maxAmount: Double? = null

    override val title = MutableLiveData<Int>()
    override val isGeneral = MutableLiveData<Boolean>()
    override val subtitle = MutableLiveData<String>()
    override val amountInput = MutableLiveData<String>()
    override val isErrorVisible = MutableLiveData<Boolean>()
    override val validationError = MutableLiveData<String>()
    override val selectedPaymentMethod = MutableLiveData<PaymentMethodSelectorData?>()
    override val buttonEnabled = MutableLiveData<Boolean?>(true)
    override val navigationEvent = SingleLiveEvent<String?>()
    /**
     * A PublishSubject delivers only to current subscribers; it is declared before init so init
     * can combine it.
     */
    val continueAction = io.reactivex.subjects.PublishSubject.create<Unit>()

    init {
        // An amount screen that has just opened has nothing to replay: only a reload asked while it
        // is open (a card added on the way) replays the continue in initialize.
        reloadManager.reset()
        isGeneral.value = topUpService.isTopUpForSomeoneElse
        // Only an explicit true picks the general title; false or null picks the self title.
        title.value =
            if (topUpService.isTopUpForSomeoneElse ==
                true
            ) R.string.topup_free_amount_title_general
            else R.string.topup_free_amount_title_self
        // With no selected contact, both name and number fall back to empty strings, leaving the
        // subtitle a space followed by whatever formatMsisdn returns for an empty number.
        val formattedMsisdn = formatter.formatMsisdn(topUpService.selectedContact?.msisdn ?: "")
        subtitle.value = (topUpService.selectedContact?.name ?: "") + " " + formattedMsisdn
        // combineLatest emits nothing until both sources have emitted once; after that, a new
        // configuration also emits again alongside the last continue value, not only a new press.
        Observable.combineLatest(
            continueAction.map(SubmitHandler(this)),
            configUpdater.getConfigurationFlow().doOnNext(ConfigUpdateListener(this, 24)),
            ConfigCombiners.unitPair
        )
            .subscribe(SubmitHandler(this), TopUpErrorConsumers.logError0)
            .addTo(this)
    }

    /**
     * The button stays disabled until onAmountChanged hides the error and enables it again.
     */
    fun showValidationError(error: String) {
        isErrorVisible.value = true
        validationError.value = localizationHelper.localize(error)
        buttonEnabled.value = false
    }

    override fun initialize() {
        // After a reload request the continue is replayed; otherwise the selector's chosen hash is
        // refreshed from topUpService.selectedMethod, which changes nothing if the selector has no
        // value yet.
        if (reloadManager.needsReload()) {
            continueAction.onNext(Unit)
        } else {
            topUpService.selectedMethod?.let {
                selectedPaymentMethod.value = selectedPaymentMethod.value?.copy(selectedPaymentMethodHashCode = it.hashCode())
            }
        }
    }

    override fun onContinue() {
        continueAction.onNext(Unit)
    }

    override fun onPaymentMethodSelected(integer: Int?) {
        selectedPaymentMethod.value = selectedPaymentMethod.value?.copy(selectedPaymentMethodHashCode = integer)
        // Items are matched by hashCode; a null or unknown hash finds nothing, so no source is
        // reported and selectedMethod becomes null.
        val selectedPaymentMethod =
            this.selectedPaymentMethod.value?.items?.find { it.hashCode() == this.selectedPaymentMethod.value?.selectedPaymentMethodHashCode }
        when (selectedPaymentMethod) {
            is LastFourDigitsItem -> topUpAnalyticsManager.setEnabledSource(
                topUpService.isTopUpForSomeoneElse,
                "Saved"
            )

            is PaymentMethodItem -> topUpAnalyticsManager.setEnabledSource(
                topUpService.isTopUpForSomeoneElse,
                "SavingNow"
            )

            is AddPaymentItem -> topUpAnalyticsManager.setEnabledSource(
                topUpService.isTopUpForSomeoneElse,
                "DoNotSave"
            )
        }
        topUpService.selectedMethod = selectedPaymentMethod
    }

    override fun onAmountChanged() {
        isErrorVisible.value = false
        buttonEnabled.value = true
    }

    override fun onSubmit() {
        // A null or unparsable input counts as 0.0. For example, with min 500 and max 50000, the
        // input "abc" fails the min check and "60000" fails the max check; values equal to a bound
        // pass.
        val parsedAmount = try {
            amountInput.value?.toDouble() ?: 0.0
        } catch (e: NumberFormatException) {
            0.0
        }
        val min = minAmount
        val max = maxAmount
        val isValid = if (min != null && max != null) {
            when {
                parsedAmount < min -> {
                    showValidationError("validation_top_up_free_amount_amount_min")
                    false
                }
                parsedAmount > max -> {
                    showValidationError("validation_top_up_free_amount_amount_max")
                    false
                }
                else -> true
            }
        } else {
            false
        }
        if (isValid) {
            topUpAnalyticsManager.setAccuracy(topUpService.isTopUpForSomeoneElse, topUpService.amount?.value)
            topUpService.setAmount(try { amountInput.value?.toDouble() ?: 0.0 } catch (e: NumberFormatException) { 0.0 })
            // A selected method of type 1 goes to the add-new-card link with the topup operation
            // parameter; any other method, or none, goes to the payment confirm link.
            navigationEvent.value = if (topUpService.selectedMethod?.type == 1) {
                secondaryDeepLink.buildDeepLinkDefaults(
                    deepLinkConfig.addNewCardLink(),
                    mapOf("(paymentoperation)" to "topup")
                )
            } else {
                secondaryDeepLink.buildDeepLinkDefaults(deepLinkConfig.topUpPaymentConfirmLink())
            }
        }
    }
}
