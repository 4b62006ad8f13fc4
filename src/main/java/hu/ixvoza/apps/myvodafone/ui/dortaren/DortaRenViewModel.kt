/*
 * Drives the result screen for activating or declining an offer in one of two channels.
 * loadOperation stores the channel, action and offer id and sets the title. start then sends the
 * activate or decline request, and its response goes into responseSubject. The init stream
 * combines that response with configuration updates to publish the operation result and the result
 * card. refresh and reload read the latest response to report it to the analytics managers and to
 * pick a navigation deep link or a close event, while saveState and restoreState carry the pending
 * message and result card through JSON.
 */
package hu.ixvoza.apps.myvodafone.ui.dortaren

import app.analytics4.SessionController as GoodThingsAnalyticsManager
import app.analytics4.ViewStyler as MyOffersAnalyticsManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import app.configuration.ConfigStore
import app.deeplink.DeepLinkBuilder
import disposables.addTo
import app.preferences.SingleLiveEvent
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.common.OperationResult
import hu.ixvoza.apps.models.offer.OfferOperationResponse
import hu.ixvoza.apps.myvodafone.service.accessories.ClientServiceIllegalStateException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.subjects.BehaviorSubject
import localization.LocalizationHelper
import logging.Logger
import nonce.MvaClientNonceManager
import app.offer.OfferActionHandler as OfferGoodThingsService
import dortaren.OfferResultViewModelContract
import offerresult.DortaRen
import offerresult.DortaRenSavedState
import reload.ReloadManager
import savedstate.SavedStateHolder as ViewModelInitializer
import navigation.DeepLinks as AppUtils
import support.bindFlagsOnly

/**
 * Serves both OfferResultViewModelContract and ViewModelInitializer, but initialize is empty, so
 * all setup comes from loadOperation, start and restoreState.
 */
class DortaRenViewModel(
        configUpdater: ConfigStore,
        mvaClientNonceManager: MvaClientNonceManager,
        private val reloadManager: ReloadManager,
        private val deepLinkConfig: DeepLinkBuilder,
        val localizationHelper: LocalizationHelper,
        private val offerCalbeViaService: OfferGoodThingsService,
        private val myOffersAnalyticsManager: MyOffersAnalyticsManager,
        private val calbeViaAnalyticsManager: GoodThingsAnalyticsManager,
        private val gson: Gson) : BaseViewModel(), OfferResultViewModelContract, ViewModelInitializer {

    /**
     * Only loadOperation sets these three; start, refresh, reload and the init filter read them,
     * so loadOperation must run before start or no request is sent.
     */
    private var category: OfferGoodThingsService.ChannelType? = null
    private var offerId: String? = null
    private var action: OfferGoodThingsService.OfferAction? = null
    /**
     * Only restoreState sets this, and pendingMessage() hands it out once; every emission of the
     * init stream also clears it, before the category filter runs.
     */
    private var pendingMessage: String? = null

    private val resultLiveData = MutableLiveData<DortaRen?>()
    private val titleLiveData = MutableLiveData<String>()
    private val operationLiveData = MutableLiveData<OperationResult>()
    /**
     * Taken once when the view model is built, so every request sent from start uses this same
     * nonce.
     */
    private val mvaClientNonce = mvaClientNonceManager.nonce()
    private val navigationEvent = SingleLiveEvent<String>()
    private val closeEvent = SingleLiveEvent<Unit>()

    /**
     * Holds the latest response from start; its value, null until a response arrives, picks the
     * branches in refresh, reload and shouldShowRating.
     */
    private val responseSubject = BehaviorSubject.create<OfferOperationResponse>()

    /**
     * combineLatest emits only after both the response subject and the configuration flow have
     * emitted once; with a null category the value is dropped, but only after pendingMessage has
     * been cleared.
     */
    init {
        // Re-emits the latest operation response whenever the configuration changes
        Observable.combineLatest(responseSubject, configUpdater.configurationFlow(),
                BiFunction { response: OfferOperationResponse, _: Any -> response })
                .doOnNext { pendingMessage = null }
                .filter { category != null }
                .subscribe(this::showOperationSplash) { Logger.d(it) }
                .addTo(this)
    }

    override fun loadOperation(categoryKey: String?, offerIdKey: String?, actionKey: String?) {
        category = offerCalbeViaService.findChannelType(categoryKey)
        offerId = offerIdKey
        action = offerCalbeViaService.findOfferAction(actionKey)

        // For example GOOD_THINGS with DECLINE gives
        // offer_operation_result_good_things_deactivation_title; any other mix, including a null
        // channel or action, gives no key and the title becomes an empty string.
        val titleKey = when (category) {
            OfferGoodThingsService.ChannelType.OFFER -> when (action) {
                OfferGoodThingsService.OfferAction.ACTIVATE -> "offer_operation_result_offer_activation_title"
                OfferGoodThingsService.OfferAction.DECLINE -> "offer_operation_result_offer_deactivation_title"
                else -> null
            }
            OfferGoodThingsService.ChannelType.GOOD_THINGS -> when (action) {
                OfferGoodThingsService.OfferAction.ACTIVATE -> "offer_operation_result_good_things_activation_title"
                OfferGoodThingsService.OfferAction.DECLINE -> "offer_operation_result_good_things_deactivation_title"
                else -> null
            }
            else -> null
        }

        val title = titleKey?.let { localizationHelper.localize(it) }
        titleLiveData.value = title ?: ""
    }

    override fun refresh() {
        // Only a successful GOOD_THINGS response reaches the analytics calls; every path then ends
        // in navigateToHome.
        if (category == OfferGoodThingsService.ChannelType.GOOD_THINGS
                && responseSubject.value?.result == OperationResult.SUCCESS) {
            when (action) {
                OfferGoodThingsService.OfferAction.ACTIVATE -> calbeViaAnalyticsManager.flushQueue()
                OfferGoodThingsService.OfferAction.DECLINE -> calbeViaAnalyticsManager.pauseTracking()
                else -> {}
            }
        }
        navigateToHome()
    }

    /**
     * Exposes the navigation deep-link event that navigateToHome and reload post to.
     */
    override fun messageFlow(): SingleLiveEvent<String> = navigationEvent

    /**
     * The reload manager is told about the close before the close event is posted to observers.
     */
    fun finishFlow() {
        reloadManager.onFlowClosed()
        closeEvent.value = Unit
    }

    fun navigateToHome() {
        reloadManager.onDeepLinkNavigation()
        // Uses the lanvaNoLink path with no extra parameters, unlike the offer channel link built
        // in reload.
        navigationEvent.value = AppUtils.buildDeepLinkDefaults(deepLinkConfig.lanvaNoLink())
    }

    fun showIllegalStateError() {
        titleLiveData.value = localizationHelper.localize("toast_client_service_illegal_state_screen_title")

        // The result is always FAILED with the warning icon, whatever response came before; the
        // boolean and empty-string arguments are passed by position.
        resultLiveData.value = DortaRen(
                localizationHelper.localize("toast_client_service_illegal_state_title"),
                localizationHelper.localize("toast_client_service_illegal_state_message"),
                "ic_warning_light_xbig",
                OperationResult.FAILED,
                true,
                localizationHelper.localize("toast_client_service_illegal_state_back_button_text"),
                false,
                ""
        )
    }

    override fun backEvents(): SingleLiveEvent<Unit> = closeEvent

    override fun offerState(): LiveData<DortaRen?> = resultLiveData

    override fun operationResult(): LiveData<OperationResult> = operationLiveData

    /**
     * Exposes the title stream that loadOperation and showIllegalStateError set.
     */
    override fun errorMessages(): LiveData<String> = titleLiveData

    override fun reload() {
        // Pair equality matches channel and action together; a pair with a null part matches no
        // branch, so no analytics call is made. For OFFER the name from offerDetails is passed on,
        // and it may be null.
        when (Pair(category, action)) {
            Pair(OfferGoodThingsService.ChannelType.OFFER, OfferGoodThingsService.OfferAction.ACTIVATE) -> {
                if (responseSubject.value?.result == OperationResult.SUCCESS) {
                    val offerDetails = offerCalbeViaService.offerDetails
                    myOffersAnalyticsManager.setSubtitle(offerDetails?.name)
                } else if (responseSubject.value?.result == OperationResult.FAILED) {
                    val offerDetails = offerCalbeViaService.offerDetails
                    myOffersAnalyticsManager.setLabel(offerDetails?.name)
                }
            }
            Pair(OfferGoodThingsService.ChannelType.OFFER, OfferGoodThingsService.OfferAction.DECLINE) -> {
                if (responseSubject.value?.result == OperationResult.SUCCESS) {
                    val offerDetails = offerCalbeViaService.offerDetails
                    myOffersAnalyticsManager.setVisible(offerDetails?.name)
                } else if (responseSubject.value?.result == OperationResult.FAILED) {
                    val offerDetails = offerCalbeViaService.offerDetails
                    myOffersAnalyticsManager.setIcon(offerDetails?.name)
                }
            }
            Pair(OfferGoodThingsService.ChannelType.GOOD_THINGS, OfferGoodThingsService.OfferAction.ACTIVATE) -> {
                if (responseSubject.value?.result == OperationResult.SUCCESS) {
                    calbeViaAnalyticsManager.endSession()
                } else if (responseSubject.value?.result == OperationResult.FAILED) {
                    calbeViaAnalyticsManager.refreshConfig()
                }
            }
            Pair(OfferGoodThingsService.ChannelType.GOOD_THINGS, OfferGoodThingsService.OfferAction.DECLINE) -> {
                if (responseSubject.value?.result == OperationResult.SUCCESS) {
                    calbeViaAnalyticsManager.clearStorage()
                } else if (responseSubject.value?.result == OperationResult.FAILED) {
                    calbeViaAnalyticsManager.resumeTracking()
                }
            }
        }
        // For OFFER, any response, success or not, leads to the offer channel index link with the
        // (channel) placeholder set to the OFFER channel; no response closes the flow.
        when (category) {
            OfferGoodThingsService.ChannelType.OFFER -> {
                if (responseSubject.value != null) {
                    reloadManager.onDeepLinkNavigation()
                    val path = deepLinkConfig.offerChannelIndexLink()
                    val channel = OfferGoodThingsService.ChannelType.OFFER.toOfferChannel()
                    navigationEvent.value = AppUtils.buildDeepLinkDefaults(path, mapOf("(channel)" to channel))
                } else {
                    finishFlow()
                }
            }
            // Success closes the flow, failure goes home and no response closes; any other
            // non-null result does nothing here.
            OfferGoodThingsService.ChannelType.GOOD_THINGS -> {
                if (responseSubject.value?.result == OperationResult.SUCCESS) {
                    finishFlow()
                } else if (responseSubject.value?.result == OperationResult.FAILED) {
                    navigateToHome()
                } else if (responseSubject.value == null) {
                    finishFlow()
                }
            }
            null -> { /* no-op */ }
        }
    }

    /**
     * True only for a successful GOOD_THINGS activation; a successful GOOD_THINGS decline, for
     * example, returns false.
     */
    override fun shouldShowRating(): Boolean {
        return category == OfferGoodThingsService.ChannelType.GOOD_THINGS &&
                action == OfferGoodThingsService.OfferAction.ACTIVATE &&
                responseSubject.value?.result == OperationResult.SUCCESS
    }

    /**
     * Read once: a second call returns null until restoreState stores a new message.
     */
    override fun pendingMessage(): String? {
        val message = pendingMessage
        pendingMessage = null
        return message
    }

    override fun start() {
        val call = when (action) {
            OfferGoodThingsService.OfferAction.ACTIVATE -> {
                // A null category passes a null channel to the service call.
                val channel = category?.toOfferChannel()
                offerCalbeViaService.activateOffer(mvaClientNonce, channel)
            }
            OfferGoodThingsService.OfferAction.DECLINE -> {
                val channel = category?.toOfferChannel()
                // Only the decline call takes offerId; activation sends just the nonce and
                // channel.
                offerCalbeViaService.declineOffer(mvaClientNonce, channel, offerId)
            }
            else -> null
        }
        // Only ACTIVATE and DECLINE build a call, so any other action starts no request and the
        // screen gets no operation result. Any error from the request shows the illegal-state
        // error screen through showServiceError.
        call?.bindFlagsOnly(this)
            ?.subscribe(
                { responseSubject.onNext(it) },
                this::showServiceError
            )
            ?.addTo(this)
    }

    /**
     * Only the pending message and the current card go into the JSON; category, action, offer id,
     * title and the response itself are not saved.
     */
    override fun saveState(): String {
        val responseData = offerState().value
        val savedState = DortaRenSavedState(pendingMessage, responseData)
        return gson.toJson(savedState)
    }

    /**
     * Malformed JSON is logged and handled like a missing card, which shows the illegal-state
     * error. Otherwise the saved message and card come back. responseSubject is not touched here,
     * so it keeps whatever response it already held.
     */
    override fun restoreState(savedStateJson: String) {
        val savedState = try {
            gson.fromJson(savedStateJson, DortaRenSavedState::class.java)
        } catch (e: JsonParseException) {
            Logger.d(e)
            null
        }

        if (savedState?.operationResult == null) {
            showIllegalStateError()
        } else {
            pendingMessage = savedState.navigationLinkForToastCloseEvent
            resultLiveData.value = savedState.operationResult
        }
    }

    /**
     * Does nothing; state comes from loadOperation, start and restoreState instead.
     */
    override fun initialize() {}

    private fun showOperationSplash(response: OfferOperationResponse) {
        // The operation result is posted on every emission, but the card also needs a non-null
        // action, which the init filter does not check.
        operationLiveData.value = response.result
        // The result card: OfferResultMapper (which nothing else calls) gives its texts, icon and buttons.
        action?.let { a -> category?.let { c -> resultLiveData.value = offerresult.OfferResultMapper(localizationHelper)(a, c, response) } }
    }

    private fun showServiceError(error: Throwable) {
        // ClientServiceIllegalStateException goes unlogged while any other error is logged; both
        // then show the same error screen.
        if (error !is ClientServiceIllegalStateException) {
            Logger.d(error)
        }
        showIllegalStateError()
    }

}
