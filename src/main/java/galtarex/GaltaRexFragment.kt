/*
 * Shows the top-up history as a vertical list and reacts when the read-contacts permission is
 * granted. setupObservers takes every dependency and the view-model factory from the hosting
 * MainActivity's component, and createViewModel builds the view model from that factory. onCreate
 * registers a permission launcher on the shared ReadContactPermissionManager. onActivityCreated
 * starts loadHistory. onViewCreated fills the adapter from getHistoryItems. The permission result,
 * and each list emission while the permission is granted, both lead to onListUpdated on the same
 * view model.
 */
package galtarex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.SettingsAdapter
import app.analytics4.LocationReporter as TopUpAnalyticsManager
import app.databinding2.BaseRecyclerListBinding
import app.di2.DaggerAppComponent
import app.main.MainNavigator
import app.toolbar.ToolbarController as ToolbarUpdater
import app.tray.ui.TrayController as TrayUpdater
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import factories.TopUpHistoryViewModel_Factory
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.main.MainViewModel
import hu.ixvoza.apps.myvodafone.ui.galtarex.GaltaRexViewModel
import app.contacts.ReadContactPermissionManager
import factory.ViewModelFactory
import java.util.Objects

class GaltaRexFragment : ThemedFragment() {

    private companion object {
        private const val zero = 0
        const val initMarker = 0
    }

    /**
     * Each lateinit field is set elsewhere: binding in onCreateView, viewModel in createViewModel,
     * adapter in onViewCreated. Reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseRecyclerListBinding
    lateinit var viewModel: GaltaRexContract
    lateinit var adapter: SettingsAdapter

    /**
     * These four, and readContactPermissionManager, are assigned only in setupObservers.
     */
    lateinit var mainNavigator: MainNavigator
    lateinit var trayUpdater: TrayUpdater
    lateinit var toolbarUpdater: ToolbarUpdater
    lateinit var topUpAnalyticsManager: TopUpAnalyticsManager

    lateinit var readContactPermissionManager: ReadContactPermissionManager

    private val toolbarColor = BaseActivity.ColorScheme.GREY

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            // The launcher is bound here only if the manager is not ready yet, so a binding made
            // in onCreate is not replaced. loadHistory runs in every case, including when activity
            // is null.
            if (!readContactPermissionManager.isReady()) {
                readContactPermissionManager.bind(
                    registerForActivityResult(ActivityResultContracts.RequestPermission()) { viewModel.onListUpdated() }
                )
            }
        }
        viewModel.loadHistory()
    }

    /**
     * The contact permission's launcher must be registered before the fragment is created
     * (registerForActivityResult's rule), so it is registered here, on the component's shared
     * manager; onActivityCreated then finds the manager bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast chain throws ClassCastException if the host is not a MainActivity or its
        // component is not a DaggerAppComponent.
        val manager = ((activity as MainActivity).component as DaggerAppComponent).self.coreComponent.readContactPermissionManager()
        manager.bind(registerForActivityResult(ActivityResultContracts.RequestPermission()) { viewModel.onListUpdated() })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_top_up_history, container, false)
        // Tying the binding to the view's lifecycle stops bound LiveData from updating a destroyed
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trayUpdater.setExpanded(false)
        toolbarUpdater.show(getString(R.string.topup_history_title), false, true)

        // The adapter and layout manager are created only while a context is present. The observer
        // below still calls adapter.submitList, so it relies on this block having run.
        context?.let {
            adapter = SettingsAdapter({
                // Each adapter callback calls requestPermission on topUpAnalyticsManager first,
                // then asks mainNavigator to show the screen.
                topUpAnalyticsManager.requestPermission()
                mainNavigator.showScreen(it)
            })
            binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.adapter = adapter
        }

        // On each emission, onListUpdated is called first if the manager is bound and the
        // permission is granted for the current activity. The list is then submitted whether or
        // not that call happened.
        observe(viewModel.getHistoryItems()) {
            activity?.let { activity ->
                if (readContactPermissionManager.isReady() &&
                    readContactPermissionManager.isGranted(activity)
                ) {
                    viewModel.onListUpdated()
                }
            }
            adapter.submitList(it)
        }
    }

    // Takes the fragment's dependencies from the hosting activity's component.
    override fun setupObservers() {
        val appComponent = ((activity as MainActivity).component as DaggerAppComponent).self
        // The factory maps each view-model class to its provider. The GaltaRexViewModel entry
        // wraps timeProvider in a Provider lambda, so coreComponent is read on every get() call.
        viewModelFactory = ViewModelFactory(
            mapOf(
                MainViewModel::class.java to appComponent.mainViewModelProvider,
                GaltaRexViewModel::class.java to TopUpHistoryViewModel_Factory(
                    appComponent.configStoreProvider,
                    javax.inject.Provider { appComponent.coreComponent.timeProvider },
                    appComponent.notificationCenterProvider,
                    appComponent.topUpServiceProvider,
                    appComponent.reloadManagerProvider,
                    appComponent.analyticsTrackerProvider,
                    appComponent.contactsManagerProvider,
                    3
                )
            )
        )
        // requireNonNull throws a NullPointerException with this message if the component method
        // returns null. The same guard is used for each core-component dependency below.
        activityProgressHandler = Objects.requireNonNull(
            appComponent.coreComponent.activityProgressHandler(),
            "Cannot return null from a non-@Nullable component method"
        )
        pageViewManager = Objects.requireNonNull(
            appComponent.coreComponent.pageViewManager(),
            "Cannot return null from a non-@Nullable component method"
        )
        // Each provider's get() is called once here, so the fragment keeps the instances returned
        // at setup.
        mainNavigator = appComponent.mainInteractorProvider.get()
        trayUpdater = appComponent.navigatorProvider.get()
        toolbarUpdater = appComponent.dashboardRepositoryProvider.get()
        topUpAnalyticsManager = Objects.requireNonNull(
            appComponent.coreComponent.roamingService(),
            "Cannot return null from a non-@Nullable component method"
        )
        readContactPermissionManager = Objects.requireNonNull(
            appComponent.coreComponent.readContactPermissionManager(),
            "Cannot return null from a non-@Nullable component method"
        )
    }

    /**
     * getString needs the fragment attached to a context. Calling either name getter while
     * detached throws IllegalStateException.
     */
    override fun getScreenName(): String {
        return getString(R.string.screen_name_top_up_history)
    }

    override fun getSectionName(): String {
        return getString(R.string.section_name_top_up)
    }

    override fun createViewModel(): BaseViewModel {
        // The cast to BaseViewModel holds only because the factory maps this class to
        // GaltaRexViewModel.
        viewModel = ViewModelProvider(this, viewModelFactory)[GaltaRexViewModel::class.java]
        return viewModel as BaseViewModel
    }

    /**
     * The colour scheme is fixed at GREY through toolbarColor.
     */
    override fun getColorScheme(): BaseActivity.ColorScheme = toolbarColor
}
