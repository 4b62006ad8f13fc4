/*
 * Deletes the top-up operation's last contact through the top-up client and passes the outcome to
 * handler objects built around this view model. deleteContact sends the request with the nonce and
 * the contact id, and turns a missing id into an error on the same Single so both paths share one
 * subscriber. Separately, init joins responseSubject with the configuration flow, filters each
 * pair and passes the rest on. Results on that path are delivered only once a configuration has
 * been emitted.
 */
package hu.ixvoza.apps.myvodafone.ui.topupdeletecontactresult

import androidx.lifecycle.MutableLiveData
import app.retention.handlers.SharedCallbacks as ConfigCombiners
import app.configuration.ConfigStore
import topup3.TopUpDeleteContactResult
import deleteresultscreen.ErrorHandler
import deleteresultscreen.ResultHandler
import deleteresultscreen.TopUpDeleteContactResultActions
import disposables.addTo
import extensions.applySchedulers
import extensions.bind
import extensions.withAuthErrorHandler
import extensions.withGlobalErrorHandler
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.topup.TopUpContactOperationResponse
import hu.ixvoza.apps.myvodafone.service.accessories.ClientServiceIllegalStateException
import io.reactivex.Observable
import io.reactivex.Single
import localization.LocalizationHelper
import nonce.MvaClientNonceManager
import reload.ReloadManager
import topup2.TopUpOperation
import app.velnera.handlers.ViewModelErrorConsumer

class TopUpDeleteContactResultViewModel constructor(
    configUpdater: ConfigStore,
    localizationHelper: LocalizationHelper,
    topUpService: TopUpOperation,
    reloadManager: ReloadManager,
    mvaClientNonceManager: MvaClientNonceManager
) : BaseViewModel(), TopUpDeleteContactResultActions {
    override val message = MutableLiveData<String>()
    override val result = MutableLiveData<TopUpDeleteContactResult>()
    val topUpService: TopUpOperation
    val reloadManager: ReloadManager
    val mvaClientNonceManager: MvaClientNonceManager
    /**
     * The BehaviorSubject keeps the latest response and replays it to new subscribers; it is
     * declared above init so it already exists when init combines it.
     */
    var responseSubject = io.reactivex.subjects.BehaviorSubject.create<TopUpContactOperationResponse>()
    val localizationHelper: LocalizationHelper
    override fun deleteContact() {
        val nonce: String = mvaClientNonceManager.nonce
        val contactId: String? = topUpService.lastContact?.id
        // A null last contact or id fails the Single with ClientServiceIllegalStateException
        // instead of throwing, so this error reaches the same subscriber as a failed request.
        val operation: Single<TopUpContactOperationResponse> = if (contactId == null) {
            Single.error(
                ClientServiceIllegalStateException("selectedDeletableContact or selectedDeletableContact id was null during deleteContact()")
            )
        } else {
            val topUpClient = topUpService.topUpClient
            topUpClient.api.deleteContact(nonce, contactId)
                .applySchedulers().withAuthErrorHandler(topUpClient.authErrorHandler)
                .withGlobalErrorHandler(topUpClient.globalErrorHandler)
        }
        // For a Single the first consumer receives the response and the second the error, so
        // ErrorHandler gets the success value and ResultHandler(this, 0) gets any failure.
        operation.bind(this as TopUpDeleteContactResultViewModel)
            .subscribe(ErrorHandler(this), ResultHandler(this, 0))
            .addTo(this as TopUpDeleteContactResultViewModel)
    }

    override fun initialize() {}

    init {
        this.topUpService = topUpService
        this.reloadManager = reloadManager
        this.mvaClientNonceManager = mvaClientNonceManager
        this.localizationHelper = localizationHelper
        Observable.combineLatest(
            responseSubject,
            configUpdater.getConfigurationFlow(),
            ConfigCombiners.passTopUpContactResponse
        )
            .filter(ErrorHandler(this) as io.reactivex.functions.Predicate<Any>)
            .subscribe(ResultHandler(this, 1), ViewModelErrorConsumer(this, 12))
            .addTo(this as TopUpDeleteContactResultViewModel)
    }
}
