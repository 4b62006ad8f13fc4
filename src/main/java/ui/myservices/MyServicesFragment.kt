/*
 * Hosts the my-services screen, made of a tab strip shown in the toolbar header and a container
 * for one child screen. On attach it takes its dependencies by hand from the activity's app
 * component and builds the view model before any view exists. On create it registers the
 * contact-permission request. Once the view exists, it mirrors view-model streams: new tab lists
 * rebuild the strip, link events and tab taps go to userSettings.showScreen, and loading drives
 * the progress handler and the activity's swipe refresh. A granted contact permission triggers
 * viewModel.refresh(); this is checked on view creation, on the permission result and after each
 * refresh event.
 */
package ui.myservices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.accessories.navigation.runWhenCreated
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.main.MainViewModel
import hu.ixvoza.apps.myvodafone.ui.myservices.MyServicesViewModel
import java.util.Objects
import app.tray.ui.TrayController as TrayUpdater
import app.ui.base.ThemedFragment
import app.ui.base.BaseFragment
import app.ui.base.BaseActivity
import app.databinding2.FragmentMyServicesBinding
import app.databinding2.HeaderMyServicesBinding
import app.deeplink.BooleanCallback
import app.deeplink.FragmentNavigator
import app.main.MainNavigator2
import app.toolbar.ToolbarController
import app.contacts.ReadContactPermissionManager
import app.myservices.tabs.MyServicesTab
import app.di2.DaggerAppComponent
import app.viewmodel.ViewModelFactory as ViewModelProviderFactory
import app.ui.ViewModelFactory
import javax.inject.Provider
import com.google.common.collect.ImmutableMap as ViewModelCreator
import extensions.observe

/**
 * Needs a MainActivity host, because several methods cast activity to it and throw
 * ClassCastException otherwise.
 */
class MyServicesFragment :
    ThemedFragment(),
    FragmentNavigator,
    BooleanCallback {

    /**
     * Receives every screen link, both from the view model's link events and from tab taps.
     */
    lateinit var userSettings: MainNavigator2

    lateinit var trayUpdater: TrayUpdater

    lateinit var toolbarUpdater: ToolbarController

    lateinit var readContactPermissionManager: ReadContactPermissionManager

    private lateinit var binding: FragmentMyServicesBinding
    private lateinit var headerBinding: HeaderMyServicesBinding

    internal lateinit var viewModel: PermissionPresenter


    override fun getColorScheme(): BaseActivity.ColorScheme = BaseActivity.ColorScheme.GREY

    override fun getScreenName(): String
        = getString(R.string.screen_name_my_services)

    override fun getSectionName(): String
        = getString(R.string.section_name_my_services)

    override fun createViewModel(): BaseViewModel {
        // ViewModelProvider returns the instance already held in this fragment's store, so calling
        // this from onAttach and again from the base yields a single view model. viewModelFactory
        // must already be set when this runs.
        viewModel = ViewModelProvider(this, viewModelFactory)[MyServicesViewModel::class.java]
        return viewModel as BaseViewModel
    }

    /**
     * Null while the container holds no child.
     */
    private fun currentChildFragment(): Fragment? =
        childFragmentManager.findFragmentById(R.id.my_services__fragment_container)

    // onCreate already reads the injected fields, so they are injected on attach too.
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // Must run before createViewModel, since it sets the viewModelFactory that createViewModel
        // reads.
        setupObservers()
        // A link to a tab selects it as soon as this host is created, before its view (and the base's view model call).
        createViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // The launcher must be registered during onCreate, before the fragment is started;
            // registering later throws. Each new screen binds its own, as the one bound before
            // may belong to a destroyed screen.
            readContactPermissionManager.bind(
                registerForActivityResult(
                    ActivityResultContracts.RequestPermission(),
                    { checkContactPermission() }
                )
            )
        }
    }

    /**
     * Check contact permission to pass it and sync to the [MyServicesViewModel]
     */
    private fun checkContactPermission() {
        activity?.let {
            // Both checks must pass. When the manager is not ready, the fragment is detached or
            // the permission is denied, nothing is refreshed. The permission result callback
            // ignores its boolean and relies on this check instead.
            if (readContactPermissionManager.isReady()) {
                if (readContactPermissionManager.isGranted(it)) {
                    viewModel.refresh()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The header is inflated without a parent because its root is handed to the toolbar in
        // onViewCreated, not added to this fragment's layout.
        headerBinding = HeaderMyServicesBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        binding = FragmentMyServicesBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onResume() {
        (activity as MainActivity).swipeRefreshLayout?.isEnabled = true
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The tabs observer refills the list once a new view is created.
        tabItems.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with the indicator off; the loading observer below then switches it on and off.
        activityProgressHandler.updateLoading(false)
        headerBinding.viewModel = viewModel

        toolbarUpdater.show(getString(R.string.my_services_title), false, true, headerBinding.root)

        observe(baseViewModel.loading) {
            activityProgressHandler.updateLoading(it)
        }

        observe(viewModel.tabs) { tabs ->
            // Rebuild the tab list and listen to tab selection again
            tabItems.clear()
            // A null tab list yields an empty strip.
            tabItems.addAll(tabs.tabs.orEmpty())
            headerBinding.myServicesTabs.removeOnTabSelectedListener(tabSelectionListener)
            // The strip shows the tabs, the active one selected, while no selection is listened to.
            headerBinding.myServicesTabs.removeAllTabs()
            // Only the tab whose index equals activeId is added as selected. For example, with
            // three tabs and activeId 1, the second tab is selected.
            tabItems.forEachIndexed { index, tab ->
                headerBinding.myServicesTabs.run { addTab(newTab().setText(tab.title), index == tabs.activeId) }
            }
            headerBinding.myServicesTabs.addOnTabSelectedListener(tabSelectionListener)
        }

        observe(viewModel.linkEvent) {
            userSettings.showScreen(it)
        }

        observe(viewModel.loadingEvent) {
            (activity as MainActivity).swipeRefreshLayout?.isRefreshing = true
        }

        observe(viewModel.refreshEvent) {
            postHeaderUpdate()
        }

        // Runs on each view creation, so a recreated view with the permission granted refreshes
        // the view model.
        checkContactPermission()
    }

    override fun onValueChanged(value: Boolean) {
        // true needs no action. false re-initializes the child screen's view model, and only when
        // that child is a BaseFragment.
        if (value) {
            return
        }

        (childFragmentManager.findFragmentById(R.id.my_services__fragment_container) as? BaseFragment)?.baseViewModel?.initialize()
    }

    override fun navigate(childFragment: Fragment, link: String) {
        runWhenCreated {
            // commit() only schedules the replace, so onLinkSelected runs before the new child is
            // attached.
            childFragmentManager.beginTransaction()
                .replace(R.id.my_services__fragment_container, childFragment)
                .commit()
            viewModel.onLinkSelected(link)
        }
    }

    fun postHeaderUpdate() {
        // Posting runs the check on a later main-thread turn instead of inside the refresh event's
        // observer.
        headerBinding.myServicesTabs.post {
            checkContactPermission()
        }
    }

    private val tabSelectionListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            fun navigateTo(item: MyServicesTab) {
                userSettings.showScreen(item.link)
            }

            // The tab is looked up by position in the view model's current list, not in tabItems.
            // A missing list or a position past its end returns without navigating.
            navigateTo(viewModel.tabs.value?.tabs?.getOrNull(tab.position) ?: return)
        }

        // Unselect and reselect do nothing, so tapping the active tab does not navigate again.
        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    private val tabItems = mutableListOf<MyServicesTab>()

    override fun setupObservers() {
        // The activity's component must be a DaggerAppComponent; otherwise this cast throws.
        with(((activity as MainActivity).component as DaggerAppComponent).self) {
            viewModelFactory = ViewModelProviderFactory(
                ViewModelCreator.of(
                    MainViewModel::class.java, mainViewModelProvider,
                    MyServicesViewModel::class.java, ViewModelFactory(
                        configStoreProvider,
                        Provider { coreComponent.timeProvider },
                        localizationHelperProvider,
                        analyticsTrackerProvider,
                        contactsManagerProvider,
                        Provider { coreComponent.deepLinkConfig() },
                        eventRecorderProvider,
                        3
                    )
                )
            )
            // requireNonNull throws NullPointerException with the given message if a component
            // method returns null.
            activityProgressHandler = Objects.requireNonNull(
                coreComponent.activityProgressHandler(),
                "Cannot return null from a non-@Nullable component method"
            )
            pageViewManager = Objects.requireNonNull(
                coreComponent.pageViewManager(),
                "Cannot return null from a non-@Nullable component method"
            )
            userSettings = mainInteractorProvider.get()
            trayUpdater = navigatorProvider.get()
            toolbarUpdater = dashboardRepositoryProvider.get()
            readContactPermissionManager = Objects.requireNonNull(
                coreComponent.readContactPermissionManager(),
                "Cannot return null from a non-@Nullable component method"
            )
        }
    }

    companion object {
        const val ZERO_INT = 0
    }
}
