/*
 * Shows the customer's accounts in a list, with the toolbar header, account items and navigation
 * driven by observed view-model data. setupObservers fills the collaborator fields from the
 * activity's component, and createViewModel obtains the view model and passes it the "flow"
 * argument; onViewCreated and onActivityCreated read those fields, so both must run before them.
 * Item clicks log analytics and then navigate, while navigation events from the view model
 * navigate directly.
 */
package app.customeraccounts

import accountlist.AccountsListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics4.CustomerAnalyticsManager
import app.databinding2.CustomerAccountsListBindingBase as FragmentCustomerAccountsBinding
import app.deeplink.BooleanSource
import app.di2.DaggerAppComponent
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.customeraccounts.CustomerAccountsViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.main.MainViewModel
import java.util.Objects
import javax.inject.Inject
import extensions.observe
import com.google.common.collect.ImmutableMap as MapFactory
import app.viewmodel.ViewModelFactory
import javax.inject.Provider

class CustomerAccountsFragment : ThemedFragment(), BooleanSource {

    /**
     * Used by both navigation handlers; setupObservers assigns it from the component.
     */
    @Inject
    internal lateinit var mainNavigator: MainNavigator

    @Inject
    internal lateinit var trayUpdater: TrayController

    @Inject
    internal lateinit var toolbarUpdater: ToolbarController

    @Inject
    internal lateinit var customerAnalyticsManager: CustomerAnalyticsManager
    private lateinit var binding: FragmentCustomerAccountsBinding
    /**
     * Set only in createViewModel; any earlier read throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CustomerAccountsContract
    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE

    override fun getScreenName(): String
        = getString(R.string.screen_name_customer_accounts)

    override fun getSectionName(): String
        = getString(R.string.section_name_customer)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Starts loading in the view model; its results reach the observers registered in
        // onViewCreated.
        viewModel.initialize()
    }

    /**
     * Created in onViewCreated only when a context is attached; AccountsListHandler writes to it,
     * so it has to exist before the first accounts emission.
     */
    internal lateinit var customerAccountsAdapter: AccountsListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomerAccountsBinding.inflate(inflater, container, false)
        // Ties data-binding LiveData updates to the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collapses the tray each time the view is created.
        trayUpdater.setExpanded(false)

        context?.let { context ->
            binding.customerAccountsList.apply {
                layoutManager = LinearLayoutManager(context)
                customerAccountsAdapter = AccountsListAdapter(AnalyticsNavigationHandler(this@CustomerAccountsFragment), 0)
                adapter = customerAccountsAdapter
            }
        }

        // Each handler casts the emitted value to its expected type and throws on a mismatch.
        observe(viewModel.header(), ToolbarUpdateHandler(this))

        observe(viewModel.accounts(), AccountsListHandler(this))

        // These navigations skip the analytics event that item clicks record.
        observe(viewModel.navigationEvent(), NavigationHandler(this))
    }

    override val isAvailable: Boolean get() {
        // True only when the loading value is exactly true; null or false gives false.
        return viewModel.isLoading().value == true
    }

    /**
     * The casts throw ClassCastException if the host activity or its component has another type.
     */
    override fun setupObservers() {
        ((activity as MainActivity).component as DaggerAppComponent).apply {
            // The accounts provider builds a new CustomerAccountsViewModel on each get from the
            // component's dependencies.
            viewModelFactory = ViewModelFactory(
                MapFactory.of(
                    MainViewModel::class.java, mainViewModelProvider,
                    CustomerAccountsViewModel::class.java, Provider {
                        CustomerAccountsViewModel(
                            configStoreProvider.get(),
                            coreComponent.timeProvider,
                            customerRepositoryProvider.get(),
                            reloadManagerProvider.get(),
                            analyticsTrackerProvider.get(),
                            coreComponent.deepLinkConfig()
                        )
                    }
                )
            )

            // Throws NullPointerException with this message rather than storing null.
            activityProgressHandler = Objects.requireNonNull(
                coreComponent.activityProgressHandler(),
                "Cannot return null from a non-@Nullable component method"
            )
            pageViewManager = Objects.requireNonNull(
                coreComponent.pageViewManager(),
                "Cannot return null from a non-@Nullable component method"
            )
            // These assignments replace any injected values; onViewCreated and the handlers read
            // them.
            mainNavigator = mainInteractorProvider.get()
            trayUpdater = navigatorProvider.get()
            toolbarUpdater = dashboardRepositoryProvider.get()
            customerAnalyticsManager = Objects.requireNonNull(
                coreComponent.clickTracker(),
                "Cannot return null from a non-@Nullable component method"
            )
        }
    }

    override fun createViewModel(): BaseViewModel {
        // ViewModelProvider returns the instance already in viewModelStore, creating it through
        // the factory only on first request.
        val with = with(viewModelFactory) {
            ViewModelProvider(
                viewModelStore,
                this
            ).get(CustomerAccountsViewModel::class.java)
        }
        viewModel = with
        // Receives null when there are no arguments or no "flow" key.
        viewModel.setFlow(
            arguments?.getString(
                "flow"
            )
        )
        return viewModel as BaseViewModel
    }
}
