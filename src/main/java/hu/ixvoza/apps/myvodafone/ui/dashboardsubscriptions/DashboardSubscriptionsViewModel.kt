/*
 * Backs the subscriptions dashboard by turning the customer's subscription list into list items,
 * optionally enriched with matching local contacts. The items are filtered by the selected tab and
 * capped by a configured limit. subscriptionInfo and resources are BehaviorSubjects whose latest
 * values feed two combineLatest streams built in init: one pairs subscription info with
 * configuration updates and one pairs it with contacts, each delivered to a SubscriptionsCallback.
 * buildSubscriptionItems stores the full list in subscriptionItems, and buildVisibleItems derives
 * the shown list from it and selectedTab, so reload and tab selection depend on an earlier build.
 * Selecting a subscription switches the session through the customer repository, and the other
 * actions publish navigation links.
 */
package hu.ixvoza.apps.myvodafone.ui.dashboardsubscriptions

import app.dashboard2.ResultDispatcher
import app.analytics4.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks.CallbackAdapter
import app.configuration.ConfigStore
import app.configuration.TextProvider
import contactmodels.SubscriptionItem
import app.contacts.ContactsManager
import app.auth.NavigationActionRunnable as ActionAdapter
import app.deeplink.DeepLinkBuilder
import disposal.addToComposite
import app.preferences.SingleLiveEvent
import app.support2.ErrorCode
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.customer.Flow
import hu.ixvoza.apps.models.customer.SelectedAccountAndSubscription
import hu.ixvoza.apps.models.customer.SubscriptionInfo
import hu.ixvoza.apps.models.customer.SubscriptionType
import app.auth.CustomerRepository
import localization.LocalizationHelper
import nonce.MvaClientNonceManager
import util.addDisposable
import app.dashboard.ResponseHandlers
import rxextensions.bindToViewModel
import app.session2.SessionState
import app.dashboard.subscriptions.model.DashboardListItem
import app.dashboard.subscriptions.model.DashboardShowMoreItem
import app.dashboard.subscriptions.model.DashboardSubscriptionItem
import app.dashboard.subscriptions.model.SubscriptionBanner
import app.dashboard.subscriptions.model.SubscriptionTabs
import subscriptionsdashboard.SubscriptionsCallback
import app.dashboard.subscriptions.SubscriptionsViewModel2
import navigation.DeepLinks as AppUtils
import app.support.bindViewModel
import app.callbacks2.SwitchCallback
import app.tracking.SubscriptionAnalytics

/**
 * Class: DashboardSubscriptionsViewModel
 *
 * The view model for the dashboard subscriptions view.
 */
class DashboardSubscriptionsViewModel(
    configUpdater: ConfigStore,
    private val configValueProvider: TextProvider,
    private val localizationHelper: LocalizationHelper,
    private val customerInteractor: CustomerRepository,
    private val mvaClientNonceManager: MvaClientNonceManager,
    @JvmField internal val sessionManager: SessionState,
    private val contactsManager: ContactsManager,
    private val deepLinkConfig: DeepLinkBuilder,
    private val dashboardAnalyticsManager: AnalyticsTracker,
    private val userDataAnalyticsManager: SubscriptionAnalytics
) : BaseViewModel(), SubscriptionsViewModel2 {

    private val accountName: MutableLiveData<String> = MutableLiveData<String>()
    private val accountRole: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Holds the filtered and possibly truncated view of subscriptionItems that the screen shows.
     * It is recomputed on each tab change and after each build.
     */
    private val visibleSubscriptions = MutableLiveData<List<DashboardListItem>>()
    internal val pageInfo = MutableLiveData<SubscriptionBanner?>()
    @JvmField internal val tabs: MutableLiveData<SubscriptionTabs?> = MutableLiveData()
    /**
     * This is the categoryId of the chosen tab and stays null until onTabSelected succeeds. While
     * it is null, a subscription item passes the filter only if its own categoryId is also null.
     */
    @JvmField internal var selectedTab: String? = null
    private val switchLink = SingleLiveEvent<String>()
    private val switchEvent = SingleLiveEvent<Unit?>()
    private val manageEvent = SingleLiveEvent<Unit?>()

    val subscriptionInfo = io.reactivex.subjects.BehaviorSubject.create<SubscriptionInfo>()
    @JvmField internal val resources = io.reactivex.subjects.BehaviorSubject.create<List<SubscriptionItem>>()
    /**
     * Holds the full unfiltered list from the last buildSubscriptionItems call and is empty before
     * the first build.
     */
    private var subscriptionItems: List<DashboardListItem> = emptyList()

    init {
        accountName.setValue(sessionManager.customerAccount?.name)
        accountRole.setValue(sessionManager.customerAccount?.displayRole)

        // Emits only after subscriptionInfo and the configuration flow have each produced a value,
        // then again on every new value from either source.
        val infoUpdates = io.reactivex.Observable.combineLatest(subscriptionInfo, configUpdater.configurationFlow, ErrorCode.subscriptionInfoCombiner)
        val infoObserver = io.reactivex.internal.observers.LambdaObserver(
            SubscriptionsCallback(this@DashboardSubscriptionsViewModel, 1), ResponseHandlers.responseHandler4,
            io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()
        )
        infoUpdates.subscribe(infoObserver)
        infoObserver.addToComposite(this@DashboardSubscriptionsViewModel)

        // Uses the same pattern for contacts, so subscription info alone never reaches this
        // callback until resources has emitted as well.
        val contactUpdates = io.reactivex.Observable.combineLatest(subscriptionInfo, resources, ErrorCode.contactsCombiner)
        val contactObserver = io.reactivex.internal.observers.LambdaObserver(
            SubscriptionsCallback(this@DashboardSubscriptionsViewModel, 2), ResponseHandlers.responseHandler5,
            io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()
        )
        contactUpdates.subscribe(contactObserver)
        contactObserver.addToComposite(this@DashboardSubscriptionsViewModel)
    }

    override fun getAlert(): LiveData<SubscriptionBanner?> {
        return pageInfo
    }

    override fun getTabs(): LiveData<SubscriptionTabs?> {
        return tabs
    }

    override fun getRefreshEvents(): SingleLiveEvent<Unit?> {
        return switchEvent
    }

    override fun getSubscriptions(): LiveData<List<DashboardListItem>> {
        return visibleSubscriptions
    }

    override fun getNavigationTarget(): SingleLiveEvent<String> {
        return switchLink
    }

    override fun getCloseEvents(): SingleLiveEvent<Unit?> {
        return manageEvent
    }

    override fun getTitle(): LiveData<String> {
        return accountName
    }

    override fun getSubtitle(): LiveData<String> {
        return accountRole
    }

    override fun initialize() {}

    override fun onAlertActionClick() {
        dashboardAnalyticsManager.clearSession()
        // When no banner is present, the link set here is null.
        switchLink.setValue(pageInfo.value?.link)
    }

    /**
     * Used to retry to download the subscription info.
     */
    override fun onRetry() {
        // Does nothing when the session has no customer account or the account has no id.
        sessionManager.customerAccount?.id?.let { id ->
            val subscriptionRequest = customerInteractor.fetchSubscriptionInfo(id, Flow.SUBSCRIPTION_SWITCH.value)
                .bindViewModel(this@DashboardSubscriptionsViewModel)
                .subscribe(SwitchCallback(this@DashboardSubscriptionsViewModel, 21), CallbackAdapter(this@DashboardSubscriptionsViewModel, 25))
            subscriptionRequest.addDisposable(this@DashboardSubscriptionsViewModel)
            subscriptionRequest.addToComposite(this@DashboardSubscriptionsViewModel)
        }
    }

    /**
     * Looks up the local contacts for the phone numbers of the listed subscriptions.
     */
    override fun reload() {
        // Only subscription items contribute numbers. Before any build the list is empty, and
        // getContacts then receives no numbers.
        val numbers = subscriptionItems.filterIsInstance<DashboardSubscriptionItem>().map { item -> item.resource }
        val contactsRequest = contactsManager.getContacts(numbers)
        val contactsObserver = io.reactivex.internal.observers.ConsumerSingleObserver(SubscriptionsCallback(this@DashboardSubscriptionsViewModel, 0), ResponseHandlers.responseHandler3)
        contactsRequest.subscribe(contactsObserver)
        contactsObserver.addDisposable(this@DashboardSubscriptionsViewModel)
        contactsObserver.addToComposite(this@DashboardSubscriptionsViewModel)
    }

    override fun onTabSelected(position: Int) {
        // A null tabs value or an out-of-range position, such as 5 with three tabs, leaves both
        // the selection and the list unchanged.
        tabs.value?.tabs?.getOrNull(position)?.let { tab ->
            selectedTab = tab.categoryId
            visibleSubscriptions.setValue(buildVisibleItems())
        }
    }

    /**
     * Suppose the limit text is "3" and five items match: the result is the first three plus a new
     * DashboardShowMoreItem, four entries in all. A limit of 0 yields only the show-more entry,
     * and a non-numeric limit shows every filtered item.
     */
    fun buildVisibleItems(): List<DashboardListItem> {

        val filtered = subscriptionItems.filter { it is DashboardShowMoreItem || it is DashboardSubscriptionItem && it.categoryId == selectedTab }
        val visible = mutableListOf<DashboardListItem>()

        configValueProvider.getText("tray_subscriptions_limit").toIntOrNull()?.let {
            if (filtered.size > it) {
                visible.addAll(filtered.subList(0, it))
                visible.add(DashboardShowMoreItem())
            } else {
                visible.addAll(filtered)
            }
        } ?: visible.addAll(filtered)

        return visible
    }

    fun buildSubscriptionItems(subscriptionInfo: SubscriptionInfo, resources: List<SubscriptionItem>?) {

        // Null subscriptions give an empty list, and the order is by ascending rank.
        val subscriptions = (subscriptionInfo.subscriptions ?: emptyList()).sortedBy { it.rank }

        subscriptionItems = subscriptions.map {

            // If the category is not included in the tabs, include it in the default one
            val subscription = if (tabs.value?.tabs?.none { tab -> tab.categoryId == it.categoryId } == true) {
                // The remap only happens once tabs and their list are loaded. With no tabs, the ==
                // true check fails and the original category is kept.
                it.copy(categoryId = "client_only_category_id")
            } else {
                it
            }

            // Used below to flag the item that matches the session's current subscription.
            val selectedSubscription = sessionManager.subscription?.id

            // Check if we have a local contact with this phone number
            val resource = resources?.firstOrNull { item -> ContactsManager.PhoneNumberNormalizer.normalize(item.resource) == ContactsManager.PhoneNumberNormalizer.normalize(subscription.resource) }

            // Try to find an appropriate image and name
            val avatar = resource?.image ?: subscription.image ?: when (subscription.type) {
                // Falls back in order from the contact image to the subscription's own image to an
                // icon name chosen by type. Any type not listed gets the mobile icon.
                SubscriptionType.INTERNET -> "ic_router_big"
                SubscriptionType.TV -> "ic_tv_big"
                SubscriptionType.VOIP -> "ic_voip_big"
                else -> "ic_mobile_big"
            }

            // An empty or null contact name falls back to the subscription name, and a null title
            // becomes an empty string below.
            val title = resource?.name?.takeUnless { name -> name.isNullOrEmpty() } ?: subscription.name

            // The last argument records whether the avatar came from a contact image.
            DashboardSubscriptionItem(
                subscription.categoryId,
                subscription.id,
                subscription.id == selectedSubscription,
                title ?: "",
                subscription.resource ?: "",
                avatar,
                resource?.image != null
            )
        }

        // Uses postValue rather than setValue, unlike the other setters here, since this may be called from a
        // stream callback.
        visibleSubscriptions.postValue(buildVisibleItems())
    }

    /**
     * Callback for selecting a different subscription.
     * Used to set the internal value and switch the session.
     */
    override fun selectSubscription(item: DashboardSubscriptionItem) {

        // Reads the latest emitted info. If nothing has been emitted yet, or the id is not in its
        // list, nothing happens.
        val info = subscriptionInfo.value
        val subscription = info?.subscriptions?.firstOrNull { subscription -> subscription.id == item.id }

        if (subscription != null) {

            // Choosing the subscription that is already active only navigates to the info's link.
            if (subscription.id == sessionManager.subscription?.id) {
                switchLink.setValue(info?.link)
            } else {

                // The session is updated before the remote selection call, so it already points at
                // the new subscription while the request is in flight.
                sessionManager.subscription = subscription

                val selection = SelectedAccountAndSubscription(info?.customerAccount?.id, subscription.id)
                // Tracks the change and fires the event exposed by getRefreshEvents. Both the
                // completion and error handlers below are built from this same lambda.
                val onSwitched = {
                    userDataAnalyticsManager.trackSubscriptionChange()
                    switchEvent.setValue(null)
                }

                // Sends the current client nonce together with the customer account id from the
                // latest info and the chosen subscription id.
                customerInteractor.selectAccountAndSubscription(mvaClientNonceManager.nonce, selection)
                    .bindToViewModel(this@DashboardSubscriptionsViewModel)
                    .subscribe(ActionAdapter(onSwitched, 3), ResultDispatcher(onSwitched, 1))
                    .addToComposite(this@DashboardSubscriptionsViewModel)
            }
        }
    }

    override fun onFooterClicked() {

        // Skipped when there is no customer account id. Otherwise it links to the customer
        // subscriptions page with the id under "(id)" and the subscription switch flow as a
        // separate map.
        sessionManager.customerAccount?.id?.let { id ->

            switchLink.setValue(AppUtils.buildDeepLinkDefaults(deepLinkConfig.customerSubscriptionsLink(), mapOf("(id)" to id), mapOf("flow" to Flow.SUBSCRIPTION_SWITCH.value)))
        }
    }
}
