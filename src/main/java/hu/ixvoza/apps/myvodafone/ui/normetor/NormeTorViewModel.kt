/*
 * Builds the item list for a payment-settings screen: a header with an add-card deep link, one
 * entry per manageable payment method (or a placeholder when there are none), and a
 * recurring-payment card for the selected billing account. Settings are fetched through
 * paymentInteractor in refresh and loadPaymentSettings. The init block combines
 * paymentSettingsSource with the configuration flow and a shared status stream, maps them through
 * PaymentSettingsHandler and passes the results to PaymentSettingsConsumer.
 * selectedBillingAccountId is state shared between buildSections, which may reset it, and
 * removeCard, which sets it and rebuilds from the cached state.
 */
package hu.ixvoza.apps.myvodafone.ui.normetor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cards.CardOperationService
import navigation.DeepLinks as DeepLinkBuilder
import app.support.bindViewModel
import app.support.bindViewModelCancel
import app.configuration.ConfigStore
import app.configuration.TextProvider
import app.deeplink.DeepLinkBuilder as DeepLinkConfig
import disposal.disposeWith
import app.dashboard2.ResultDispatcher
import app.preferences.SingleLiveEvent
import app.localization.LocalizedFormatter
import app.customeraccounts.SharedFunctions
import localization.LocalizationHelper
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.payment.ManageablePaymentMethod
import hu.ixvoza.apps.models.payment.PaymentSettings
import hu.ixvoza.apps.myvodafone.R
import app.auth.PaymentRepository
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import callbacks.LifecycleCallbacks
import app.payment.form.PaymentFormState
import settings.payment.BillingAccount2
import settings.payment.NormeTorBankcard
import settings.payment.NormeTorButtonSection
import settings.payment.NormeTorItem
import settings.payment.NormeTorNoItem
import settings.payment.NormeTorRecurringPaymentCard
import settings.payment.NormeTorSeparator
import app.payment4.PaymentSettingsConsumer
import app.payment4.PaymentSettingsHandler
import app.payment4.NormeTorViewModel2
import app.refresh.Refreshable
import reload.ReloadManager
import util.BuilderUtils.formatCurrency as formatMoney
import util.BuilderUtils.concat as joinLabel
import tracking.track

class NormeTorViewModel(
        configUpdater: ConfigStore,
        private val configValueProvider: TextProvider,
        private val localizationHelper: LocalizationHelper,
        private val formatter: LocalizedFormatter,
        @JvmField internal val cardOperationService: CardOperationService,
        @JvmField internal val recurringPaymentService: PaymentFormState,
        private val paymentInteractor: PaymentRepository,
        private val reloadManager: ReloadManager,
        private val deepLinkConfig: DeepLinkConfig) : BaseViewModel(),
        NormeTorViewModel2, Refreshable, LifecycleCallbacks {

    /**
     * Emitted once on every initialize call, before any reload check.
     */
    override val cardRegistrationEvents: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Backing field for paymentMethods; removeCard writes rebuilt sections here directly.
     */
    @JvmField internal val sections = MutableLiveData<List<NormeTorItem>>()
    override val paymentMethods: LiveData<List<NormeTorItem>>
        get() = sections
    /**
     * Keeps the latest SettingsState so removeCard can rebuild the list without fetching again; it
     * also feeds the combined stream in init.
     */
    @JvmField internal val paymentSettingsSource = BehaviorSubject.create<SettingsState>()
    /**
     * Stays null until buildSections picks the first billing account or removeCard sets it.
     */
    @JvmField internal var selectedBillingAccountId : String? = null

    init {
        // combineLatest emits only after all three sources have emitted once, then again on any
        // later emission from any of them, so a configuration change also re-runs the mapping with
        // the last settings.
        Observable.combineLatest(paymentSettingsSource, configUpdater.configurationFlow, SharedFunctions.SETTINGS_PAYMENT_STATUS)
                .map(PaymentSettingsHandler(this))
                .subscribe(PaymentSettingsConsumer(this, 2), SharedFunctions.SETTINGS_PAYMENT_STATUS)
                .disposeWith(this)
    }

    override fun refresh() {
        // Errors go to ResultDispatcher; the subscription is tracked and disposed together with
        // the view model.
        val disposable = paymentInteractor.fetchPaymentSettings()
                .bindViewModel(this)
                .subscribe(PaymentSettingsConsumer(this, 0),
                        ResultDispatcher(this, 17))
        disposable.track(this)
        disposable.disposeWith(this)
    }

    override fun initialize() {
        cardRegistrationEvents.setValue(Unit)
        // The fetch is skipped when reloadManager reports no reload is needed.
        if (reloadManager.shouldReload())
            refresh()
    }

    /**
     * LoadedState wraps fetched settings; EmptyState falls into the else branch of buildSections
     * and yields the error placeholder.
     */
    sealed class SettingsState {
        class LoadedState(val settings: PaymentSettings) : SettingsState()
        object EmptyState : SettingsState()
    }

    /**
     * The list order is header, then cards or the no-card separator, then the recurring card if
     * one is built; for example, two cards and no billing accounts give header, card one with a
     * separator, and card two without one.
     */
    fun buildSections(state: SettingsState): List<NormeTorItem> {
        return when (state) {
            is SettingsState.LoadedState -> {
                val paymentSettings = state.settings
                val headerSection = NormeTorButtonSection(
                        R.string.settings_payment_section_title,
                        DeepLinkBuilder.buildDeepLinkDefaults(deepLinkConfigPath = deepLinkConfig.addNewCardLink(), pathParams = mapOf("(paymentoperation)" to "cardRegistration")))
                // Accounts without an id are dropped here, which is why it.id!! further down
                // cannot fail.
                val billingAccounts = paymentSettings.billingAccounts?.filter { it.id != null }
                // Example: with "B" selected but accounts [A, C], the selection is not found and
                // is replaced by "A"; an empty list clears it to null, while a null list leaves it
                // unchanged.
                val billingAccountSelected = selectedBillingAccountId != null && billingAccounts?.find { it.id == selectedBillingAccountId} != null
                if(billingAccounts != null && !billingAccountSelected)
                {
                        selectedBillingAccountId = billingAccounts.firstOrNull()?.id
                }
                val recurringSection = paymentSettings
                        .run {
                            val manageableRecurringPayments = manageableRecurringPayments
                            val recurringPaymentRemovedDeepLink = deepLinkConfig.paymentRecurringAddLink()
                            // Only payments with a billing account are matched, and only when an account is selected
                            val recurringPayment = selectedBillingAccountId?.let { selectedId ->
                                manageableRecurringPayments?.filter { it.billingAccountId != null }?.firstOrNull { it.billingAccountId == selectedId }
                            }
                            // takeIf returns null when the filtered account list is null or empty,
                            // so no recurring card is shown then. The elvis binds tighter than the
                            // comparison, so multipleBillingAccounts is (size or 0) > 1. The limit
                            // text exists only when both maxAmount and its value are present, with
                            // "HUF" as the default unit, and an account without a name shows its
                            // id.
                            NormeTorRecurringPaymentCard(
                                    billingAccounts = billingAccounts?.map { BillingAccount2(it.id!!, it.name ?: it.id) }.orEmpty(),
                                    currentlySelectedBillingAccountId = selectedBillingAccountId,
                                    multipleBillingAccounts = billingAccounts?.size ?: 0 > 1,
                                    recurringPaymentEnabled = recurringPayment != null,
                                    recurringPaymentBankcardName = recurringPayment?.paymentMethod?.name ?: "",
                                    recurringPaymentLimit = recurringPayment?.maxAmount?.let { money -> money.value?.let { formatMoney(it, formatter, money.unit ?: "HUF") } },
                                    recurringPaymentDescription = localizationHelper.getText("settings_payment_recurring_payment_description"),
                                    addLink = recurringPaymentRemovedDeepLink,
                                    modifyLink =  recurringPayment?.modifyLink,
                                    deleteLink =  recurringPayment?.deleteLink
                            ).takeIf { billingAccounts.isNullOrEmpty().not() }
                        }


                val manageablePaymentMethods = paymentSettings.manageablePaymentMethods
                // Only the last card hides its separator, and only when no recurring card follows
                // it.
                val manageableCards = manageablePaymentMethods
                        ?.mapIndexed { index, it ->
                            val isLast = index == ((manageablePaymentMethods?.size
                                    ?: 0) - 1)
                            val showSection = !(isLast && recurringSection == null)
                            it.toNormeTorBankcard(showSection = showSection)
                        }
                        ?.mapNotNull { it }
                val manageableCardsFinal =
                        if (manageableCards.isNullOrEmpty())
                            listOf(
                                    NormeTorSeparator(R.string.settings_payment_no_bankcard_label, separatorVisible = recurringSection != null)
                            )
                        else manageableCards


                ArrayList<NormeTorItem>().apply {
                    add(headerSection)
                    addAll(manageableCardsFinal)
                    if(recurringSection != null)
                    add(recurringSection)

                }
            }
            else -> listOf(
                    NormeTorNoItem(
                            icon = configValueProvider.getImageUrl("settings_payment_error_image"),
                            label = R.string.settings_payment_error_label,
                            topMargin = R.dimen.settings_payment_error_margin_top
                    )
            )
        }
    }

    /**
     * Returns null when the method has no id. Missing values are replaced by localized fallbacks:
     * a "no payment limit" text for the limit, a "no expiry date" text for the expiry, and an
     * empty string for the card number and the name. Present values are shown as a localized
     * prefix joined to the amount or to the last four digits.
     */
    private fun ManageablePaymentMethod.toNormeTorBankcard(showSection: Boolean) = run {
        NormeTorBankcard(
                name = this.name ?: "",
                paymentLimit = cardMaxAmount?.value?.let { joinLabel(localizationHelper.getText("settings_payment_bankcard_payment_limit"), formatMoney(it, formatter, cardMaxAmount?.unit ?: "HUF")) }
                        ?: localizationHelper.getText("settings_payment_bankcard_no_payment_limit"),
                cardNumber = lastFourDigits?.let { joinLabel(localizationHelper.getText("settings_payment_bankcard_last_four_digits_prefix"), it) } ?: "",
                expiryDate = expirationDate?.let { formatter.formatDateMonthShort(it) }
                        ?: localizationHelper.getText("settings_payment_bankcard_no_registration_expiry_date"),
                modifyLink = modifyLink,
                deleteLink = deleteLink,
                separatorVisible = showSection
        ).takeIf { id != null }
    }

    override fun selectCard(cardId: String?) {
        // Stores the id on the shared card-operation service for a later card operation.
        this.cardOperationService.cardId = cardId
    }


    override fun loadPaymentSettings() {
        // Unlike refresh, PaymentSettingsHandler is the success callback here,
        // PaymentSettingsConsumer receives the errors, and the subscription is not tracked.
        paymentInteractor.fetchPaymentSettings()
                .bindViewModelCancel(this)
                .subscribe(PaymentSettingsHandler(this),
                        PaymentSettingsConsumer(this, 1))
                .disposeWith(this)
    }

    override fun onRetry() {
        refresh()
    }

    override fun dismissWarning() {
        // Resets the card operation and all five recurring-payment form fields.
        cardOperationService.clear()
        recurringPaymentService.selectedPaymentMethod = null
        recurringPaymentService.amount = null
        recurringPaymentService.billingAccountId = null
        recurringPaymentService.recurringPayment = null
        recurringPaymentService.description = null
    }

    override fun removeCard(billingAccountId: String?) {
        // Does nothing beyond storing the id while no state is cached yet; otherwise the sections
        // are rebuilt right away with the new selection.
        selectedBillingAccountId = billingAccountId
        paymentSettingsSource.value?.let { state ->
            sections.setValue(buildSections(state))
            if (state is SettingsState.LoadedState) {
                val paymentSettings = state.settings
                recurringPaymentService.billingAccountId = billingAccountId
                // Picks the first recurring payment whose billingAccountId equals the id just
                // stored, or null when none matches.
                recurringPaymentService.recurringPayment = paymentSettings.manageableRecurringPayments?.firstOrNull{it.billingAccountId == recurringPaymentService.billingAccountId}
            }
        }

    }
}
