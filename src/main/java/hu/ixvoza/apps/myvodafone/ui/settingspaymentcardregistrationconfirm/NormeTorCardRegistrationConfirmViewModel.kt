/*
 * Backs the card-registration confirm screen by exposing statusData and errorMessage to the view
 * through the ResultCallbacks contract. On creation it subscribes to the configuration flow, with
 * ResultDispatcher bound to this view model as the success handler. confirmCardRegistration sends
 * the client nonce to the card operation service, and the result goes to a ViewModelCallback bound
 * to this view model.
 */
package hu.ixvoza.apps.myvodafone.ui.settingspaymentcardregistrationconfirm

import androidx.lifecycle.MutableLiveData
import cards.CardOperationService
import app.configuration.ConfigStore
import app.main.MenuMapper
import nonce.MvaClientNonceManager
import paymentcard.PaymentCardState
import app.preferences.SingleLiveEvent
import result.ResultCallbacks
import app.support.bindViewModelFlags
import app.dashboard2.ResultDispatcher
import app.ui.callbacks.ViewModelCallback
import util.addDisposable
import localization.LocalizationHelper
import app.localization.LocalizedFormatter
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel

class NormeTorCardRegistrationConfirmViewModel(
    configUpdater: ConfigStore,
    val localizationHelper: LocalizationHelper,
    val formatter: LocalizedFormatter,
    val cardOperationService: CardOperationService,
    val mvaClientNonceManager: MvaClientNonceManager
) : BaseViewModel(), ResultCallbacks {

    override val statusData = MutableLiveData<PaymentCardState>()
    /**
     * A SingleLiveEvent, so each error text is delivered as a one-shot event.
     */
    override val errorMessage = SingleLiveEvent<String>()

    init {
        addDisposable(configUpdater.configurationFlow.subscribe(
            ResultDispatcher(this, 19),
            MenuMapper.ERROR_LOGGER_2
        ), this)
    }
    override fun confirmCardRegistration() {
        // The nonce is read at call time, so every confirmation sends whatever nonce the manager
        // holds at that moment.
        addDisposable(cardOperationService.confirmCard(mvaClientNonceManager.nonce)
            .bindViewModelFlags(this)
            .subscribe(ViewModelCallback(this, 5),
                MenuMapper.ERROR_LOGGER_2
            ), this)
    }

    /**
     * Nothing to prepare here, because the config subscription starts in init and the confirmation
     * waits for an explicit call.
     */
    override fun initialize() {
    }
}
