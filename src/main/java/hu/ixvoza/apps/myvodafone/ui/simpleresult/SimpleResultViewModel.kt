/*
 * Turns a result screen's action and status strings into a SimpleResult on liveState and marks the
 * matching payment service as failed. selectAction resolves the strings to enums, picks one of
 * three injected services and pushes the trigger. The init pipeline then runs ResultReducer on the
 * stored selections whenever the trigger or the configuration emits. No state appears before the
 * first selectAction call, and dismiss only fires eventChannel.
 */
package hu.ixvoza.apps.myvodafone.ui.simpleresult

import androidx.lifecycle.MutableLiveData
import app.analytics4.BillsAnalyticsManager
import app.analytics4.LocationReporter
import app.billing.BillPaymentOperation
import app.payment.PaymentProcessor
import app.preferences.SingleLiveEvent
import cards.CardOperationService
import app.configuration.ConfigStore
import localization.LocalizationHelper
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import disposables.addTo
import normetor.result.SimpleResult
import normetor.result.ResultReducer
import topup2.TopUpOperation
import results.SimpleResultActions
import paymentstatus.SimpleResultData

class SimpleResultViewModel(
    configUpdater: ConfigStore,
    private val billingService: BillPaymentOperation,
    private val topUpService: TopUpOperation,
    private val cardOperationService: CardOperationService,
    @JvmField internal val localizationHelper: LocalizationHelper,
    @JvmField internal val billsAnalyticsManager: BillsAnalyticsManager,
    val topUpAnalyticsManager: LocationReporter
) : BaseViewModel(), SimpleResultActions {

    @JvmField internal var activeService: PaymentProcessor? = null
    @JvmField internal var selectedAction: PaymentProcessor.OperationType? = null
    @JvmField internal var selectedStatus: SimpleResultData? = null

    @JvmField internal var dismissed = false

    override val liveState: MutableLiveData<SimpleResult> = MutableLiveData()
    override val eventChannel: SingleLiveEvent<Unit> = SingleLiveEvent()

    // Emits whenever an action is selected, so the result is rebuilt with the latest configuration.
    private val trigger = io.reactivex.subjects.BehaviorSubject.create<Unit>()

    init {
        // combineLatest emits nothing until both the trigger and the configuration flow have
        // emitted once; the configuration value is passed on but the reducer does not read it.
        io.reactivex.Observable.combineLatest(trigger, configUpdater.configurationFlow) { _, configResult -> configResult }
            .map {
                // A null selectedAction falls back to bill payment, but selectedStatus is forced
                // non-null. A status that matched no statusName throws here, the empty error
                // handler swallows it and the subscription ends.
                ResultReducer(localizationHelper)(selectedAction ?: PaymentProcessor.OperationType.BILL_PAYMENT_OPERATION, selectedStatus!!)
            }
            .subscribe({ liveState.value = it }, {})
            .addTo(this)
    }

    override fun selectAction(action: String, status: String) {
        selectedAction = PaymentProcessor.OperationType.values().find { it.apiName == action }
        selectedStatus = SimpleResultData.values().find { it.statusName == status }
        // An action that matches none of these three leaves activeService at its previous value,
        // which may be null.
        when(selectedAction) {
            PaymentProcessor.OperationType.BILL_PAYMENT_OPERATION -> activeService = billingService
            PaymentProcessor.OperationType.TOPUP_OPERATION -> activeService = topUpService
            PaymentProcessor.OperationType.CARD_REGISTRATION_OPERATION -> activeService = cardOperationService
            else -> {}
        }

        // The state is set to Failed whatever status string was passed in.
        activeService?.state = PaymentProcessor.PaymentState.Failed
        trigger.onNext(Unit)
    }

    override fun dismiss() {
        eventChannel.value = Unit
    }

    override fun initialize() {
        //no op
    }
}
