/*
 * Backs a top-up confirmation screen: init sends every configuration emission to VelneRaHandler
 * together with whether the top-up is for someone else, and confirmTopUp reports analytics and
 * starts the payment. The payment's result string becomes the navigation event, so the screen
 * moves on only when processPayment2 succeeds.
 */
package hu.ixvoza.apps.myvodafone.ui.velnera

import app.analytics4.LocationReporter
import androidx.lifecycle.MutableLiveData
import app.configuration.ConfigStore
import app.configuration.TextProvider
import app.velnera.handlers.VelneRaHandler
import confirmscreen.TopUpConfirmActions
import disposables.addTo
import app.retention.handlers.SharedCallbacks as ErrorConsumers
import extensions.bind
import app.localization.LocalizedFormatter
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import app.preferences.SingleLiveEvent
import localization.LocalizationHelper
import nonce.MvaClientNonceManager
import topup2.TopUpOperation

class VelneRaViewModel constructor(
    configUpdater: ConfigStore,
    configValueProvider: TextProvider,
    localizationHelper: LocalizationHelper,
    formatter: LocalizedFormatter,
    topUpService: TopUpOperation,
    mvaClientNonceManager: MvaClientNonceManager,
    topUpAnalyticsManager: LocationReporter
) : BaseViewModel(), TopUpConfirmActions {
    override val title = MutableLiveData<Int>()
    override val description = MutableLiveData<String>()
    override val amountText = MutableLiveData<String>()
    override val isButtonVisible = MutableLiveData<Boolean>()
    override val subtitle = MutableLiveData<String>()
    override val buttonText = MutableLiveData<String>()
    override val footnote = MutableLiveData<String>()
    override val navigationEvent = SingleLiveEvent<String>()

    val configValueProvider: TextProvider
    val localizationHelper: LocalizationHelper
    val formatter: LocalizedFormatter
    val topUpService: TopUpOperation
    val mvaClientNonceManager: MvaClientNonceManager
    val topUpAnalyticsManager: LocationReporter
    override fun initialize() {}
    /**
     * The analytics call uses the amount held by topUpService when confirm is pressed, and the
     * payment takes the current nonce from the nonce manager.
     */
    override fun confirmTopUp() {
        topUpAnalyticsManager.setSpeed(topUpService.isTopUpForSomeoneElse, topUpService.amount?.value)
        topUpService.processPayment2(mvaClientNonceManager.nonce).bind(this as VelneRaViewModel)
            .subscribe({ s -> navigationEvent.setValue(s) }) { t -> }.addTo(this as VelneRaViewModel)
    }

    init {
        // Constructor parameters are copied into the declared fields here, since those fields have
        // no initializers.
        this.configValueProvider = configValueProvider
        this.localizationHelper = localizationHelper
        this.formatter = formatter
        this.topUpService = topUpService
        this.mvaClientNonceManager = mvaClientNonceManager
        this.topUpAnalyticsManager = topUpAnalyticsManager
        // A null flag counts as false, and it is read only once here, so later changes in
        // topUpService do not reach the handler.
        val isForSomeoneElse: Boolean = topUpService.isTopUpForSomeoneElse ?: false
        configUpdater.getConfigurationFlow()
            .subscribe(VelneRaHandler(this, isForSomeoneElse, 1), ErrorConsumers.logError1)
            .addTo(this as VelneRaViewModel)
    }
}
