/*
 * Shows the outcome of saving consents. paymentStarted sends the repository's cachedConsents
 * together with a nonce fixed at construction, and its callbacks plus the responseSubject pipeline
 * handle the reply. The title comes from updateTitle, which reads both consentType and the current
 * result, so it must run again whenever either changes. onActionClick either requests a reload and
 * navigates onward, or marks the reload handled and closes. saveState and restoreState round-trip
 * the title, the toast state and the result through Gson JSON.
 */
package hu.ixvoza.apps.myvodafone.ui.settingsconsentssaveresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ui.FooterActions
import com.google.gson.JsonParseException
import app.configuration.ConfigStore
import io.reactivex.subjects.BehaviorSubject
import logging.Logger
import app.preferences.SingleLiveEvent
import localization.LocalizationHelper
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.common.OperationResult
import hu.ixvoza.apps.models.privacy.ConsentOperationResponse
import hu.ixvoza.apps.models.privacy.ConsentType
import hu.ixvoza.apps.myvodafone.service.accessories.ClientServiceIllegalStateException
import app.consent.ConsentRepository
import io.reactivex.Observable
import io.reactivex.Single
import disposables.addTo
import navigation.DeepLinks as AppUtils
import app.support.applyResponseHandling
import app.support.bindViewModelFlags
import app.support.withErrorHandler
import app.support.withSessionHandler
import nonce.MvaClientNonceManager
import requests.trackRequest
import reload.ReloadManager
import app.customeraccounts.SharedFunctions as SharedCallbacks
import app.deeplink.DeepLinkBuilder
import com.google.gson.Gson
import ui.SaveResultCallback
import ui.SaveResultHandler
import ui.SettingsConsentsSaveResultViewModelContract
import settings.consents2.SettingsConsentsSaveResult
import settings.consents2.SettingsConsentsSaveResultSavedState
import app.dashboard2.ResultDispatcher as ViewModelCallback

class SettingsConsentsSaveResultViewModel(
    configUpdater: ConfigStore,
    mvaClientNonceManager: MvaClientNonceManager,
    val localizationHelper: LocalizationHelper,
    val settingsConsentsService: ConsentRepository,
    val reloadManager: ReloadManager,
    val deepLinkConfig: DeepLinkBuilder,
    val gson: Gson
) : BaseViewModel(), SettingsConsentsSaveResultViewModelContract, FooterActions {

    /**
     * Null until setConsentType runs; while null, updateTitle sets an empty title and
     * onActionClick always closes.
     */
    var consentType: ConsentType? = null

    /**
     * Read once through takeWaitingToastState; saved and restored under
     * navigationLinkForToastCloseEvent.
     */
    var waitingToastState: String? = null

    val toastTitle = MutableLiveData<String>()
    override val title: LiveData<String> get() = toastTitle

    val settingsConsentsSaveResult = MutableLiveData<SettingsConsentsSaveResult>()
    override val resultData: LiveData<SettingsConsentsSaveResult> get() = settingsConsentsSaveResult

    val resultState = MutableLiveData<OperationResult>()
    override val paymentResultState: LiveData<OperationResult> get() = resultState

    val navigationEvents = SingleLiveEvent<String>()
    override val settingsNavigation: SingleLiveEvent<String> get() = navigationEvents

    val closeEvents = SingleLiveEvent<Unit>()
    override val closeState: SingleLiveEvent<Unit> get() = closeEvents

    /**
     * Taken once when the view model is built, so every updateConsents call from this instance
     * sends the same nonce.
     */
    val clientNonce: String = mvaClientNonceManager.getNonce()

    /**
     * The init pipeline subscribes to the subject held at construction, so assigning a new one
     * later does not reach it; combineLatest waits until this subject, configurationFlow and
     * CONSENT_RESPONSE have each emitted.
     */
    var responseSubject = BehaviorSubject.create<ConsentOperationResponse>()

    init {
        val disposable = Observable.combineLatest(
            responseSubject,
            configUpdater.configurationFlow,
            SharedCallbacks.CONSENT_RESPONSE
        )
            .doOnNext(SaveResultCallback(this, 1))
            .map(SaveResultHandler(this))
            .subscribe(ViewModelCallback(this, 15), SaveResultCallback(this, 2))
        disposable.addTo(this)
    }

    override fun setConsentType(type: String?) {
        consentType = settingsConsentsService.getConsentType(type)
        updateTitle()
    }

    /**
     * Builds a FAILED result with the warning icon and localized texts, and sets the title
     * directly instead of going through updateTitle.
     */
    fun showIllegalStateError() {
        with(localizationHelper) {
            toastTitle.setValue(getString("toast_client_service_illegal_state_screen_title"))
            settingsConsentsSaveResult.setValue(
                SettingsConsentsSaveResult(
                    getString("toast_client_service_illegal_state_title"),
                    "ic_warning_light_xbig",
                    getString("toast_client_service_illegal_state_message"),
                    true,
                    getString("toast_client_service_illegal_state_back_button_text"),
                    false,
                    OperationResult.FAILED
                )
            )
        }
    }

    fun updateTitle() {
        // Example: CALBEVIA with no result yet gives isSuccess false and the fallback title; with
        // a SUCCESS result and isCalbeViaMember true it gives the opting-in title. GENERAL ignores
        // the result, and any other type gets an empty title.
        val isSuccess = settingsConsentsSaveResult.value?.operationResult == OperationResult.SUCCESS
        val isCalbeViaOptingIn = settingsConsentsSaveResult.value?.isCalbeViaMember == true
        toastTitle.setValue(
            when (consentType) {
                ConsentType.GENERAL -> localizationHelper.getString("settings_consents_save_result_general_modification_title")
                ConsentType.CALBEVIA -> {
                    if (isSuccess) {
                        when (isCalbeViaOptingIn) {
                            true -> localizationHelper.getString("settings_consents_save_result_good_things_opting_in_title")
                            false -> localizationHelper.getString("settings_consents_save_result_good_things_modification_title")
                        }
                    } else {
                        localizationHelper.getString("settings_consents_save_result_good_things_fallback_title")
                    }
                }
                else -> ""
            }
        )
    }

    override fun paymentStarted() {
        val consents = settingsConsentsService.cachedConsents
        // A missing cache becomes a failing Single, so the error reaches the same subscriber as a
        // failed request instead of being thrown here.
        val request = if (consents == null) {
            Single.error<ConsentOperationResponse>(
                ClientServiceIllegalStateException("getConsents() wasn't called or returned with an error state")
            )
        } else {
            val repository = settingsConsentsService.settingsRepository
            repository.api.updateConsents(clientNonce, consents)
                .applyResponseHandling()
                .withErrorHandler(repository.errorHandler)
                .withSessionHandler(repository.sessionHandler)
        }
        val disposable = request.bindViewModelFlags(this)
            .subscribe(SaveResultCallback(this, 0), SaveResultHandler(this))
        disposable.trackRequest(this)
        disposable.addTo(this)
    }

    override fun takeWaitingToastState(): String? {
        // Returns the pending value once and clears it, so a second call gets null.
        val state = waitingToastState
        waitingToastState = null
        return state
    }

    override fun onActionClick() {
        // Only a successful CALBEVIA save requests a reload and navigates to the lanvaNoLink deep
        // link; every other case, including failures and GENERAL, marks the reload handled and
        // emits a close event.
        if (consentType == ConsentType.CALBEVIA &&
            settingsConsentsSaveResult.value?.operationResult == OperationResult.SUCCESS
        ) {
            reloadManager.requestReload()
            navigationEvents.setValue(AppUtils.buildDeepLinkDefaults(deepLinkConfig.lanvaNoLink()))
            return
        }
        reloadManager.markHandled()
        closeEvents.setValue(Unit)
    }

    /**
     * The title is stored as well, so restoring needs neither updateTitle nor consentType.
     */
    override fun saveState(): String {
        return gson.toJson(
            SettingsConsentsSaveResultSavedState(
                toastTitle.value,
                waitingToastState,
                settingsConsentsSaveResult.value
            )
        )
    }

    override fun restoreState(savedState: String?) {
        // Gson returns null for null input, and malformed JSON is logged and treated as null.
        val state = try {
            gson.fromJson(savedState, SettingsConsentsSaveResultSavedState::class.java)
        } catch (e: JsonParseException) {
            Logger.log(e)
            null
        }
        // A null state or a missing stored result shows the illegal-state error screen instead of
        // restoring.
        if (state?.settingsConsentsSaveResult == null) {
            showIllegalStateError()
        } else {
            toastTitle.setValue(state.toastTitle)
            waitingToastState = state.navigationLinkForToastCloseEvent
            settingsConsentsSaveResult.setValue(state.settingsConsentsSaveResult)
        }
    }

    override fun initialize() {}
}
