/*
 * Runs an add-on activation or deactivation and exposes the state of the outcome screen.
 * initialize stores the id and the parsed operation. runOperation sets the title and progress
 * label and passes the id to an activation or deactivation function object built with this view
 * model. A subscription made at construction combines responseSubject with the configuration flow,
 * hands each item to AddonResponseConsumer, maps it with AddonStateMapper and passes the result to
 * OperationStateConsumer, while errors go to a second AddonResponseConsumer. saveState and
 * restoreState carry the title, redirect link and error state across recreation as JSON.
 */
package hu.ixvoza.apps.myvodafone.ui.myservicesaddonoperationresult

import allavo.AddonActivationFunction
import allavo.AddonDeactivationFunction
import allavo.AllaVoResultContract
import allavo.AddonResponseConsumer
import allavo.AddonStateMapper
import allavo.OperationStateConsumer
import app.myservices.addon.MyServicesAllaVoResult
import app.myservices.addon.MyServicesAllaVoResultSavedState
import app.analytics4.EventRecorder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as p_2
import com.google.gson.Gson
import com.google.gson.JsonParseException
import app.configuration.ConfigStore
import app.dashboard.ResponseHandlers
import app.deeplink.DeepLinkBuilder
import disposal.disposeWith
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.common.OperationResult
import hu.ixvoza.apps.models.datapurchase.AllaVoResponse
import java.util.Objects
import localization.LocalizationHelper
import myservices.AllaVoService
import myservices.AllaVoService.AddonAction
import nonce.MvaClientNonceManager
import reload.ReloadManager
import savedstate.SavedStateHolder
import app.tracking.PageTracker

class MyServicesAllaVoResultViewModel(
    configUpdater: ConfigStore,
    mvaClientNonceManager: MvaClientNonceManager,
    val reloadManager: ReloadManager,
    val deepLinkConfig: DeepLinkBuilder,
    @JvmField val localizationHelper: LocalizationHelper,
    @JvmField val myServicesAllaVoService: AllaVoService,
    @JvmField val myServicesAnalyticsManager: EventRecorder,
    @JvmField val tnpsAnalyticsManager: PageTracker,
    val gson: Gson
) : BaseViewModel(), AllaVoResultContract, SavedStateHolder {

    /**
     * Used only by runOperation; with a null id the title and label are still set, but no function
     * is invoked.
     */
    var id: String? = null
    @JvmField var pendingKey: String? = null
    /**
     * Set by initialize and left null when the operation string cannot be parsed, in which case
     * runOperation sets an empty label and starts nothing.
     */
    @JvmField var operation: AddonAction? = null
    /**
     * One-shot value that is read and cleared through consumeRedirectLink and is also kept in
     * saved state.
     */
    var redirectLink: String? = null

    val titleLiveData = p_2<String>()
    val progressLabelLiveData = p_2<String>()
    @JvmField val errorStateLiveData = p_2<MyServicesAllaVoResult>()
    @JvmField val operationResultLiveData = p_2<OperationResult>()

    override val errorState: LiveData<MyServicesAllaVoResult>
        get() = errorStateLiveData
    override val operationResult: LiveData<OperationResult>
        get() = operationResultLiveData
    override val title: LiveData<String>
        get() = titleLiveData
    override val progressLabel: LiveData<String>
        get() = progressLabelLiveData

    val clientNonce = mvaClientNonceManager.retrieveClientNonce()
    /**
     * Nothing reaches the observer until this subject holds a response and the configuration flow
     * has emitted at least once; after that, each new value from either source produces another
     * item.
     */
    @JvmField val responseSubject = io.reactivex.subjects.BehaviorSubject.create<AllaVoResponse>()

    override fun initialize(id: String?, operation: String?) {
        this.id = id
        // An unparseable operation leaves the previous value, which is null at first.
        myServicesAllaVoService.parseOperation(operation)?.also {
            this.operation = it
        }
    }

    override fun initialize() {

    }

    /**
     * Replaces the title and error state with a fixed warning; restoreState falls back to this
     * when no usable saved state exists.
     */
    fun showIllegalStateError() {
        titleLiveData.setValue(localizationHelper.getValue("toast_client_service_illegal_state_screen_title"))

        errorStateLiveData.setValue(
            MyServicesAllaVoResult(
                "ic_warning_light_xbig",
                localizationHelper.getValue("toast_client_service_illegal_state_title"),
                localizationHelper.getValue("toast_client_service_illegal_state_message"),
                true,
                localizationHelper.getValue("toast_client_service_illegal_state_back_button_text"),
                true
            )
        )
    }

    override fun runOperation() {
        val deactivateOperation = AddonAction.DEACTIVATE
        val addonName = myServicesAllaVoService.addonBase?.name.orEmpty()
        val activationOperation = AddonAction.ACTIVATE
        // Example: an add-on named "Extra" with ACTIVATE gets "Extra" followed by the activation
        // postfix; any other operation leaves just the name, or an empty title when there is no
        // add-on.
        val operationTitleSuffix = when (operation) {
            activationOperation -> localizationHelper.getValue("my_services_add_on_operation_result_activation_title_postfix")
            deactivateOperation -> localizationHelper.getValue("my_services_add_on_operation_result_deactivation_title_postfix")
            else -> ""
        }

        titleLiveData.setValue(addonName + operationTitleSuffix)
        progressLabelLiveData.setValue(
            when (operation) {
                activationOperation -> localizationHelper.getValue("my_services_add_on_operation_result_activation_progress_label")
                deactivateOperation -> localizationHelper.getValue("my_services_add_on_operation_result_deactivation_progress_label")
                else -> ""
            }
        )
        when (operation) {
            activationOperation -> {
                val activation = AddonActivationFunction(this)
                // The function object is created even when id is null, but it is invoked only with
                // a non-null id.
                id?.let { activation.invoke(it) }
            }
            deactivateOperation -> {
                val deactivation = AddonDeactivationFunction(this)
                id?.let { deactivation.invoke(it) }
            }
            else -> {}
        }
    }

    /**
     * Returns the link and clears it, so a second call returns null until the link is set again.
     */
    override fun consumeRedirectLink(): String? {
        return redirectLink.also {
            redirectLink = null
        }
    }

    /**
     * Only the title, redirect link and error state are stored; id, operation and the operation
     * result LiveData are not part of it.
     */
    override fun saveState(): String {
        return gson.toJson(
            MyServicesAllaVoResultSavedState(
                titleLiveData.value,
                redirectLink,
                errorStateLiveData.value
            )
        )
    }

    override fun restoreState(retainedState: String?) {
        val savedState =
            try {
                // Gson returns null for a null input string, and malformed JSON is logged and also
                // treated as null.
                gson.fromJson(retainedState, MyServicesAllaVoResultSavedState::class.java)
            } catch (e: JsonParseException) {
                timber.log.Timber.d(e)
                null
            }

        // Validity depends on the saved operationResult field; without it, the illegal-state error
        // is shown in place of the saved title and link.
        if (savedState?.operationResult == null) {
            showIllegalStateError()
        } else {
            titleLiveData.setValue(savedState.toastScreenTitle)
            redirectLink = savedState.navigationLinkForToastCloseEvent
            errorStateLiveData.setValue(savedState.operationResult)
        }
    }

    init {
        // responseHandler18 merges the latest response and configuration into each combined item,
        // and doOnNext runs on every item before mapping.
        val source = io.reactivex.Observable.combineLatest(responseSubject, configUpdater.configurationFlow, ResponseHandlers.responseHandler18)
            .doOnNext(AddonResponseConsumer(this, 0))
        val stateMapper = AddonStateMapper(this, 0)
        val observer = io.reactivex.internal.observers.LambdaObserver(
            OperationStateConsumer(this, 0),
            AddonResponseConsumer(this, 1),
            io.reactivex.internal.functions.Functions.EMPTY_ACTION,
            io.reactivex.internal.functions.Functions.emptyConsumer()
        )
        Objects.requireNonNull(observer, "observer is null")
        // Subscribes through a mapping observer; unexpected failures are reported and rethrown wrapped
        try {
            source.map(stateMapper).subscribe(observer)
        } catch (e: NullPointerException) {
            // NullPointerExceptions propagate unchanged.
            throw e
        } catch (e: Throwable) {
            // Fatal errors are rethrown directly; any other error is reported to RxJavaPlugins and
            // then thrown inside a NullPointerException that keeps the original as its cause.
            io.reactivex.exceptions.Exceptions.throwIfFatal(e)
            io.reactivex.plugins.RxJavaPlugins.onError(e)
            val exception = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            exception.initCause(e)
            throw exception
        }
        observer.disposeWith(this)
    }
}
