/*
 * Backs the account dashboard screen by exposing the session's customer account name and role, a
 * menu item list and a navigation target as LiveData. The menu list comes from a stream that pairs
 * the latest Menu held in menuResult with each configuration emission. That stream is mapped
 * through DashboardMenuMapper and delivered through ResultDispatcher, so it produces nothing until
 * both sources have emitted. loadMenu requests the ACCOUNT menu from the home repository, while
 * clearState and onSwitchAccountsClicked push navigation links. Every subscription is registered
 * with the view model through addToComposite.
 */
package hu.ixvoza.apps.myvodafone.ui.dashboardaccount

import app.dashboard2.DashboardAccountContract
import app.dashboard2.DashboardMenuMapper
import app.dashboard2.ResultDispatcher
import accountitems.AccountMenuItem
import app.analytics4.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.configuration.ConfigStore
import app.configuration.MenuProvider
import app.configuration.TextProvider
import app.customeraccounts.SharedFunctions
import app.deeplink.DeepLinkBuilder
import disposal.addToComposite
import app.preferences.SingleLiveEvent
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.menu.Menu
import hu.ixvoza.apps.models.menu.MenuType
import app.auth.HomeRepository
import java.util.Objects
import localization.LocalizationHelper
import util.addDisposable
import app.dashboard.ResponseHandlers
import app.session2.SessionState
import navigation.DeepLinks as AppUtils
import app.support.bindViewModel

class DashboardAccountViewModel(
    configUpdater: ConfigStore, sessionManager: SessionState,
    @JvmField internal val configMenuProvider: MenuProvider, private val configValueProvider: TextProvider,
    @JvmField internal val localizationHelper: LocalizationHelper, private val dashboardInteractorV2: HomeRepository,
    private val deepLinkConfig: DeepLinkBuilder,
    private val dashboardAnalyticsManager: AnalyticsTracker
) : BaseViewModel(), DashboardAccountContract {

    private val accountName = MutableLiveData<String>()
    @JvmField
    val accountRole = MutableLiveData<String>()
    @JvmField internal val menuItems = MutableLiveData<List<AccountMenuItem>>()
    val switchAccountsLink = SingleLiveEvent<String>()
    /**
     * The BehaviorSubject keeps the latest Menu and replays it to new subscribers. combineLatest
     * below stays silent until it has emitted at least once.
     */
    @JvmField internal val menuResult = io.reactivex.subjects.BehaviorSubject.create<Menu>()

    init {
        // Both values are read once here, and a session without a customer account gives null.
        // setValue must run on the main thread, so the view model has to be constructed there.
        accountName.setValue(sessionManager.customerAccount?.name)
        accountRole.setValue(sessionManager.customerAccount?.displayRole)

        // Rebuilds the menu items whenever the menu or the configuration changes
        val menuUpdates = io.reactivex.Observable.combineLatest(menuResult, configUpdater.configurationFlow, ResponseHandlers.responseHandler1)
        // The next handler is ResultDispatcher with index 0 and errors go to responseHandler2,
        // while the completion and subscription callbacks do nothing.
        val menuObserver = io.reactivex.internal.observers.LambdaObserver(
            ResultDispatcher(this@DashboardAccountViewModel, 0), ResponseHandlers.responseHandler2,
            io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()
        )
        Objects.requireNonNull(menuObserver, "observer is null")
        // A NullPointerException thrown while subscribing is rethrown as is. Fatal errors escape
        // from throwIfFatal. Any other throwable is reported to RxJavaPlugins.onError and then
        // rethrown as the cause of a new NullPointerException, so callers only ever see that type.
        try {
            menuUpdates.map(DashboardMenuMapper(this@DashboardAccountViewModel)).subscribe(menuObserver)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(e)
            io.reactivex.plugins.RxJavaPlugins.onError(e)
            val wrapped = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            wrapped.initCause(e)
            throw wrapped
        }
        // The observer is registered only after subscribe returns, so an exception above leaves it
        // unregistered.
        menuObserver.addToComposite(this@DashboardAccountViewModel)
    }

    override fun getAccountName(): LiveData<String> {
        return accountName
    }

    override fun getAccountRole(): LiveData<String> {
        return accountRole
    }

    override fun getMenuItems(): LiveData<List<AccountMenuItem>> {
        return menuItems
    }

    override fun getNavigationTarget(): SingleLiveEvent<String> {
        return switchAccountsLink
    }

    /**
     * Navigates to the logout confirmation link and passes the dashboard account link under the
     * navigationLink parameter.
     */
    override fun clearState() {
        val switchLink = deepLinkConfig.logoutConfirmationLink()
        val backLink = deepLinkConfig.dashboardAccountLink()
        switchAccountsLink.setValue(AppUtils.buildDeepLinkDefaults(switchLink, params = mapOf("navigationLink" to backLink)))
    }

    /**
     * Tracking is reset before navigating, and the target link is read from the configured text
     * key.
     */
    override fun onSwitchAccountsClicked() {
        dashboardAnalyticsManager.resetTracking()
        switchAccountsLink.setValue(configValueProvider.getLink("dashboard_account_switch_accounts_link"))
    }

    override fun initialize() {

    }

    /**
     * Fetches the ACCOUNT menu, sending the success result to DashboardMenuMapper and failures to
     * SharedFunctions.MENU_ERROR.
     */
    override fun loadMenu() {
        val menuRequest = dashboardInteractorV2.fetchMenu(MenuType.ACCOUNT.value)
            .bindViewModel(this@DashboardAccountViewModel)
        val menuObserver = io.reactivex.internal.observers.ConsumerSingleObserver(DashboardMenuMapper(this@DashboardAccountViewModel), SharedFunctions.MENU_ERROR)
        menuRequest.subscribe(menuObserver)
        menuObserver.addDisposable(this@DashboardAccountViewModel)
        menuObserver.addToComposite(this@DashboardAccountViewModel)
    }
}
