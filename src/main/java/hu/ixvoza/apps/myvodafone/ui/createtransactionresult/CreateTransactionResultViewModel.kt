/*
 * Backs the result screen of a bill payment, top-up or card registration and lets the user retry,
 * confirm or check the outcome. setOperationType maps an API name to one of the three injected
 * services and stores it as the shared paymentProcessor that the later calls act on. retryPayment
 * feeds a subject that, combined with the configuration stream, rebuilds transactionResult, which
 * the view observes through the contract getters. successOperation and checkSuccess read the
 * latest result to update the processor's state and fire one-shot events, and checkSuccess treats
 * a missing result as failure.
 */
package hu.ixvoza.apps.myvodafone.ui.createtransactionresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics4.BillsAnalyticsManager
import app.analytics4.LocationReporter
import app.billing.BillPaymentOperation
import app.configuration.ConfigStore
import app.payment.PaymentProcessor
import app.preferences.SingleLiveEvent
import cards.CardOperationService
import disposal.launch
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import localization.LocalizationHelper
import resultcontract.ResultContract
import transactionresult.CreateTransactionResult as TransactionResult
import topup2.TopUpOperation

class CreateTransactionResultViewModel(
    configUpdater: ConfigStore,
    private val billingService: BillPaymentOperation,
    private val topUpService: TopUpOperation,
    private val cardOperationService: CardOperationService,
    val localizationHelper: LocalizationHelper,
    @JvmField internal val billsAnalyticsManager: BillsAnalyticsManager,
    @JvmField internal val topUpAnalyticsManager: LocationReporter,
) : BaseViewModel(), ResultContract {

    /**
     * Stays null until setOperationType matches a known operation type; until then the ?. calls in
     * successOperation and checkSuccess do nothing.
     */
    var paymentProcessor: PaymentProcessor? = null
    /**
     * Null when the given API name matches no OperationType value.
     */
    var operationType: PaymentProcessor.OperationType? = null

    /**
     * Holds the most recently built result; successOperation and checkSuccess read its current
     * value synchronously.
     */
    @JvmField internal val transactionResult = MutableLiveData<TransactionResult>()
    private val messageEvent = SingleLiveEvent<String>()
    private val successEvent = SingleLiveEvent<Unit>()
    private val failureEvent = SingleLiveEvent<Unit>()
    /**
     * Keeps the latest retry signal so combineLatest can pair it with every new configuration
     * value.
     */
    private val retrySubject = BehaviorSubject.create<Unit>()

    init {
        // The first result is built only after retryPayment has emitted once and the
        // configuration has emitted; after that, every later retry or configuration change builds
        // it again from the processor's state (a fixed warning result without an operation type).
        Observable.combineLatest(retrySubject, configUpdater.configurationFlow) { _, _ -> }
            .map { app.callbacks.CallbackAdapter(this, 23).apply(it) as TransactionResult }
            .subscribe({ result -> transactionResult.value = result }, { it.printStackTrace() })
            .launch(this)
    }

    var setAnalytics: Boolean = false

    override fun transactionResult(): LiveData<TransactionResult> {
        return  transactionResult
    }

    override fun messageEvent(): SingleLiveEvent<String> {
        return messageEvent
    }

    override fun successEvent(): SingleLiveEvent<Unit> {
        return successEvent
    }

    override fun failureEvent(): SingleLiveEvent<Unit> {
        return failureEvent
    }

    /**
     * Does nothing; the result pipeline is already subscribed in init.
     */
    override fun initialize() {

    }

    /**
     * Matches on apiName, not the enum name; an unknown or null string sets operationType to null
     * but keeps the previous paymentProcessor, because the else branch assigns nothing.
     */
    override fun setOperationType(operationType: String?) {
        this.operationType = PaymentProcessor.OperationType.values().firstOrNull { it.apiName == operationType }
        when(this.operationType){
            PaymentProcessor.OperationType.BILL_PAYMENT_OPERATION -> paymentProcessor = billingService
            PaymentProcessor.OperationType.TOPUP_OPERATION -> paymentProcessor = topUpService
            PaymentProcessor.OperationType.CARD_REGISTRATION_OPERATION -> paymentProcessor = cardOperationService
            else -> {}
        }
    }

    override fun retryPayment() {
        retrySubject.onNext(Unit)
    }

    override fun successOperation() {
        // Marks the processor as succeeded even when no result has been built yet.
        paymentProcessor?.state = PaymentProcessor.PaymentState.Succeeded
        // Posts the link of the latest result, or null if no result has arrived yet.
        messageEvent.value = transactionResult.value?.link
    }

    /**
     * Success needs a present result whose isErrorState is false; a null result or an error result
     * both fire failureEvent, and only the success branch resets the processor to Idle.
     */
    override fun checkSuccess() {
        transactionResult.value.let {
            if(it!=null && !it.isErrorState){
                paymentProcessor?.state = PaymentProcessor.PaymentState.Idle
                successEvent.value = Unit
            } else {
                failureEvent.value = Unit
            }
        }
    }
}
