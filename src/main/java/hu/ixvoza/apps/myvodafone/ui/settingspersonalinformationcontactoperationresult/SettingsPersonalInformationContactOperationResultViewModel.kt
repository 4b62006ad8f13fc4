/*
 * Shows the outcome of saving the contact kept in the shared contact holder. saveContact sends it
 * with a nonce taken once at construction, and each response goes into responseSubject. The init
 * pipeline combines that subject with configuration updates, publishes the result code to
 * operationResultLiveData and then builds the result toast through showResult. Any failure, in the
 * request or in that pipeline, shows the illegal-state toast instead. saveState and restoreState
 * carry the current toast across recreation as JSON through Gson.
 */
package hu.ixvoza.apps.myvodafone.ui.settingspersonalinformationcontactoperationresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import config.ConfigUpdater
import disposables.attachTo
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.common.OperationResult
import hu.ixvoza.apps.models.customer.PersonalInformationContactOperationResponse
import java.util.Objects
import localization.LocalizationHelper
import nonce.MvaClientNonceManager
import operationresult.OperationResultSaver
import settings.contact.SettingsPersonalInformationContactOperationResult
import settings.contact.SettingsPersonalInformationContactOperationResultSavedState
import app.contact.ContactHolder as SettingsPersonalInformationContactService
import rxextensions.bindToViewModel
import savedstate.SavedStateHolder as SavedStateViewModel
import timber.log.Timber

@Suppress("SpellCheckingInspection")
class SettingsPersonalInformationContactOperationResultViewModel(
    configUpdater: ConfigUpdater,
    mvaClientNonceManager: MvaClientNonceManager,
    private val localizationHelper: LocalizationHelper,
    private val settingsPersonalInformationContactService: SettingsPersonalInformationContactService,
    private val gson: Gson
) : BaseViewModel(), OperationResultSaver, SavedStateViewModel {

    /**
     * Writable toast state. Observers read it through toastLiveData2, and saveState serializes its
     * current value.
     */
    @JvmField internal val toastLiveData: MutableLiveData<SettingsPersonalInformationContactOperationResult> = MutableLiveData()

    private val operationResultLiveData: MutableLiveData<OperationResult> = MutableLiveData()

    /**
     * Fetched once, so every saveContact call from this instance sends the same nonce.
     */
    private val mvaClientNonce: String = mvaClientNonceManager.get()

    /**
     * Holds the latest response, so each configuration emission can rebuild the toast from it with
     * freshly localized texts.
     */
    private val responseSubject: io.reactivex.subjects.BehaviorSubject<PersonalInformationContactOperationResponse> = io.reactivex.subjects.BehaviorSubject.create()

    init {
        // The result code is published before showResult runs, so operationResultLiveData is
        // already current when the toast changes. An exception thrown in either step reaches the
        // observer's error handler and shows the illegal-state toast.
        val responseSource = io.reactivex.Observable.combineLatest(responseSubject, configUpdater.configurationFlow) { response, _ -> response }
            .doOnNext { response -> operationResultLiveData.value = response.result }
            .doOnNext { response -> showResult(response) }
        val responseObserver = io.reactivex.internal.observers.LambdaObserver<PersonalInformationContactOperationResponse>({ }, { showIllegalStateToast() }, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
        // A null observer fails here with the library's message before any subscription is
        // attempted.
        Objects.requireNonNull(responseObserver, "observer is null")
        // Failures while subscribing are reported to the reactive library's error handler
        try {
            responseSource.subscribe(responseObserver)
        } catch (e: NullPointerException) {
            // A NullPointerException is passed on unchanged and throwIfFatal rethrows fatal
            // errors. Any other throwable is reported first and then becomes the cause of a new
            // NullPointerException.
            throw e
        } catch (e: Throwable) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(e)
            io.reactivex.plugins.RxJavaPlugins.onError(e)
            val exception = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            exception.initCause(e)
            throw exception
        }
        responseObserver.attachTo(this)
    }

    /**
     * Each call sends a new save request. A successful response is pushed into responseSubject for
     * the init pipeline to render, while a failed request shows the illegal-state toast directly.
     */
    override fun saveContact() {
        val saveSource = settingsPersonalInformationContactService
            .saveContact(mvaClientNonce)
            .bindToViewModel(this)
        val saveObserver = io.reactivex.internal.observers.ConsumerSingleObserver<PersonalInformationContactOperationResponse>({ response ->
            responseSubject.onNext(response)
        }, { showIllegalStateToast() })
        saveSource.subscribe(saveObserver)
        saveObserver.attachTo(this)
    }

    override fun initialize() = Unit

    /**
     * The save's outcome as the screen shows it: the contact kept, or refused with the backend's
     * message (a response without result counts as refused); the button closes the screen.
     */
    fun showResult(response: PersonalInformationContactOperationResponse) {
        // Any result other than SUCCESS, null included, takes the failure branch. With
        // errorMessage set, that message becomes the description; with errorMessage null, the
        // localized failure text is used. Both branches use the same button label.
        val success = response.result == OperationResult.SUCCESS
        toastLiveData.value = SettingsPersonalInformationContactOperationResult(
            iconSource = if (success) "ic_tick_light_xbig" else "ic_warning_light_xbig",
            title = localizationHelper.getString(if (success) "settings_personal_information_contact_result_success_title"
                else "settings_personal_information_contact_result_failure_title"),
            description = if (success) localizationHelper.getString("settings_personal_information_contact_result_success_description")
                else response.errorMessage ?: localizationHelper.getString("settings_personal_information_contact_result_failure_description"),
            buttonVisible = true,
            buttonLabel = localizationHelper.getString("settings_personal_information_contact_result_button_text")
        )
    }

    /**
     *  When no personal contact info is present in the viewmodel, the only operation, which can be offered is to navigate back.
     */
    fun showIllegalStateToast() {
        // Uses the same warning icon as the failure case of showResult, but with the illegal-state
        // texts and a back-button label.
        toastLiveData.value = SettingsPersonalInformationContactOperationResult(
            iconSource = "ic_warning_light_xbig",
            title = localizationHelper.getString("toast_client_service_illegal_state_title"),
            description = localizationHelper.getString("toast_client_service_illegal_state_message"),
            buttonVisible = true,
            buttonLabel = localizationHelper.getString("toast_client_service_illegal_state_back_button_text")
        )
    }

    override val toastLiveData2: LiveData<SettingsPersonalInformationContactOperationResult>
        get() = toastLiveData

    override val operationResultLiveData2: LiveData<OperationResult>
        get() = operationResultLiveData

    /**
     * Restores the toast from the saved state, or shows the illegal state toast when none was saved.
     */
    override fun restoreState(json: String) {
        // Malformed JSON is logged and then handled the same way as a state with no toast.
        val state = try {
            gson.fromJson(json, SettingsPersonalInformationContactOperationResultSavedState::class.java)
        } catch (e: JsonParseException) {
            Timber.d(e)
            null
        }

        val toast = state?.operationResult

        if (toast == null) {
            showIllegalStateToast()
        } else {
            toastLiveData.value = toast
        }
    }

    override fun saveState(): String {
        // Wraps the current toast. If no toast was set yet, the state carries null, and
        // restoreState then shows the illegal-state toast.
        return gson.toJson(SettingsPersonalInformationContactOperationResultSavedState(toastLiveData.value))
    }
}
