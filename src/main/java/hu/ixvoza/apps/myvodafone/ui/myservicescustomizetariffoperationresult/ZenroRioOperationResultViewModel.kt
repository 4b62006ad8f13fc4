/*
 * Drives the result screen for activating or deactivating a tariff: setOperationParams stores the
 * service id and the action found by findAction, then updateTitlesAndExecute fills the title and
 * subtitle and invokes ActivateTariffAction or DeactivateTariffAction. The pageState subject, also
 * exposed to helper classes as responseSubject, is combined with the configuration flow, mapped by
 * ZenroRioStateMapper and delivered to ZenroRioSuccessConsumer, with errors going to
 * ZenroRioResponseConsumer. The screen state lives in LiveData fields returned by the getters.
 * saveState and restoreState round-trip the title, pendingNotice and result as JSON, and any state
 * that cannot be restored falls back to an illegal-state error screen.
 */
package hu.ixvoza.apps.myvodafone.ui.myservicescustomizetariffoperationresult

import app.analytics4.EventRecorder
import androidx.lifecycle.MutableLiveData as p_2
import com.google.gson.JsonParseException
import app.configuration.ConfigStore
import app.customeraccounts.SharedFunctions
import app.deeplink.DeepLinkBuilder
import io.reactivex.exceptions.Exceptions.throwIfFatal
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.common.OperationResult
import hu.ixvoza.apps.models.product.TariffProductOperationResponse
import java.util.Objects
import disposables.addTo
import localization.LocalizationHelper
import app.logging.Logger2
import zenrorio.ActivateTariffAction
import zenrorio.MideVioResultContract
import zenrorio.DeactivateTariffAction
import zenrorio.ZenroRioResponseConsumer
import zenrorio.ZenroRioStateMapper
import zenrorio.ZenroRioSuccessConsumer
import app.brirono.ZenroRioOperationResult
import app.brirono.ZenroRioOperationResultSavedState
import nonce.MvaClientNonceManager
import reload.ReloadManager
import savedstate.SavedStateHolder as StateSaver
import tariff.ProductDetailsRepository
import app.tracking.PageTracker

class ZenroRioOperationResultViewModel(
    configUpdater: ConfigStore,
    mvaClientNonceManager: MvaClientNonceManager,
    @JvmField internal val reloadManager: ReloadManager,
    @JvmField internal val deepLinkConfig: DeepLinkBuilder,
    @JvmField internal val localizationHelper: LocalizationHelper,
    @JvmField internal val zenroRioOperationService: ProductDetailsRepository,
    private val myServicesAnalyticsManager: EventRecorder,
    @JvmField internal val tnpsAnalyticsManager: PageTracker,
    private val gson: com.google.gson.Gson,
) : BaseViewModel(), MideVioResultContract, StateSaver {

    private val title = p_2<String>()
    private val subtitle = p_2<String>()
    /**
     * Returned by getWarning; it holds both normal results and the error result built by
     * showIllegalStateError.
     */
    private val operationResult = p_2<ZenroRioOperationResult>()
    private val operationSuccess = p_2<OperationResult>()

    /**
     * Created once, when the ViewModel is constructed.
     */
    @JvmField internal val nonce = mvaClientNonceManager.createNonce()
    private val pageState = io.reactivex.subjects.BehaviorSubject.create<TariffProductOperationResponse>()
    // Names the zenrorio Java helpers read (same objects).
    @JvmField internal val responseSubject = pageState
    @JvmField internal val operationService = zenroRioOperationService
    @JvmField internal val analyticsManager = myServicesAnalyticsManager
    /**
     * Filled from the restored navigationLinkForToastCloseEvent and cleared on the first call to
     * consumePendingNotice.
     */
    @JvmField var pendingNotice: String? = null
    @JvmField internal var operation: ProductDetailsRepository.ProductAction? = null
    /**
     * Stays null until setOperationParams runs, and while it is null updateTitlesAndExecute
     * invokes no action.
     */
    private var serviceId: String? = null

    init {
        // combineLatest emits nothing until both pageState and the configuration flow have
        // produced a value; after that, a new value from either source is paired with the latest
        // value of the other. The doOnNext consumer sees each combined value before it is mapped.
        val withConfig = io.reactivex.Observable.combineLatest(pageState, configUpdater.configurationFlow, SharedFunctions.TARIFF_OPERATION_RESPONSE)
            .doOnNext(ZenroRioResponseConsumer(this, 0))
        val mapper = ZenroRioStateMapper(this, 0)
        // LambdaObserver takes onNext, onError, onComplete and onSubscribe in that order, so
        // completion and subscription are ignored here.
        val observer = io.reactivex.internal.observers.LambdaObserver(
            ZenroRioSuccessConsumer(this, 0),
            ZenroRioResponseConsumer(this, 1),
            io.reactivex.internal.functions.Functions.EMPTY_ACTION,
            io.reactivex.internal.functions.Functions.emptyConsumer()
        )
        Objects.requireNonNull(observer, "observer is null")
        // Subscribes the mapped stream; errors thrown while subscribing are reported and rethrown as NPE
        try {
            // An exception thrown by the mapper reaches the observer's error consumer rather than
            // this catch block.
            withConfig.map(mapper).subscribe(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            // Fatal JVM errors are rethrown as they are, and every other error is reported to the
            // RxJava plugins before it is wrapped.
            throwIfFatal(e)
            io.reactivex.plugins.RxJavaPlugins.onError(e)
            val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            npe.initCause(e)
            throw npe
        }
        addTo(observer, this)
    }

    override fun initialize() {}

    override fun setOperationParams(serviceId: String, actionId: String) {
        this.serviceId = serviceId
        // An unknown actionId leaves any previously stored operation in place, because the
        // assignment only happens when findAction returns a non-null value.
        zenroRioOperationService.findAction(actionId)?.let { parsedOperation ->
            operation = parsedOperation
        }
    }

    override fun getResult() = operationSuccess

    override fun getTitle() = title

    override fun getSubtitle() = subtitle

    override fun getWarning() = operationResult

    /**
     * Returns the stored notice and clears it, so a second call returns null until the notice is
     * set again.
     */
    override fun consumePendingNotice() = pendingNotice.also { pendingNotice = null }

    override fun updateTitlesAndExecute() {
        // The title is the product name plus an action-specific postfix. A null details object or
        // name contributes an empty string, and with no matching operation the title is the name
        // alone, or an empty string if there is no name either.
        title.setValue("${zenroRioOperationService.details?.name.orEmpty()}${
            when (operation) {
                ProductDetailsRepository.ProductAction.ACTIVATE -> {
                    localizationHelper.getText("my_services_customize_tariff_operation_result_activation_title_postfix")
                }

                ProductDetailsRepository.ProductAction.DEACTIVATE -> {
                    localizationHelper.getText("my_services_customize_tariff_operation_result_deactivation_title_postfix")
                }

                else -> ""
            }
        }")

        subtitle.setValue(
            when (operation) {
                ProductDetailsRepository.ProductAction.ACTIVATE -> {
                    localizationHelper.getText("my_services_customize_tariff_operation_result_activation_progress_label")
                }

                ProductDetailsRepository.ProductAction.DEACTIVATE -> {
                    localizationHelper.getText("my_services_customize_tariff_operation_result_deactivation_progress_label")
                }

                else -> ""
            }
        )

        // Both titles are set before the action is invoked. An operation that is neither ACTIVATE
        // nor DEACTIVATE, or a missing serviceId, sets the texts but starts nothing.
        when (operation) {
            ProductDetailsRepository.ProductAction.ACTIVATE -> serviceId?.let { ActivateTariffAction(this).invoke(it) }
            ProductDetailsRepository.ProductAction.DEACTIVATE -> serviceId?.let { DeactivateTariffAction(this).invoke(it) }
            else -> { /* do nothing */
            }
        }
    }

    /**
     * The title and result values may still be null at this point, and Gson serializes them as
     * they are.
     */
    override fun saveState(): String =
        gson.toJson(
            ZenroRioOperationResultSavedState(
                toastScreenTitle = title.value,
                navigationLinkForToastCloseEvent = pendingNotice,
                operationResult = operationResult.value
            )
        )

    override fun restoreState(state: String) {
        // Malformed JSON is logged and treated like a missing state. A parsed state whose
        // operationResult is null also falls through to showIllegalStateError, because the let
        // block only runs for non-null results and always returns Unit.
        try {
            gson.fromJson(state, ZenroRioOperationResultSavedState::class.java)
        } catch (e: JsonParseException) {
            Logger2.forest.debugWithThrowable(e, null)
            null
        }?.takeIf { it.operationResult != null }?.let {
            title.setValue(it.toastScreenTitle)
            pendingNotice = it.navigationLinkForToastCloseEvent
            operationResult.setValue(it.operationResult)
        } ?: showIllegalStateError()
    }

    fun handleClientServiceIllegalState() = showIllegalStateError()

    /**
     * Replaces the title and result with localized error texts, a warning icon, a visible back
     * button and isErrorState set to true.
     */
    fun showIllegalStateError() {
        title.setValue(localizationHelper.getText("toast_client_service_illegal_state_screen_title"))
        operationResult.setValue(
            ZenroRioOperationResult(
                iconSource = "ic_warning_light_xbig",
                title = localizationHelper.getText("toast_client_service_illegal_state_title"),
                description = localizationHelper.getText("toast_client_service_illegal_state_message"),
                buttonVisible = true,
                buttonLabel = localizationHelper.getText("toast_client_service_illegal_state_back_button_text"),
                isErrorState = true
            )
        )
    }

}
