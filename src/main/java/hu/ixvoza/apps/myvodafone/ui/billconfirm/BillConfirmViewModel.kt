/*
 * Backs the bill payment confirmation screen. Every configuration emission goes to a
 * CallbackAdapter built with this view model and 20. confirmPayment records an analytics event,
 * then calls processPayment2 with the current client nonce. The string that call returns is
 * emitted once as a navigation event.
 */
package hu.ixvoza.apps.myvodafone.ui.billconfirm

import app.analytics4.BillsAnalyticsManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.mirarix.MiraRix
import app.billing.BillPaymentOperation
import app.configuration.ConfigStore
import app.preferences.SingleLiveEvent
import app.localization.LocalizedFormatter
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import localization.LocalizationHelper
import nonce.MvaClientNonceManager
import navigation.Navigator
import app.support.bindViewModelFlags
import disposables.addTo

class BillConfirmViewModel(
    configUpdater: ConfigStore,
    val localizationHelper: LocalizationHelper,
    val formatter: LocalizedFormatter,
    val billingService: BillPaymentOperation,
    private val mvaClientNonceManager: MvaClientNonceManager,
    private val billsAnalyticsManager: BillsAnalyticsManager,
) : BaseViewModel(), Navigator {

    /**
     * This is public and mutable, so callers can set it directly; getUiState exposes the same
     * instance.
     */
    val uiState = MutableLiveData<MiraRix?>()
    private val navigationEvents = SingleLiveEvent<String>()

    /**
     * The confirmation is rebuilt after every configuration update.
     */
    init {
        configUpdater.configurationFlow.subscribe({
            // A new adapter is created for each emission.
            app.callbacks.CallbackAdapter(this, 20).accept(it)
        }, {}).addTo(this)
    }

    override fun getUiState(): LiveData<MiraRix?> = uiState

    override fun initialize() = Unit

    override fun getNavigationEvents(): SingleLiveEvent<String> = navigationEvents

    /**
     * The analytics event is recorded before the payment call, so it is logged even when the
     * payment fails.
     */
    override fun confirmPayment() {
        billsAnalyticsManager.trackPaymentConfirmPay()
        // The payment page link it returns is opened; a failure is discarded here.
        billingService.processPayment2(mvaClientNonceManager.nonce)
            .bindViewModelFlags(this)
            .subscribe({ navigationEvents.value = it }, {})
            .addTo(this)
    }
}
