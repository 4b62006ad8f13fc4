/*
 * Turns payment progress into the result screen model for bill payments, top-ups and card
 * registration. startOperation is expected to run before states arrive; until then the processor
 * and transaction id are null, so error states map to no result and nothing is recorded. States
 * pushed into paymentStates, for example by startPolling, are first recorded in
 * PaymentResponse.completedPayment. They are then mapped to a PaymentResult or null by
 * processPaymentState and published through paymentResult when non-null. saveState and
 * restoreState round-trip the shown result as JSON, falling back to a generic illegal-state
 * result.
 */
package hu.ixvoza.apps.myvodafone.ui.paymentresult

import app.analytics4.BillsAnalyticsManager
import app.analytics4.LocationReporter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.billing.BillPaymentOperation
import cards.CardOperationService
import com.google.gson.Gson
import com.google.gson.JsonParseException
import app.configuration.ConfigStore
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import disposables.addTo
import rxextensions.bindToViewModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import localization.LocalizationHelper
import app.logging.Logger2
import app.payment.PaymentProcessor
import paymentactions.PaymentResultActions
import app.preferences.SingleLiveEvent
import results.PaymentResult
import results.PaymentResultSavedState
import savedstate.SavedStateHolder as StateSaver
import topup2.TopUpOperation
import app.tracking.PageTracker

class PaymentResultViewModel(
    configUpdater: ConfigStore,
    private val localizationHelper: LocalizationHelper,
    private val billingService: BillPaymentOperation,
    private val topUpService: TopUpOperation,
    private val cardOperationService: CardOperationService,
    @JvmField internal val billsAnalyticsManager: BillsAnalyticsManager,
    @JvmField internal val topUpAnalyticsManager: LocationReporter,
    @JvmField internal val tnpsAnalyticsManager: PageTracker,
    private val gson: Gson
) : BaseViewModel(), PaymentResultActions, StateSaver {

    /**
     * Resolved from the name given to startOperation; null when the name matched no known type.
     */
    @JvmField internal var operation: PaymentProcessor.OperationType? = null
    /**
     * Set by startOperation; passPaymentResponse and startPolling do nothing while it is null.
     */
    @JvmField internal var transactionId: String? = null
    /**
     * An unknown operation name keeps whatever processor was set before.
     */
    @JvmField internal var paymentProcessor: PaymentProcessor? = null
    @JvmField internal var loaded = false

    /**
     * Latest non-null result; saveState serializes this value.
     */
    @JvmField internal val paymentResult = MutableLiveData<PaymentResult>()
    /**
     * Fires once per close click for the screen to react to.
     */
    private val closeEvents = SingleLiveEvent<Unit>()

    /**
     * Replays the latest state to new subscribers. combineLatest below waits until both this
     * subject and the configuration flow have emitted.
     */
    @JvmField internal val paymentStates = BehaviorSubject.create<PaymentProcessor.PaymentState>()

    init {
        // Re-evaluates the result whenever the payment state or the configuration changes
        Observable
                .combineLatest(paymentStates, configUpdater.configurationFlow, BiFunction<PaymentProcessor.PaymentState, Unit, PaymentProcessor.PaymentState> {
                    // Only the state is passed on; a configuration emission just triggers another
                    // pass, so texts from localizationHelper are looked up again.
                    paymentState, _ -> paymentState })
                .doOnNext(this::passPaymentResponse)
                .map(this::processPaymentState)
                .subscribe(this::updatePaymentResult, logError())
                .addTo(this)
    }

    /**
     * Null results, for example from Idle, Failed or CardFormDisplaying, leave the shown result
     * unchanged.
     */
    private fun updatePaymentResult(paymentState: PaymentResult?) {
        paymentState?.let { paymentResult.value = it }
    }

    override fun startOperation(operationName: String, transactionId: String) {
        // Matches on apiName; e.g. a name equal to TOPUP_OPERATION's apiName selects topUpService.
        val operationType = PaymentProcessor.OperationType.values().firstOrNull { it.apiName == operationName }
        this.transactionId = transactionId
        operation = operationType
        paymentProcessor = when (operationType) {
            PaymentProcessor.OperationType.BILL_PAYMENT_OPERATION -> billingService
            PaymentProcessor.OperationType.TOPUP_OPERATION -> topUpService
            PaymentProcessor.OperationType.CARD_REGISTRATION_OPERATION -> cardOperationService
            else -> paymentProcessor
        }
    }

    override fun getPaymentResult(): LiveData<PaymentResult> {
        return paymentResult
    }

    override fun getCloseEvents(): SingleLiveEvent<Unit> {
        return closeEvents
    }

    override fun onCloseClicked() {
        closeEvents.value = Unit
    }

    override fun initialize() {

    }

    /**
     * Only the current result is saved; operation, transaction id and processor are not part of
     * the JSON.
     */
    override fun saveState(): String {
        return gson.toJson(PaymentResultSavedState(paymentResult.value))
    }

    override fun restoreState(jsonString: String) {
        // Malformed JSON is logged and treated like a missing result.
        val borrowed: PaymentResultSavedState? = try {
                gson.fromJson(jsonString, PaymentResultSavedState::class.java)
            } catch (e: JsonParseException) {
                Logger2.forest.d(e)
                null
            }
        // A failed parse and a saved state without a result both show the generic illegal-state
        // screen with a back button.
        if (borrowed?.result == null)
            paymentResult.value =
                PaymentResult(
                    localizationHelper.getText("toast_client_service_illegal_state_screen_title"),
                    "ic_warning_light_xbig",
                    localizationHelper.getText("toast_client_service_illegal_state_title"),
                    localizationHelper.getText("toast_client_service_illegal_state_message"),
                    true,
                    localizationHelper.getText("toast_client_service_illegal_state_back_button_text"),
                    true
                )
        else
            paymentResult.value = borrowed.result
    }

    /**
     * Returns null where the screen should keep its current result.
     */
    private fun processPaymentState(paymentState: PaymentProcessor.PaymentState): PaymentResult? {
        return when (paymentState) {
            PaymentProcessor.PaymentState.Idle -> null
            is PaymentProcessor.PaymentState.Cancelled -> generatePaymentResult(localizationHelper.getText("payment_cancelled_message"), true, isCancel = true)
            PaymentProcessor.PaymentState.NoFragment -> generatePaymentResult(localizationHelper.getText("payment_no_fragment_message"), true)
            PaymentProcessor.PaymentState.GatewayNotLive -> generatePaymentResult(localizationHelper.getText("payment_gateway_not_live_message"), true)
            PaymentProcessor.PaymentState.InstrumentUpdateFailed -> generatePaymentResult(localizationHelper.getText("payment_instrument_update_message"), true)
            // Failed only reports to analytics. Top-ups record whether they were for someone else,
            // the amount and the transaction id. Every other operation, including a null one, is
            // tracked as an unsuccessful bill payment, and no result is produced.
            PaymentProcessor.PaymentState.Failed -> {
                if (operation == PaymentProcessor.OperationType.TOPUP_OPERATION) topUpAnalyticsManager.recordLocation((paymentProcessor as? TopUpOperation)?.isTopUpForSomeoneElse, paymentProcessor?.amount?.value, transactionId)
                else billsAnalyticsManager.trackPaymentUnsuccessful(paymentProcessor?.amount?.value, null)
                null
            }
            PaymentProcessor.PaymentState.SaveFailed -> generatePaymentResult(localizationHelper.getText("save_payment_instrument_error_message"))
            // Polling and TimedOut share the title, icon and messages but differ in button text
            // and the last flag.
            PaymentProcessor.PaymentState.Polling ->
            PaymentResult(
                    localizationHelper.getText("mpg_result_pending_screen_title"),
                    "ic_warning_light_xbig",
                    localizationHelper.getText("mpg_result_pending_message_title"),
                    localizationHelper.getText("mpg_result_pending_message"),
                    true,
                    localizationHelper.getText("toast_client_service_illegal_state_back_button_text"),
                    true
            )
            PaymentProcessor.PaymentState.TimedOut ->
                PaymentResult(
                    localizationHelper.getText("mpg_result_pending_screen_title"),
                    "ic_warning_light_xbig",
                    localizationHelper.getText("mpg_result_pending_message_title"),
                    localizationHelper.getText("mpg_result_pending_message"),
                    true,
                    localizationHelper.getText("support_error_button_text"),
                    false
                )
            PaymentProcessor.PaymentState.InstrumentSaved ->
                PaymentResult(
                        localizationHelper.getText("save_payment_instrument_success_screen_title"),
                        "ic_bank_xbig",
                        localizationHelper.getText("save_payment_instrument_success_message"),
                        null,
                        true,
                        localizationHelper.getText("support_close_button"),
                        true
                )
            PaymentProcessor.PaymentState.HandlingFailed -> generatePaymentResult(localizationHelper.getText("payment_handling_failed"))
            PaymentProcessor.PaymentState.CreatingSession -> generatePaymentResult(localizationHelper.getText("payment_creating_session_message"), true)
            PaymentProcessor.PaymentState.GettingToken -> generatePaymentResult(localizationHelper.getText("payment_getting_token_message"), true)
            PaymentProcessor.PaymentState.PaySDKStarted -> generatePaymentResult(localizationHelper.getText("payment_starting_sdk_message"), true)
            PaymentProcessor.PaymentState.PaySDKInitialized -> generatePaymentResult(localizationHelper.getText("payment_sdk_init_success_message"), true)
            PaymentProcessor.PaymentState.InitError -> generatePaymentResult(localizationHelper.getText("payment_sdk_init_error_message"))
            PaymentProcessor.PaymentState.CardFormDisplaying -> null
            PaymentProcessor.PaymentState.CardFormDisplayed -> generatePaymentResult(localizationHelper.getText("payment_card_form_displayed_message"), true)
            is PaymentProcessor.PaymentState.Success -> {
                // The server's resultMessage, when present, is used as the localization key for
                // both title and heading; otherwise the default success title key is used for
                // both.
                val result = paymentState.response.body()
                PaymentResult(
                        localizationHelper.getText(result?.resultMessage ?: "mpg_result_success_screen_title"),
                        "ic_tick_light_xbig",
                        localizationHelper.getText(result?.resultMessage ?: "mpg_result_success_screen_title"),
                        null,
                        true,
                        localizationHelper.getText("support_close_button"),
                        true
                )
                }
            is PaymentProcessor.PaymentState.Failure -> {
                // Only the presence of the error body is checked here, so getFailureDto can still
                // read it from the same response.
                val errorBody = paymentState.response?.errorBody()
                // With an error body, the failure DTO's errorMessage is the localization key,
                // falling back to the generic failure title; without one, the processor builds the
                // message from the reason.
                if (errorBody != null) {
                    val result = PaymentProcessor.getFailureDto(paymentState.response)
                    PaymentResult(
                            localizationHelper.getText(result?.errorMessage ?: "mpg_result_failure_screen_title"),
                            "ic_warning_light_xbig",
                            localizationHelper.getText(result?.errorMessage ?: "mpg_result_failure_screen_title"),
                            null,
                            true,
                            localizationHelper.getText("support_close_button"),
                            true
                    )
                } else {
                    // Null when no processor is set, so the screen keeps its previous result.
                    paymentProcessor?.generateErrorResult(paymentState.reason)
                }
            }
            is PaymentProcessor.PaymentState.Error -> paymentProcessor?.generateErrorResult(paymentState.reason)
            else -> null
        }
    }

    /**
     * Runs for every state before it is mapped. Success and Failure are recorded as such, and
     * every other state, progress states such as Polling included, is recorded as Aborted.
     */
    private fun passPaymentResponse(paymentState: PaymentProcessor.PaymentState) {
        val operationName = operation?.apiName
        transactionId?.let {
            val status = when (paymentState) {
                is PaymentProcessor.PaymentState.Success -> PaymentStatusDto.Success
                is PaymentProcessor.PaymentState.Failure -> PaymentStatusDto.Failure
                else -> PaymentStatusDto.Aborted
            }
            // Keyed by the operation's api name, which is null when no operation was resolved; the
            // transaction id appears as both first and third element.
            PaymentResponse.completedPayment.put(operationName, Triple(it, status, transactionId))
        }
    }

    override fun startPolling() {
        transactionId?.let { tid ->
            paymentProcessor?.run {
                // The processor state is set to Polling before polling starts.
                state = PaymentProcessor.PaymentState.Polling
                // The interval comes from payment_polling_interval, read through the processor's
                // linkProvider, and falls back to 3000 when the value is missing or not a number.
                // Each polled state is fed into paymentStates, so it goes through the same
                // recording and mapping as any other state.
                pollPayment(linkProvider.getText("payment_polling_interval").toLongOrNull() ?: 3000L, tid)
                        .bindToViewModel(this@PaymentResultViewModel)
                        .subscribe(
                            { paymentStates.onNext(it) },
                            logError()
                        )
                        .addTo(this@PaymentResultViewModel)
            }
        }
    }

    /**
     * Builds the generic result: isError picks the warning icon, otherwise the tick. isCancel
     * swaps the title and button for the cancelled and back texts, and the heading is always null.
     * E.g. Cancelled gives the cancelled title, warning icon and back button.
     */
    private fun generatePaymentResult(message: String, isError: Boolean = false, isCancel: Boolean = false) = PaymentResult(
        if (isCancel) localizationHelper.getText("payment_result_cancelled_message") else localizationHelper.getText("payment_result_title"),
        if (isError) "ic_warning_light_xbig" else "ic_tick_light_xbig",
        null,
        message,
        true,
        if (isCancel) localizationHelper.getText("payment_back_button") else localizationHelper.getText("support_close_button"),
        true
    )

    /**
     * Uses the processor's own failure message for the exception and always marks the result as an
     * error.
     */
    private fun PaymentProcessor.generateErrorResult(exception: Exception?) =
        generatePaymentResult(getFailureMessage(exception), true)
}
