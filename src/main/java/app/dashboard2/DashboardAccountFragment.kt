/*
 * Runs the dashboard account screen, which shows a horizontal list of account menu items and binds
 * the view model to the layout. setupObservers takes its collaborators and a view model factory
 * from the activity's Dagger component. createViewModel then uses that factory and stores the
 * result in viewModel. onViewCreated binds the layout, sets the tray, wires the list and observes
 * menu items and navigation targets. Clicks and emitted targets both end in
 * mainNavigator.showScreen, and onActivityCreated asks for the menu to load.
 */
package app.dashboard2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import accountlist.AccountsListAdapter
import app.analytics4.AnalyticsTracker
import com.google.common.collect.ImmutableMap as ViewModelCreator
import app.dashboard2.ViewModelFactory as DashboardAccountViewModelFactory
import javax.inject.Provider
import app.databinding2.ListScreenBinding
import androidx.databinding.DataBindingUtil
import accountitems.AccountMenuItem
import app.di2.DaggerAppComponent
import extensions.observe
import app.main.MainNavigator2
import app.session2.SessionState
import app.tray.ui.TrayController
import app.tray.ui.TrayPosition
import app.ui.base.BaseFragment
import app.viewmodel.ViewModelFactory
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.customer.SubscriptionType
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.dashboardaccount.DashboardAccountViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.main.MainViewModel

class DashboardAccountFragment : BaseFragment() {
    /**
     * These lateinit fields are filled by setupObservers, so reading any of them before it runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mainNavigator: MainNavigator2
    private lateinit var trayUpdater: TrayController
    internal lateinit var dashboardAnalyticsManager: AnalyticsTracker
    private lateinit var sessionManager: SessionState

    lateinit var binding: ListScreenBinding
    /**
     * Assigned by createViewModel, and onViewCreated binds and observes it, so that call must come
     * first.
     */
    lateinit var viewModel: DashboardAccountContract
    private lateinit var menuItemAdapter: AccountsListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_account, container, false)
        // Without a lifecycle owner the binding would not observe LiveData in its expressions, so
        // the layout's texts would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout's buttons and texts reach the fragment and the view model through these two
        // variables.
        binding.setFirstModel(this)
        binding.setSecondModel(viewModel)

        trayUpdater.setScreenTitle(R.string.dashboard_account_title)
        trayUpdater.setPosition(TrayPosition.RIGHT)

        context?.let {
            binding.listView.run {
                layoutManager = LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
                // Clicks arrive as Any, so each item is cast to AccountMenuItem, its trackingName
                // is logged and then its navigationTarget is opened.
                menuItemAdapter = AccountsListAdapter({ it: Any -> it as AccountMenuItem
                    dashboardAnalyticsManager.trackAction(it.trackingName)
                    mainNavigator.showScreen(it.navigationTarget)
                }, 1)
                adapter = menuItemAdapter
            }
        }

        // Targets emitted by the view model are opened the same way as clicked menu items.
        observe(viewModel.getNavigationTarget()) {
            mainNavigator.showScreen(it)
        }

        observe(viewModel.getMenuItems()) {
            menuItemAdapter.setItems(it)
        }
    }

    override fun setupObservers() {
        val component = (activity as MainActivity).component as DaggerAppComponent
        // The trailing 0 is the factory's mode: it builds the dashboard account view model.
        val viewModelFactory = DashboardAccountViewModelFactory(
            component.self.configStoreProvider,
            component.self.analyticsTrackerProvider,
            component.self.menuProviderProvider,
            Provider { component.self.coreComponent.timeProvider },
            component.self.localizationHelperProvider,
            component.self.homeRepositoryProvider,
            Provider { component.self.coreComponent.deepLinkConfig() },
            Provider { component.self.coreComponent.dashboardAnalyticsManager() },
            0
        )
        // Maps each view model class to what builds it: MainViewModel to its Dagger provider and
        // DashboardAccountViewModel to the factory above.
        this.viewModelFactory = ViewModelFactory(
            creators = ViewModelCreator.of(
                MainViewModel::class.java, component.self.mainViewModelProvider,
                DashboardAccountViewModel::class.java, viewModelFactory
            )
        )
        // The remaining assignments fill the base class's progress and page view helpers and the
        // lateinit fields read from onViewCreated.
        this.activityProgressHandler = component.self.coreComponent.activityProgressHandler()
        this.pageViewManager = component.self.coreComponent.pageViewManager()
        this.mainNavigator = component.self.mainInteractorProvider.get()
        this.trayUpdater = component.self.navigatorProvider.get()
        this.dashboardAnalyticsManager = component.self.coreComponent.dashboardAnalyticsManager()
        this.sessionManager = component.self.analyticsTrackerProvider.get()
    }

    override fun getScreenName(): String {
        val screenName = getString(R.string.screen_name_dashboard_account)
        val activeSubscription = sessionManager.getSubscription2()
        // A missing subscription or type gives "<name>:Unknown", and a POSTPAID one gives
        // "<name>:Postpaid"; with no else branch, a new SubscriptionType value needs its own
        // branch here.
        return "$screenName:" + when(activeSubscription?.type) {
            SubscriptionType.PREPAID -> "Prepaid"
            SubscriptionType.POSTPAID -> "Postpaid"
            SubscriptionType.INTERNET -> "Internet"
            SubscriptionType.TV -> "TV"
            SubscriptionType.VOIP -> "Voip"
            null -> "Unknown"
        }
    }

    override fun getSectionName(): String {
        return getString(R.string.section_name_dashboard)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Any list getMenuItems then emits reaches the adapter through the observer set in
        // onViewCreated.
        viewModel.loadMenu()
    }

    override fun createViewModel(): BaseViewModel {
        // The provider is scoped to this fragment, so repeated calls return the same instance,
        // which viewModel then exposes as DashboardAccountContract.
        return ViewModelProvider(
            this, viewModelFactory
        )[DashboardAccountViewModel::class.java].also { viewModel = it }
    }
}
