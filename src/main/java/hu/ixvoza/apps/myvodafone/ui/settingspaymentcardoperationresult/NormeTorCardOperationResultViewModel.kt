package hu.ixvoza.apps.myvodafone.ui.settingspaymentcardoperationresult

import androidx.lifecycle.MutableLiveData
import cards.CardOperationService
import cards.CardOperationService.OperationType
import com.google.gson.JsonParseException
import app.configuration.ConfigStore
import savedstate.SavedStateHolder as OperationResultContract
import disposables.addTo
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.payment.PaymentMethodOperationResponse
import hu.ixvoza.apps.myvodafone.R
import app.ui.listeners.MultiActionCallback
import localization.LocalizationHelper
import app.main.MenuMapper
import nonce.MvaClientNonceManager
import settings.paymentcard.PaymentCardResultConsumer
import paymentcard.PaymentCardResultHandler
import settings.paymentcard.PaymentCardResultMapper
import settings.payment2.NormeTorCardOperationResult
import settings.payment2.NormeTorCardOperationResultSavedState
import app.support.bindViewModelFlags

class NormeTorCardOperationResultViewModel
/**
 * Constructor
 */
(
    mvaClientNonceManager: MvaClientNonceManager,
    configUpdater: ConfigStore,
    @JvmField internal val localizationHelper: LocalizationHelper,
    private val cardOperationService: CardOperationService,
    private val gson: com.google.gson.Gson
) : BaseViewModel(), PaymentCardResultHandler, OperationResultContract {

    /**
     * @property titleRes Title resource of the screen.
     * Null if there is no title (illegal state)
     */
    final override val titleRes = MutableLiveData<Int?>()

    /**
     * @property resultState Result of the operation.
     */
    final override val resultState = MutableLiveData<NormeTorCardOperationResult>()

    /**
     * @property mvaClientNonce Nonce used in the request.
     */
    private val mvaClientNonce: String = mvaClientNonceManager.getNonce()

    /**
     * @property operationRequest Response from the operation request.
     */
    @JvmField internal val operationRequest = io.reactivex.subjects.BehaviorSubject.create<PaymentMethodOperationResponse>()

    // The displayed result is produced only once both the operation response and a configuration
    // are available.
    init {
        // Combines the operation response with the configuration and maps it to the displayed result
        val source = io.reactivex.Observable.combineLatest(
            operationRequest,
            configUpdater.getConfigurationFlow(),
            MenuMapper.IDENTITY_RESPONSE_22
        )
        val observer = io.reactivex.internal.observers.LambdaObserver(
            PaymentCardResultConsumer(this, 1),
            MultiActionCallback(this, 9),
            io.reactivex.internal.functions.Functions.EMPTY_ACTION,
            io.reactivex.internal.functions.Functions.emptyConsumer()
        )
        // Mapping failures go to PaymentCardResultMapper rather than ending the stream unhandled.
        source.map(PaymentCardResultMapper(this)).subscribe(observer)
        observer.addTo(this)
    }

    /**
     * @property paymentMethodId Card id which is chosen for the operation.
     */
    private var paymentMethodId: String? = null

    /**
     * @property operationType Type of the operation which is performed on the selected card.
     */
    @JvmField internal var operationType: OperationType? = null

    /**
     * Sets the parameters for the result.
     * Called before the operation is executed.
     * Provides parameters after leaving the confirmation screen.
     * The fields set here must be saved to the state (if any needed) to achieve restoring
     * @param paymentMethodId Card id which is chosen for the operation.
     * @param operationValue Type of the operation which is performed on the selected card.
     */
    override fun setOperation(paymentMethodId: String, operationValue: String) {
        // An unknown operation value gives a null type, which later shows no title and makes
        // executeOperation do nothing.
        val type = OperationType.values().firstOrNull {
            it.value == operationValue
        }
        this.operationType = type
        // Both fields are set before any title update; executeOperation reads them later, so this
        // must be called first.
        this.paymentMethodId = paymentMethodId
        when (type) {
            OperationType.DELETE -> {
                titleRes.setValue(R.string.settings_payment_card_operation_result_delete_title)
            }
            OperationType.MODIFY -> {
                titleRes.setValue(R.string.settings_payment_card_operation_result_modify_title)
            }
            // A null title marks the illegal state described on titleRes.
            null -> {
                titleRes.setValue(null)
            }
        }
    }

    /**
     * Executes the given operation.
     */
    override fun executeOperation() {
        // The nonce is fetched once per view model, so repeated executions reuse the same nonce.
        val operationRequest = when (operationType) {
            OperationType.DELETE -> {
                cardOperationService.deletePaymentMethod(mvaClientNonce, paymentMethodId)
            }
            OperationType.MODIFY -> {
                // The rename request takes no name here; the new name is the one stored on the
                // service by the modify screen.
                cardOperationService.renamePaymentMethod(mvaClientNonce, paymentMethodId)
            }
            null -> {
                null
            }
        }
        // With no operation type there is no request, so no result is produced and the screen
        // stays without one.
        if (operationRequest != null) {
            val observer = io.reactivex.internal.observers.ConsumerSingleObserver(
                PaymentCardResultMapper(this),
                PaymentCardResultConsumer(this, 0)
            )
            // Blocking errors are enabled on the request so that its failures are handled through
            // this view model.
            operationRequest.bindViewModelFlags(this).subscribe(observer)
            observer.addTo(this)
        }
    }

    /**
     * Creates a result object for the result screen to indicate an illegal state.
     * @return Operation result for illegal state.
     */
    fun createIllegalStateResult(): NormeTorCardOperationResult {
        return NormeTorCardOperationResult(
            iconSource = "ic_warning_light_xbig",
            title = localizationHelper.getText("toast_client_service_illegal_state_title"),
            description = localizationHelper.getText("toast_client_service_illegal_state_message"),
            buttonVisible = true,
            buttonLabel = localizationHelper.getText("toast_client_service_illegal_state_back_button_text")
        )
    }

    /**
     * @inheritdoc
     */
    override fun saveState(): String {
        // Only the result is saved; operation type and card id are not, so a restored screen shows
        // the result without running the operation again.
        val stateToSave = NormeTorCardOperationResultSavedState(resultState.value)
        return gson.toJson(stateToSave)
    }

    /**
     * @inheritdoc
     */
    override fun restoreState(savedState: String) {
        val savedState =
            try {
                // A corrupt saved string is logged and treated like a missing state rather than
                // crashing the restore.
                gson.fromJson(savedState, NormeTorCardOperationResultSavedState::class.java)
            } catch (e: JsonParseException) {
                timber.log.Timber.d(e)
                null
            }

        // A missing state, a parse failure or a state saved before any result arrived all lead to
        // the illegal state screen.
        if (savedState?.operationResult == null) {
            // The title is set only in the illegal state; on a normal restore titleRes is left as
            // it was.
            titleRes.setValue(R.string.toast_client_service_illegal_state_screen_title)
            resultState.setValue(createIllegalStateResult())
        } else {
            resultState.setValue(savedState.operationResult)
        }
    }

    /**
     * @inheritdoc
     */
    override fun initialize() {
    }
}
