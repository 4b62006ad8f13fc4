/*
 * View model for a top-up screen: it exposes LiveData for the title, contacts, amount labels,
 * payment selector and input visibility, and writes each user choice into the shared topUpService,
 * which the other methods read back. Pushing Unit into dataRequests starts a load. The switched
 * result is combined with the configuration flow, so nothing reaches the dispatcher until both
 * have emitted. Navigation leaves through navigationEvents as one-shot deep links. saveState and
 * restoreState round-trip only the self-top-up flag and contact id as JSON, and restoring goes
 * back through applyTopUpInfo.
 */
package hu.ixvoza.apps.myvodafone.ui.topup

import app.analytics4.LocationReporter
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import app.configuration.ConfigStore
import app.configuration.TextProvider
import app.deeplink.DeepLinkBuilder
import app.dashboard2.ResultDispatcher
import disposables.addTo
import app.retention.handlers.SharedCallbacks
import app.preferences.SingleLiveEvent
import navigation.DeepLinks as deepLinkFactory
import app.localization.LocalizedFormatter
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import localization.LocalizationHelper
import app.logging.Logger2
import app.payment3.AddPaymentItem
import app.payment3.LastFourDigitsItem
import app.payment3.PaymentMethodItem
import app.payment3.PaymentMethodSelectorData
import io.reactivex.Observable as EventStream
import reload.ReloadManager
import savedstate.SavedStateHolder as StateSavable
import io.reactivex.subjects.PublishSubject as EventSubject
import topup.TopUpContact2
import topup.TopUpArgs as TopUpInfoArgs
import topup.TopUpSavedState
import app.topup.viewmodel.ResultMapper
import app.topup.viewmodel.TopUpModel
import topup2.TopUpOperation
import app.ui.callbacks.ViewModelCallback

class TopUpViewModel(
        configUpdater: ConfigStore,
        val localizationHelper: LocalizationHelper,
        val configValueProvider: TextProvider,
        val formatter: LocalizedFormatter,
        val topUpService: TopUpOperation,
        val reloadManager: ReloadManager,
        val deepLinkConfig: DeepLinkBuilder,
        val topUpAnalyticsManager: LocationReporter,
        val gson: Gson
) : BaseViewModel(), TopUpModel, StateSavable {
    override val title = MutableLiveData<Int>()
    override val general = MutableLiveData<Boolean>()
    override val contacts = MutableLiveData<List<TopUpContact2>>()
    override val amountLabels = MutableLiveData<List<String>>()
    override val message = MutableLiveData<String>()
    override val selectedAmountIndex = MutableLiveData<Int>()
    override val amountIndex = MutableLiveData<Int>()
    override val paymentState = MutableLiveData<PaymentMethodSelectorData>()
    override val manualEntryVisible = MutableLiveData(false)
    override val contactsVisible = MutableLiveData(true)

    override val navigationEvents = SingleLiveEvent<String>()

    var contactId: String? = null
    var amounts: List<String>? = null

    /**
     * Each emission starts a new load; switchMap disposes the previous inner stream, so only the
     * latest request's result is combined.
     */
    val dataRequests = EventSubject.create<Unit>()

    init {
        val localizedDataDisposable = EventStream.combineLatest(
                dataRequests.switchMap(ViewModelCallback(this, 11) as io.reactivex.functions.Function<Unit, io.reactivex.ObservableSource<Any>>),
                configUpdater.configurationFlow,
                ResultMapper.zipResult
        ).subscribe(ResultDispatcher(this, 22), SharedCallbacks.logError4)

        localizedDataDisposable.addTo(this)
    }

    override fun applyTopUpInfo(args: TopUpInfoArgs) {
        // A null selfTopUp counts as false, so missing or restored-null arguments produce a
        // general top-up for someone else.
        val selfTopUp = args.selfTopUp == true
        // canContinue and the analytics calls read this flag, so it must be set before the user
        // continues or submits.
        topUpService.isTopUpForSomeoneElse = !selfTopUp

        general.setValue(!selfTopUp)
        title.setValue(if (selfTopUp) R.string.topup_title_self else R.string.topup_title_general)
        contactId = args.contactId
    }

    override fun getData() {
        dataRequests.onNext(Unit)
    }

    override fun initialize() {
        // Without a reload, the screen is re-synced from values already held in topUpService
        // rather than refetched.
        if (reloadManager.needsReload()) {
            getData()
        } else {
            updateSelectedAmount()

            topUpService.selectedMethod?.let {
                // If paymentState has no value yet, copy is skipped and null is posted.
                val newData = paymentState.value?.copy(selectedPaymentMethodHashCode = it.hashCode())
                paymentState.setValue(newData)
            }
        }
    }

    /**
     * The contact list and manual entry are kept mutually exclusive: showing one always hides the
     * other.
     */
    fun setSubmitState(value: Boolean) {
        contactsVisible.setValue(value)
        manualEntryVisible.setValue(!value)
    }

    override fun reset() {
        topUpService.reset()
    }

    override fun selectContact(id: String?) {
        // Requires the service to be initialized. A null or unknown id leaves both selectedContact
        // and subscriberId null.
        topUpService.checkInitialized()
        val newContact = topUpService.contacts?.firstOrNull { it.id == id }
        topUpService.apply {
            selectedContact = newContact
            subscriberId = newContact?.id
        }

        // The contact's default amount is applied only if its formatted text appears in
        // amountLabels. Otherwise the current index and service amount stay as they were.
        topUpService.selectedContact?.defaultAmount?.value?.let { amount ->
            findAmountIndex(amount).takeIf { it >= 0 }?.let {
                selectedAmountIndex.setValue(it)
                topUpService.setAmount(amount)
            }
        }

        setSubmitState(true)
    }

    override fun setEditedContact(id: String?) {
        topUpService.checkInitialized()
        topUpService.lastContact = topUpService.contacts?.firstOrNull { it.id == id }

        navigationEvents.setValue(deepLinkConfig.topUpDeleteContactConfirmLink())
    }

    /**
     * Matches by formatted text, not by number. For example, if the labels are two entries and the
     * formatter turns 1000.0 into exactly the second one, the result is 1. It returns -1 for a
     * null amount, unset labels or no match.
     */
    fun findAmountIndex(amount: Double?): Int {
        if (amount == null) {
            return -1
        }
        return amountLabels.value?.indexOf(formatter.formatDecimalNumber(amount))
                ?: -1
    }

    /**
     * Falls back to the first label when the stored amount is null or not among the labels.
     */
    fun updateSelectedAmount() {
        selectedAmountIndex.setValue(
                findAmountIndex(topUpService.amount?.value).takeIf { it >= 0 } ?: 0
        )
    }

    override fun onContinue() {
        if (canContinue()) {
            navigationEvents.setValue(deepLinkConfig.topUpFreeAmountLink())
        } else {
            setSubmitState(false)
        }
    }

    override fun onSubmit() {
        if (canContinue()) {
            topUpAnalyticsManager.setBearing(
                    topUpService.isTopUpForSomeoneElse,
                    topUpService.amount?.value
            )
            val selectedPaymentMethod = topUpService.selectedMethod
            // Type 1 opens the add-card flow before the payment
            if (selectedPaymentMethod?.type == 1) {

                val addCardLink = deepLinkConfig.addNewCardLink()

                // The add-card link gets "topup" under the (paymentoperation) path parameter key.
                val defaultsForTopUpPayment = mapOf("(paymentoperation)" to "topup")
                navigationEvents.setValue(deepLinkFactory.buildDeepLinkDefaults(deepLinkConfigPath = addCardLink, pathParams = defaultsForTopUpPayment))
            } else {
                navigationEvents.setValue(deepLinkFactory.buildDeepLinkDefaults(deepLinkConfigPath = deepLinkConfig.topUpPaymentConfirmLink()))
            }
        } else {
            setSubmitState(false)
        }
    }

    fun canContinue(): Boolean {
        // A self top-up can always proceed; a top-up for someone else needs a selected contact.
        return topUpService.isTopUpForSomeoneElse == false || topUpService.selectedContact != null
    }

    override fun onAmountSelected(index: Int) {
        // Reads the raw amounts list, not the formatted labels. For example, with amounts "500"
        // and "1000", index 1 gives 1000.0. A null list, an out-of-range index or non-numeric text
        // sets the amount to null.
        val amount = if (amounts != null) amounts?.getOrNull(index)?.toDoubleOrNull() else null
        topUpService.setAmount(amount)
    }

    override fun onPaymentOptionSelected(paymentHashCode: Int?) {
        val newData = paymentState.value?.copy(selectedPaymentMethodHashCode = paymentHashCode)
        paymentState.setValue(newData)

        // Items are matched by hashCode against the stored selection; no match yields null.
        val selected = paymentState.value?.let { data ->
            data.items?.firstOrNull { it.hashCode() == data.selectedPaymentMethodHashCode }
        }
        val topUpForSomeoneElse = topUpService.isTopUpForSomeoneElse
        // Each selector item type reports its own save status; a null selection reports nothing.
        when (selected) {
            is LastFourDigitsItem -> topUpAnalyticsManager.setStatus(topUpForSomeoneElse, "Saved")
            is PaymentMethodItem -> topUpAnalyticsManager.setStatus(topUpForSomeoneElse, "SavingNow")
            is AddPaymentItem -> topUpAnalyticsManager.setStatus(topUpForSomeoneElse, "DoNotSave")
        }

        topUpService.selectedMethod = selected
    }

    override fun saveState(): String {
        // selfTopUp is stored as the negation of general, and is null if general was never set.
        return gson.toJson(TopUpSavedState(selfTopUp = general.value?.not(), contactId = topUpService.selectedContact?.id))
    }

    override fun restoreState(json: String) {
        val info = try {
            gson.fromJson<TopUpSavedState>(json, TopUpSavedState::class.java)
        } catch (e: JsonParseException) {
            Logger2.forest.log(e)
            null
        }
        applyTopUpInfo(TopUpInfoArgs(selfTopUp = info?.selfTopUp, contactId = info?.contactId))
    }
}
