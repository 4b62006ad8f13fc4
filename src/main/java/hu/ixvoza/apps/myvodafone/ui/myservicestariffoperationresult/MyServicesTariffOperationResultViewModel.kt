/*
 * Runs a reorder or renew request for the current tariff and turns its response into a localized
 * result message, with save and restore of what is shown. setOperation must run before
 * reorderTariff, which sets the screen title and, only for REORDER or RENEW, starts the request
 * with a loading indicator. Each response goes into the responses subject. A combineLatest with
 * the configuration flow publishes the raw result and maps the status code to a
 * TariffOperationResult. Every error path calls showIllegalStateError. saveState and restoreState
 * move the title and message through JSON.
 */
package hu.ixvoza.apps.myvodafone.ui.myservicestariffoperationresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import nonce.MvaClientNonceManager
import com.google.gson.Gson
import com.google.gson.JsonParseException
import config.ConfigUpdater
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.common.OperationResult
import hu.ixvoza.apps.models.product.TariffProductOperationResponse
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import localization.LocalizationHelper
import app.tariff.TariffOperationResult
import resultmodel.TariffOperationResultState
import disposables.addTo
import savedstate.SavedStateHolder as StatefulViewModel
import singles.withLoading
import app.tariff.TariffActionResolver as ITariffOperationService
import app.tariff.TariffActionResolver.TariffAction
import app.tariff.reorderTariff
import tariffresult.TariffOperationResultView
import timber.log.Timber
import util.BuilderUtils.setJoined as setTitle

class MyServicesTariffOperationResultViewModel(
    configUpdater: ConfigUpdater,
    mvaClientNonceManager: MvaClientNonceManager,
    private val localizationHelper: LocalizationHelper,
    private val tariffOperationService: ITariffOperationService,
    private val gson: Gson,
) : BaseViewModel(), TariffOperationResultView, StatefulViewModel {

    private val screenTitle = MutableLiveData<String>()
    private val message = MutableLiveData<TariffOperationResult>()
    /**
     * The same LiveData object as message, not a copy.
     */
    @JvmField internal val operationResult = message
    private val result = MutableLiveData<OperationResult>()

    /**
     * The nonce is taken once at construction and reused by every reorderTariff call on this
     * instance.
     */
    private val clientNonce = mvaClientNonceManager.nonce()
    private val responses = BehaviorSubject.create<TariffProductOperationResponse>()

    /**
     * Stays null until setOperation finds a matching action. While null, reorderTariff sets a
     * title with an empty prefix and postfix and sends no request.
     */
    var operation: TariffAction? = null

    /**
     * An error ends this stream, so responses arriving after it no longer update the message or
     * the result.
     */
    init {
        // The result message is rebuilt whenever a response arrives or the configuration changes
        Observable.combineLatest(responses, configUpdater.configurationFlow,
            BiFunction { response: TariffProductOperationResponse, _: Any -> response }
        )
            .doOnNext { result.value = it.result }
            .map { checkReorderResult(it) }
            .subscribe({ message.value = it }, { showIllegalStateError() })
            .addTo(this)
    }

    private fun checkReorderResult(
        response: TariffProductOperationResponse,
    ): TariffOperationResult {
        // "1" gives the success texts and "0" gives the null-response texts. Any other status
        // gives the failure texts. All three use the same true flag.
        return when (response.statusCode) {
            "1" -> TariffOperationResult(
                "ic_checkmark",
                localizationHelper.localize("my_services_tariff_operation_success"),
                localizationHelper.localize("my_services_tariff_operation_executed"), true,
                localizationHelper.localize("my_services_tariff_operation_back_button_text")
            )
            "0" -> TariffOperationResult(
                "ic_warning_light_xbig",
                localizationHelper.localize("toast_client_service_null_response_title"),
                localizationHelper.localize("toast_client_service_null_response_message"), true,
                localizationHelper.localize("toast_client_service_null_response_back_button_text")
            )
            else -> TariffOperationResult(
                "ic_warning_light_xbig",
                localizationHelper.localize("my_services_tariff_operation_failed"),
                localizationHelper.localize("my_services_tariff_operation_try_later"), true,
                localizationHelper.localize("my_services_tariff_operation_back_button_text")
            )
        }
    }

    override fun reorderTariff() {
        // A missing tariffInfo or tariff name becomes an empty string.
        val tariffName = tariffOperationService.tariffInfo?.tariffName.orEmpty()

        val titlePrefix = when (operation) {
            TariffAction.RENEW -> localizationHelper.localize("my_services_tariff_operation_result_renew_title_prefix")
            TariffAction.REORDER -> localizationHelper.localize("my_services_tariff_operation_result_reorder_title_prefix")
            else -> ""
        }
        val titlePostfix = when (operation) {
            TariffAction.RENEW -> localizationHelper.localize("my_services_tariff_operation_result_renew_title_postfix")
            TariffAction.REORDER -> localizationHelper.localize("my_services_tariff_operation_result_reorder_title_postfix")
            else -> ""
        }

        // For RENEW, for example, the title is built from the renew prefix, the tariff name and
        // the renew postfix, and written into screenTitle.
        setTitle(
            titlePrefix,
            tariffName,
            titlePostfix,
            screenTitle
        )

        // A request error shows the illegal-state screen. A success feeds responses, which drives
        // the combineLatest pipeline above.
        if (operation == TariffAction.REORDER || operation == TariffAction.RENEW) {
            tariffOperationService.reorderTariff(clientNonce)
                .withLoading(this)
                .subscribe({ responses.onNext(it) }, { showIllegalStateError() })
                .addTo(this)
        }
    }

    /**
     * Overwrites both the title and the message, but leaves the result LiveData as it was.
     */
    fun showIllegalStateError() {
        screenTitle.value = localizationHelper.localize("toast_client_service_illegal_state_screen_title")
        message.value = TariffOperationResult(
            "ic_warning_light_xbig",
            localizationHelper.localize("toast_client_service_illegal_state_title"),
            localizationHelper.localize("toast_client_service_illegal_state_message"), true,
            localizationHelper.localize("toast_client_service_illegal_state_back_button_text")
        )
    }

    override fun setOperation(operationKey: String) {
        // An unknown key leaves the previously set operation in place.
        tariffOperationService.findAction(operationKey)?.let { this.operation = it }
    }

    override fun getMessage(): LiveData<TariffOperationResult>? = message
    override fun getResult(): LiveData<OperationResult>? = result
    override fun getScreenTitle(): LiveData<String> = screenTitle

    /**
     * The result LiveData is not saved. After a restore it holds no value until a new response
     * arrives.
     */
    override fun saveState(): String {
        return gson.toJson(TariffOperationResultState(screenTitle.value, message.value))
    }

    override fun restoreState(jsonString: String?) {
        var state: TariffOperationResultState? = null
        try {
            // Gson returns null for a null string. A malformed string throws JsonParseException,
            // which is logged, and state stays null.
            state = gson.fromJson(jsonString, TariffOperationResultState::class.java)
        } catch (e: JsonParseException) {
            Timber.d(e)
        }

        // A state without a message shows the illegal-state screen, even if it has a title.
        if (state?.message == null) {
            showIllegalStateError()
        } else {
            screenTitle.value = state.screenTitle
            message.value = state.message
        }
    }

    override fun initialize() {}
}
