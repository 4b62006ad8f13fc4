/*
 * Feeds the My Services screen with a header built from the session's current subscription and a
 * set of tabs that depends on the subscription type. updateSubscriptionState fills the header
 * LiveData, and it prefers a contact name that loadContacts stored in items. updateTabs builds the
 * tabs from DeepLinkBuilder links but publishes them only once selectedLink matches one of them;
 * otherwise it emits the first tab's link as a link event. refresh runs both and then fires
 * refreshEvent, and configuration changes re-run the header.
 */
package hu.ixvoza.apps.myvodafone.ui.myservices

import ui.myservices.PermissionPresenter
import androidx.appcompat.widget.w0_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.myservices.tabs.MyServicesTab
import app.myservices.tabs.MyServicesTabs
import app.refresh.Refreshable
import app.configuration.ConfigStore
import app.configuration.TextProvider
import app.preferences.SingleLiveEvent
import localization.LocalizationHelper
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.customer.SubscriptionType
import java.util.regex.Pattern
import tracking.track
import navigation.DeepLinks as DeepLinkUtils
import requests.trackRequest
import app.deeplink.DeepLinkBuilder
import callbacks.LifecycleCallbacks
import app.contacts.ContactsManager
import app.contacts.ContactsManager.PhoneNumberNormalizer
import app.session2.SessionState
import contactmodels.SubscriptionItem
import app.analytics4.EventRecorder

class MyServicesViewModel(
    configUpdater: ConfigStore,
    private val configValueProvider: TextProvider,
    private val localizationHelper: LocalizationHelper,
    private val sessionManager: SessionState,
    private val contactsManager: ContactsManager,
    private val deepLinkConfig: DeepLinkBuilder,
    private val myServicesAnalyticsManager: EventRecorder
) : BaseViewModel(), PermissionPresenter, Refreshable, LifecycleCallbacks {
    /**
     * subscriptionAddress is set only when a name is found and fallbackAddress only when none is,
     * so hasSubscription tells the view which of the two is current.
     */
    private val subscriptionAddress = MutableLiveData<String>()
    private val fallbackAddress = MutableLiveData<String>()
    private val subscriptionName = MutableLiveData<String>()
    private val hasSubscription = MutableLiveData<Boolean>()
    private val tabs = MutableLiveData<MyServicesTabs>()
    /**
     * The Unit events are fired with setValue(null), so observers react to the firing alone, not
     * to a value.
     */
    private val tabsErrorEvent = SingleLiveEvent<Unit>()
    private val linkEvent = SingleLiveEvent<String>()
    private val loadingEvent = SingleLiveEvent<Unit>()
    private val refreshEvent = SingleLiveEvent<Unit>()

    /**
     * Contacts returned by loadContacts; null until that call succeeds, then searched by
     * updateSubscriptionState for a name for the current number.
     */
    var items: List<SubscriptionItem>? = null

    /**
     * Link of the current tab; null means no tab is chosen yet, which makes updateTabs emit the
     * first tab's link instead of publishing the tabs.
     */
    var selectedLink: String? = null

    override fun getSubscriptionAddress() = subscriptionAddress as LiveData<String>
    override fun getHasSubscription() = hasSubscription as LiveData<Boolean>
    override fun getSubscriptionName() = subscriptionName as LiveData<String>
    override fun getFallbackAddress() = fallbackAddress as LiveData<String>
    override fun getTabs() = tabs as LiveData<MyServicesTabs>
    override fun getLinkEvent(): SingleLiveEvent<String> = linkEvent
    override fun getLoadingEvent(): SingleLiveEvent<Unit> = loadingEvent
    override fun getRefreshEvent(): SingleLiveEvent<Unit> = refreshEvent
    override fun getTabsErrorEvent(): SingleLiveEvent<Unit> = tabsErrorEvent

    init {
        // The header is computed once at construction; skip(1) drops the first configuration
        // emission, so only later changes trigger a recompute.
        updateSubscriptionState()
        configUpdater.configurationFlow.skip(1L)
            .subscribe({ updateSubscriptionState() }, { it.printStackTrace() })
            .track(this)
    }

    override fun onSwitchUserClicked() {
        // Analytics are cleared even when no link can be built below.
        myServicesAnalyticsManager.clearAll()

        val switchAccountLink = configValueProvider.getLink("my_services_switch_user_link")
        val accountId = sessionManager.customerAccount?.id

        // Nothing is emitted unless both the configured link and the customer account id exist.
        if (switchAccountLink != null && accountId != null) {
            // The (id) placeholder and the account id are passed together as replacements to
            // buildDeepLinkDefaults.
            val replacements = w0_2.y("(id)", accountId)

            val deepLink = DeepLinkUtils.buildDeepLinkDefaults(switchAccountLink, replacements)
            linkEvent.setValue(deepLink)
        }
    }

    override fun onLinkSelected(link: String) {
        // Storing the link first lets updateTabs find its index among the tabs and publish them.
        selectedLink = link
        updateTabs()
    }

    override fun refresh() {
        updateSubscriptionState()
        updateTabs()

        refreshEvent.setValue(null)
    }

    // The screen loads its header and tabs when it is created, as on each return to it.
    override fun initialize() {
        refresh()
    }

    override fun onLifecycleCreate() {
        refresh()
    }

    override fun retry() {
        // Only fires the loading event; nothing is reloaded here.
        loadingEvent.setValue(null)
    }

    override fun loadContacts() {
        val subscription = sessionManager.subscription2
        val type = subscription?.type
        // Contacts are looked up only for non-TV, non-internet subscriptions; a null subscription
        // also passes this check but has no resource, so nothing is requested.
        if (type != SubscriptionType.TV && type != SubscriptionType.INTERNET) {
            val resource = sessionManager.subscription2?.resource

            resource?.let { msisdn ->
                val disposable = contactsManager
                    .getContacts(listOf(msisdn))
                    .subscribe({ contacts ->
                        items = contacts
                        // Re-runs the header so a contact's name can replace the subscription
                        // name.
                        updateSubscriptionState()
                    }, { it.printStackTrace() })
                disposable.trackRequest(this)
                disposable.track(this)
            }
        }
    }

    fun updateSubscriptionState() {
        val subscription = sessionManager.subscription2

        val subscriptionType = subscription?.type
        // TV and internet subscriptions show their long address if present, else the resource; all
        // other types show the resource.
        val address = if (subscriptionType == SubscriptionType.INTERNET ||
            subscriptionType == SubscriptionType.TV
        ) {
            // The type matched INTERNET or TV, so subscription is non-null here and !! cannot
            // throw.
            subscription!!.longAddress ?: subscription.resource
        } else {
            subscription?.resource
        }

        // Both sides are normalized so one number written in different formats still matches; the
        // first matching contact wins.
        val item = items?.firstOrNull {
            PhoneNumberNormalizer.normalize(it.resource) == PhoneNumberNormalizer.normalize(address)
        }
        val itemName = item?.name
        // A null or empty contact name falls back to the subscription's own name.
        val subscriptionName = if (itemName.isNullOrEmpty()) subscription?.name else itemName

        // With no name at all, only hasSubscription and fallbackAddress change, and
        // subscriptionName and subscriptionAddress keep their earlier values.
        if (subscriptionName != null) {
            hasSubscription.setValue(true)
            this.subscriptionName.setValue(subscriptionName)
            subscriptionAddress.setValue(address.orEmpty())
        } else {
            hasSubscription.setValue(false)
            fallbackAddress.setValue(address.orEmpty())
        }
    }

    fun updateTabs() {
        // Each tab is a pair of a localization key and its deep-link route, which may hold
        // placeholders such as (id).
        val myPlanTab = "my_services_tab_title_my_plan" to deepLinkConfig.norsaLixLink()
        val extraServicesTab =
            "my_services_tab_title_extra_services" to deepLinkConfig.myServicesExtraServicesLink()
        val ottTab = "my_services_tab_title_ott" to deepLinkConfig.myServicesOttLink()
        val galvoNexTab =
            "my_services_tab_title_current_spend" to deepLinkConfig.myServicesGalvoNexLink()
        val devicesTab = "my_services_tab_title_devices" to deepLinkConfig.myServicesDevicesLink()
        val retentionTab =
            "my_services_tab_title_retention" to deepLinkConfig.myServicesRetentionLink()

        val subscriptionType = sessionManager.subscription2?.type

        // Prepaid and postpaid get all six tabs, internet and TV drop current spend and retention,
        // and VoIP drops devices and retention; any other type, including no subscription, yields
        // null.
        val list = when (subscriptionType) {
            SubscriptionType.PREPAID -> listOf(
                myPlanTab,
                extraServicesTab,
                ottTab,
                galvoNexTab,
                devicesTab,
                retentionTab
            )
            SubscriptionType.POSTPAID -> listOf(
                myPlanTab,
                extraServicesTab,
                ottTab,
                galvoNexTab,
                devicesTab,
                retentionTab
            )
            SubscriptionType.INTERNET -> listOf(myPlanTab, extraServicesTab, ottTab, devicesTab)
            SubscriptionType.TV -> listOf(myPlanTab, extraServicesTab, ottTab, devicesTab)
            SubscriptionType.VOIP -> listOf(myPlanTab, extraServicesTab, ottTab, galvoNexTab)
            else -> null
        }

        // For an unhandled type, the tabs are cleared, the selection is dropped and the error
        // event fires.
        if (list == null) {
            tabs.setValue(null)
            selectedLink = null
            tabsErrorEvent.setValue(null)
            return
        }

        // The order follows list, so an index found in list also points at the same tab here.
        val tabs = list.map {
            MyServicesTab(localizationHelper.localize(it.first), it.second)
        }

        // Each branch above gives a non-empty list, so first() always has an element; tabs stay
        // unpublished until a link is selected, for example through onLinkSelected.
        val selectedLink = selectedLink ?: run {
            linkEvent.setValue(tabs.first().link)
            return
        }

        // Placeholders in a tab route match any single path segment of the selected link
        val index = list.indexOfFirst { (_, route) ->
            val routeId = Pattern.compile(route.replace("(id)", "([^/])+")
                .replace("(paymentoperation)", "([^/])+")
                .replace("(state)", "([^/])+")
                .replace("(tariffoperation)", "([^/])+")
                .replace("(allavo)", "([^/])+")
                .replace("(channel)", "([^/])+")
                .replace("(offeroperation)", "([^/])+")
                .replace("(type)", "([^/])+")
                .replace("(cardoperation)", "([^/])+")
                .replace("(recurringoperation)", "([^/])+")
            )
            // For example, a route a/(id)/b becomes a/([^/])+/b, which matches a/123/b but not
            // a/1/2/b, because matches() must cover the whole link.
            routeId.matcher(selectedLink).matches()
        }

        // A selected link that matches no tab falls back to emitting the first tab's link and
        // leaves the tabs unchanged.
        if (index < 0) {
            linkEvent.setValue(tabs.first().link)
            return
        }

        this.tabs.setValue(MyServicesTabs(tabs, index))
    }
}
