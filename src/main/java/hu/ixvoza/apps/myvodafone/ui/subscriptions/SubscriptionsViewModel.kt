/*
 * Builds the sectioned list, toolbar and selection actions for the subscription picker.
 * handleSubscriptionInfo turns a fetched SubscriptionInfo into a LoadedState or an ErrorState and
 * pushes it onto stateSubject. The reactive pipelines in init join that state with the
 * configuration flow and with accountsSubject, and pass each combination to the callbacks.
 * buildViewState and buildSubscriptionItems turn a state into section headers and items.
 * onSubscriptionAction must run first: clearSearch, refresh and the title logic depend on the
 * customerAccountId and flow it stores, and the fetches do nothing while either one is null.
 */
package hu.ixvoza.apps.myvodafone.ui.subscriptions

import app.tracking.SubscriptionAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.callbacks2.GaltaRexCallbacks
import completables.bindCompletable
import app.configuration.ConfigStore
import app.configuration.TextProvider
import contactmodels.SubscriptionItem
import app.contacts.ContactsManager
import app.auth.CustomerRepository
import app.auth.NavigationActionRunnable
import app.deeplink.DeepLinkBuilder
import disposal.disposeWith
import app.retention.handlers.SharedCallbacks
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.customer.CategoryInfo
import hu.ixvoza.apps.models.customer.CustomerAccount
import hu.ixvoza.apps.models.customer.Flow
import hu.ixvoza.apps.models.customer.SelectedAccountAndSubscription
import hu.ixvoza.apps.models.customer.Subscription
import hu.ixvoza.apps.models.customer.SubscriptionInfo
import hu.ixvoza.apps.models.customer.SubscriptionType
import hu.ixvoza.apps.myvodafone.R
import app.preferences.SingleLiveEvent
import app.support.bindViewModel
import app.support.bindViewModelCancel
import localization.LocalizationHelper
import app.main.MenuMapper
import nonce.MvaClientNonceManager
import app.refresh.Refreshable
import reload.ReloadManager
import requests.registerRequest
import callbacks.LifecycleCallbacks
import app.session2.SessionState
import app.subscriptions.CategoryRankComparator
import app.subscriptions.NavigationCallback
import app.subscriptions.SubscriptionsCallback
import app.subscriptions.SubscriptionsFlowAction
import app.subscriptions.SubscriptionsListCallback
import app.subscriptions.SubscriptionsSearchCallback
import app.subscriptions.SubscriptionsViewModel2
import app.subscriptions2.SubscriptionsItem
import app.subscriptions2.SubscriptionsListItem
import app.subscriptions2.SubscriptionsNoItem
import app.subscriptions2.SubscriptionsSection
import app.subscriptions2.SubscriptionsToolbarState
import java.util.concurrent.TimeUnit

/**
 * View model exposing the view state of subscriptions page
 */
class SubscriptionsViewModel(
    configUpdater: ConfigStore,
    val configValueProvider: TextProvider,
    val localizationHelper: LocalizationHelper,
    val customerInteractor: CustomerRepository,
    val reloadManager: ReloadManager,
    val mvaClientNonceManager: MvaClientNonceManager,
    val sessionManager: SessionState,
    val contactsManager: ContactsManager,
    val deepLinkConfig: DeepLinkBuilder,
    val userDataAnalyticsManager: SubscriptionAnalytics
) : BaseViewModel(), Refreshable, SubscriptionsViewModel2, LifecycleCallbacks {

    override val searchQuery: MutableLiveData<String> = MutableLiveData()
    /**
     * Declared as read-only LiveData, but the object is a MutableLiveData, so itemsState can cast
     * it back and write to it.
     */
    override val subscriptions: LiveData<List<SubscriptionsListItem>> =
        MutableLiveData<List<SubscriptionsListItem>>()
    override val toolbarState: LiveData<SubscriptionsToolbarState> =
        MutableLiveData<SubscriptionsToolbarState>()
    override val startEvents: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Starts as false, and buildViewState sets it back to false for both the error state and the
     * loaded state.
     */
    override val isLoading: LiveData<Boolean> = MutableLiveData<Boolean>(false)
    override val subscriptionSelectedEvents: SingleLiveEvent<String> = SingleLiveEvent()
    override val navigationEvents: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * A BehaviorSubject keeps the latest state. This lets selectSubscription read .value, and lets
     * a later combineLatest subscriber get the current state at once.
     */
    @JvmField val stateSubject = io.reactivex.subjects.BehaviorSubject.create<SubscriptionsState>()
    /**
     * Second input of the combineLatest in init. That pipeline emits nothing until this subject
     * and stateSubject have each emitted at least once.
     */
    @JvmField val accountsSubject = io.reactivex.subjects.BehaviorSubject.create<List<SubscriptionItem>>()
    /**
     * A PublishSubject keeps no value, so only queries sent after the debounce pipeline subscribed
     * reach it.
     */
    val searchQueries = io.reactivex.subjects.PublishSubject.create<String>()
    val filteredItems: MutableLiveData<List<SubscriptionsListItem>> = MutableLiveData()
    @JvmField internal val filteredItemsState = filteredItems
    /**
     * Same object as subscriptions, already cast to its mutable type for writing.
     */
    @JvmField internal val itemsState = subscriptions as MutableLiveData<List<SubscriptionsListItem>>

    /**
     * Both fields are set only by onSubscriptionAction. While either is null, clearSearch and
     * refresh skip the fetch.
     */
    var customerAccountId: String? = null
    var flow: String? = null

    init {
        // combineLatest emits only after both stateSubject and the configuration flow have
        // produced a value, and then again on every later change of either one.
        io.reactivex.Observable.combineLatest(stateSubject, configUpdater.getConfigurationFlow(), MenuMapper.IDENTITY_RESPONSE_27)
            .map(SubscriptionsSearchCallback(this, 0))
            .subscribe(SubscriptionsCallback(this, 0), MenuMapper.ERROR_LOGGER_3)
            .disposeWith(this)

        // Debounced on the main thread. If "a", "ab" and "abc" arrive less than 300 ms apart, only
        // "abc" is passed on, 300 ms after the last keystroke.
        searchQueries.debounce(300L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(SubscriptionsSearchCallback(this, 1), SharedCallbacks.logError21)
            .disposeWith(this)

        io.reactivex.Observable.combineLatest(stateSubject, accountsSubject, MenuMapper.COMBINE_28)
            .subscribe(SubscriptionsSearchCallback(this, 2), SharedCallbacks.logError22)
            .disposeWith(this)
    }

    override fun updateSearchText(text: String?) {
        // A null text is dropped, but an empty string is still emitted as a query.
        val query = text ?: return
        searchQueries.onNext(query)
    }

    override fun clearSearch() {
        val accountId = customerAccountId
        val flow = this.flow

        // Fetches the subscription info for the account and flow. The subscription is registered
        // as a request of this model and disposed together with it.
        fun subscribe(subscriptionId: String, flow: String) =
            customerInteractor.fetchSubscriptionInfo(subscriptionId, flow)
                .bindViewModel(this)
                .subscribe(SubscriptionsCallback(this, 1), SubscriptionsListCallback(this, 1))
                .also {
                    it.registerRequest(this)
                    it.disposeWith(this)
                }

        // Nothing is fetched until onSubscriptionAction has supplied both values.
        if (accountId != null && flow != null) {
            subscribe(accountId, flow)
        }
    }

    override fun initialize() {
        // Refetches only when reloadManager reports that a reload is needed. Otherwise the current
        // state stays as it is.
        if (reloadManager.needsReload()) {
            clearSearch()
        }
    }

    /**
     * Sets the toolbar from the flow. LOGIN gives the login title with the flags (true, false).
     * ACCOUNT_SWITCH gives its own title with (true, true). Any other value, including null, gives
     * the subscription-switch title with (false, true).
     */
    override fun onSubscriptionAction(customerAccountId: String?, flow: String?) {
        this.customerAccountId = customerAccountId
        this.flow = flow

        (toolbarState as MutableLiveData<SubscriptionsToolbarState>).setValue(
            SubscriptionsToolbarState(
                if (flow == Flow.LOGIN.value) R.string.subscriptions_login_title
                else if (flow == Flow.ACCOUNT_SWITCH.value) R.string.subscriptions_account_switch_title
                else R.string.subscriptions_subscription_switch_title,
                flow == Flow.LOGIN.value || flow == Flow.ACCOUNT_SWITCH.value,
                flow != Flow.LOGIN.value
            )
        )
    }

    /**
     * Retrying repeats the same fetch as clearSearch, under the same null guard.
     */
    fun onRetry() = clearSearch()

    override fun refreshSubscriptions() {
        // Passes the resource of each SubscriptionsItem whose resource is non-null. Section
        // headers and empty-state items are left out.
        fun subscribe(subscriptions: List<SubscriptionsListItem>) =
            contactsManager.getContacts(subscriptions.filter {
                it is SubscriptionsItem && it.resource != null
            }.map { (it as? SubscriptionsItem)?.resource ?: "" })
                .subscribe(SubscriptionsListCallback(this, 0), GaltaRexCallbacks.logErrorSecondary)
                .also {
                    it.registerRequest(this)
                    it.disposeWith(this)
                }
        // Does nothing while the subscriptions list has no value yet.
        subscriptions.value?.let { subscribe(it) }
    }

    override fun refresh() {
        val accountId = customerAccountId
        val flow = this.flow

        // Unlike clearSearch, this fetch uses bindViewModelCancel and different callbacks, and it
        // is not registered as a request.
        fun subscribe(customerAccountId: String, flow: String) =
            customerInteractor.fetchSubscriptionInfo(customerAccountId, flow)
                .bindViewModelCancel(this)
                .subscribe(SubscriptionsSearchCallback(this, 3), SubscriptionsCallback(this, 2))
                .also { it.disposeWith(this) }

        if (accountId != null && flow != null) {
            subscribe(accountId, flow)
        }
    }

    override fun selectSubscription(id: String) {
        // Resets reloadManager before handling the selection. Picking the subscription that is
        // already in the session during SUBSCRIPTION_SWITCH only emits state.link. Any other pick
        // stores the subscription and account in the session, then sends the selection to the
        // server with a fresh nonce.
        fun select(state: SubscriptionsState.LoadedState, subscription: Subscription) {
            reloadManager.reset()
            if (subscription.id == sessionManager.getSubscription()?.id &&
                flow == Flow.SUBSCRIPTION_SWITCH.value) {
                subscriptionSelectedEvents.setValue(state.link)
            } else {
                sessionManager.setSubscription(subscription)
                sessionManager.setCustomerAccount(state.customerAccount)
                val selection = SelectedAccountAndSubscription(state.customerAccount.id, subscription.id)
                val action = SubscriptionsFlowAction(this, state)
                customerInteractor.selectAccountAndSubscription(mvaClientNonceManager.getNonce(), selection)
                    .bindCompletable(this)
                    .subscribe(NavigationActionRunnable(action, 3), NavigationCallback(action, 0))
                    .disposeWith(this)
            }
        }

        // The id is ignored unless the latest state is LoadedState and contains a subscription
        // with that id.
        val state = stateSubject.value
        if (state is SubscriptionsState.LoadedState) {
            state.subscriptions?.firstOrNull { it.id == id }?.let { select(state, it) }
        }
    }

    // Case-insensitive check whether the trimmed text contains the trimmed query
    fun matchesQuery(text: String?, query: String): Boolean =
        text != null && text.trim().lowercase().contains(query.trim().lowercase())

    // Observe subscriptions and display them with categories and section headers
    fun buildSubscriptionItems(subscriptions: List<Subscription>,
                               subscriptionItems: List<SubscriptionItem>?): List<SubscriptionsItem> {
        // sortedBy is stable, so subscriptions with equal rank keep their input order.
        val fetchedSubscriptions = subscriptions.sortedBy { it.rank }
        val subscriptionItemsValue = mutableListOf<SubscriptionsItem>()

        for (subscription in fetchedSubscriptions) {
            val subscriptionId = subscription.id
            val subscriptionType = subscription.type
            val isSubscriptionSwitch = flow == Flow.SUBSCRIPTION_SWITCH.value
            // An item is marked selected only in SUBSCRIPTION_SWITCH flow, and only when its id
            // matches the subscription held in the session.
            val selected = isSubscriptionSwitch && subscriptionId == sessionManager.getSubscription()?.id
            // Subscriptions without an id or a type are skipped and produce no item.
            if (subscriptionId != null && subscriptionType != null) {
                val actualResource = when {
                    // A null or empty resource falls back to the id. For example, a subscription
                    // with id "42" and resource "" is shown and matched with the resource "42".
                    subscription.resource.isNullOrEmpty() -> subscriptionId
                    else -> subscription.resource
                }
                // Entries are matched by normalized resource. When several entries match, the
                // first one in the list is used.
                val item = subscriptionItems?.firstOrNull {
                    ContactsManager.PhoneNumberNormalizer.normalize(it.resource) ==
                            ContactsManager.PhoneNumberNormalizer.normalize(actualResource)
                }
                val name = when {
                    // The entry's name wins unless it is null or empty. Otherwise the
                    // subscription's own name is used, which may itself be null.
                    item?.name.isNullOrEmpty() -> subscription.name
                    else -> item?.name
                }

                // Icon priority is contact icon, then subscription image, then a default chosen by
                // type. A null type gets the mobile icon, the same as PREPAID and POSTPAID.
                val subscriptionIconKey = item?.image ?: subscription.image ?: when (subscription.type) {
                    null, SubscriptionType.PREPAID, SubscriptionType.POSTPAID -> "ic_mobile_black"
                    SubscriptionType.INTERNET -> "ic_router"
                    SubscriptionType.TV -> "ic_tv"
                    SubscriptionType.VOIP -> "ic_voip"
                }

                // The fourth argument records whether any name was found. The last one is true
                // when the icon came from an image rather than from the type default.
                subscriptionItemsValue += SubscriptionsItem(
                    subscription.categoryId,
                    subscriptionId,
                    name,
                    name != null,
                    actualResource,
                    subscriptionIconKey,
                    selected,
                    item?.image != null || subscription.image != null
                )
            }
        }
        return subscriptionItemsValue
    }

    // Build list of items
    fun buildViewState(state: SubscriptionsState, subscriptionItems: List<SubscriptionItem>?): List<SubscriptionsListItem> =
        when (state) {
            is SubscriptionsState.ErrorState -> {
                (isLoading as MutableLiveData<Boolean>).setValue(false)
                // An error yields a single empty-state item, with its label chosen by flow in the
                // same way as the toolbar title.
                listOf(
                    SubscriptionsNoItem(
                        configValueProvider.getImageUrl("subscriptions_error_image"),
                        if (flow == Flow.LOGIN.value) R.string.subscriptions_login_error_label
                        else if (flow == Flow.ACCOUNT_SWITCH.value)
                            R.string.subscriptions_account_switch_error_label
                        else
                            R.string.subscriptions_subscription_switch_error_label,
                        R.dimen.subscriptions_error_margin_top
                    )
                )
            }
            is SubscriptionsState.LoadedState -> mutableListOf<SubscriptionsListItem>().apply {

                (isLoading as MutableLiveData<Boolean>).setValue(false)
                val categories = state.subscriptionCategories
                val fetchedSubscriptions = state.subscriptions

                // Categories without an id produce no section. A category with an id but no name
                // gets the localized fallback title.
                fun toSubscriptionSection(categoryInfo: CategoryInfo): SubscriptionsSection? {
                    val categoryId = categoryInfo.id
                    val categoryName = categoryInfo.name
                    return if (categoryId != null) {
                        SubscriptionsSection(
                            categoryName ?: localizationHelper.getString("subscriptions_category_fallback"),
                            categoryId
                        )
                    } else {
                        null
                    }
                }

                // Null categories count as an empty list. Sections are ordered by
                // CategoryRankComparator before any items are added.
                val subscriptionSections = (categories ?: emptyList())
                    .sortedWith(CategoryRankComparator<CategoryInfo>())
                    .mapNotNull {
                        toSubscriptionSection(it)
                    }

                // A header is added only when its category yields at least one item. So a category
                // whose subscriptions all lack an id or a type gets no header.
                subscriptionSections.forEach { section ->
                    val categoryItems = fetchedSubscriptions?.filter {
                        it.categoryId == section.categoryId
                    }
                    val subscriptionItemsValue = categoryItems?.let {
                        buildSubscriptionItems(it, subscriptionItems)
                    }
                    val items = subscriptionItemsValue ?: mutableListOf()
                    if (items.isNotEmpty()) {
                        this += section
                        this += items
                    }
                }

                // Add non-categorized items at the end in a separate section
                val uncategorizedItems = (fetchedSubscriptions ?: emptyList()).filter { subscription ->
                    !subscriptionSections.any { it.categoryId == subscription.categoryId }
                }
                // Items go here when their categoryId matches no kept section. That covers a null
                // categoryId and categories that were dropped or never listed. They form a final
                // "other" section with a null categoryId.
                val subscriptionItemsValue = buildSubscriptionItems(uncategorizedItems, subscriptionItems)
                if (subscriptionItemsValue.isNotEmpty()) {
                    this += SubscriptionsSection(
                        localizationHelper.getString("subscriptions_category_other"),
                        null
                    )
                    this += subscriptionItemsValue
                }
            }
        }

    /**
     * The two states a fetch can produce. Only LoadedState carries data for building the list and
     * for handling a selection.
     */
    sealed class SubscriptionsState {
        class LoadedState(
            val customerAccount: CustomerAccount,
            val subscriptionCategories: List<CategoryInfo>?,
            val subscriptions: List<Subscription>?,
            val link: String?
        ) : SubscriptionsState()

        object ErrorState : SubscriptionsState()
    }

    companion object {
        @JvmStatic
        fun handleSubscriptionInfo(model: SubscriptionsViewModel, info: SubscriptionInfo) {
            val customerAccount = info.customerAccount
            val subscriptionCategories = info.subscriptionCategories
            val subscriptions = info.subscriptions
            val link = info.link
            // LoadedState requires both a customer account and its id. A missing account or a
            // missing id yields ErrorState, even when subscriptions are present.
            if (customerAccount?.id != null) {
                model.stateSubject.onNext(
                    SubscriptionsState.LoadedState(customerAccount, subscriptionCategories, subscriptions, link)
                )
            } else {
                model.stateSubject.onNext(SubscriptionsState.ErrorState)
            }
        }
    }
}
