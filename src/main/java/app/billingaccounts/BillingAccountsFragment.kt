/*
 * Shows billing accounts as a vertical list and routes taps on them to the view model.
 * setupObservers pulls dependencies out of the activity's Dagger component and builds the view
 * model factory, and createViewModel then fetches BillingAccountsViewModel through that factory,
 * so setupObservers must run first. onViewCreated wires the adapter and subscribes to the account
 * list and to navigation targets, which go to the main navigator; onActivityCreated then asks for
 * the accounts. The lateinit collaborators and viewModel must be assigned before onViewCreated
 * runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package app.billingaccounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ListBindingBase
import app.dashboard.adapter.DashboardAdapter
import app.main.MainNavigator2
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.billing.list.BillingAccountsItem
import javax.inject.Provider
import app.ui.base.ThemedFragment
import app.di2.DaggerAppComponent
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.billingaccounts.BillingAccountsViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.main.MainViewModel
import java.util.Objects
import com.google.common.collect.ImmutableMap as ViewModelCreator
import app.viewmodel.ViewModelFactory

class BillingAccountsFragment : ThemedFragment() {

    // region Variables
    private val toolbarStyle: BaseActivity.ColorScheme = BaseActivity.ColorScheme.GREY

    // region View and layout related variables
    private lateinit var binding: ListBindingBase

    // endregion

    // endregion

    lateinit var mainNavigator: MainNavigator2

    lateinit var trayUpdater: TrayController

    lateinit var toolbarUpdater: ToolbarController

    // region ViewModel
    private lateinit var viewModel: BillingAccountsActions
    // endregion

    private lateinit var billingAccountsAdapter: DashboardAdapter

    override fun getScreenName(): String
        = getString(R.string.screen_name_billing_accounts)

    override fun getSectionName(): String
        = getString(R.string.section_name_bills)

    /**
     * Runs after onViewCreated, so both observers are already attached when loading starts.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.loadAccounts()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListBindingBase.inflate(inflater, container, false)
        // Ties data binding to the view lifecycle rather than the fragment's, so bindings stop
        // updating once the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trayUpdater.hide()
        toolbarUpdater.show(getString(R.string.billing_accounts_title), true, true)

        context?.let {
            // the adapter forwards clicks on an account to the view model
            billingAccountsAdapter = DashboardAdapter({ viewModel.selectAccount(it as BillingAccountsItem) }, 0)

            val billingAccountsRecyclerView = binding.recyclerView
            billingAccountsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            billingAccountsRecyclerView.adapter = billingAccountsAdapter
        }

        // Each emitted list replaces the adapter contents through submitList.
        observe(this, viewModel.billingAccounts) { billingAccountsAdapter.submitList(it) }

        // Each navigation target, which may be null, is passed unchanged to showScreen.
        observe(this, viewModel.navigationTargets) { state -> mainNavigator.showScreen(state) }
    }

    override fun setupObservers() {
        // Fails with ClassCastException unless the host is a MainActivity whose component is a
        // DaggerAppComponent.
        val tvC = (activity as MainActivity).component as DaggerAppComponent
        // The map has two entries keyed by view model class; the two Provider lambdas read
        // coreComponent again on every get call rather than once here.
        viewModelFactory = ViewModelFactory(
            ViewModelCreator.of(
                MainViewModel::class.java, tvC.self.mainViewModelProvider,
                BillingAccountsViewModel::class.java, BillingAccountsViewModelFactory(
                    tvC.self.configStoreProvider,
                    Provider { tvC.self.coreComponent.timeProvider },
                    tvC.self.localizationHelperProvider,
                    tvC.self.notificationCenterProvider,
                    tvC.self.customerRepositoryProvider,
                    tvC.self.reloadManagerProvider,
                    tvC.self.mvaClientNonceManagerProvider,
                    tvC.self.analyticsTrackerProvider,
                    Provider { tvC.self.coreComponent.deepLinkConfig() },
                    tvC.self.purchaseTrackerProvider,
                    tvC.self.subscriptionServiceProvider
                )
            )
        )
        // requireNonNull throws NullPointerException with the given message if the component
        // returns null.
        activityProgressHandler = Objects.requireNonNull(
            tvC.self.coreComponent.activityProgressHandler(),
            "Cannot return null from a non-@Nullable component method"
        )
        pageViewManager = Objects.requireNonNull(
            tvC.self.coreComponent.pageViewManager(),
            "Cannot return null from a non-@Nullable component method"
        )
        // Each provider is resolved once here, and the result is kept until setupObservers runs
        // again.
        mainNavigator = tvC.self.mainInteractorProvider.get()
        trayUpdater = tvC.self.navigatorProvider.get()
        toolbarUpdater = tvC.self.dashboardRepositoryProvider.get()
    }

    override fun createViewModel(): BaseViewModel {
        // ViewModelProvider returns the same instance from this fragment's store on later calls,
        // and viewModelFactory must already be set. The cast back to BaseViewModel throws if the
        // instance is not one.
        viewModel = ViewModelProvider(this, viewModelFactory)[BillingAccountsViewModel::class.java]
        return viewModel as BaseViewModel
    }

    /**
     * Always GREY, taken from toolbarStyle.
     */
    override fun getColorScheme(): BaseActivity.ColorScheme
        = toolbarStyle
}
