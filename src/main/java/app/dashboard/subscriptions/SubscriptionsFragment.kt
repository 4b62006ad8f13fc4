/*
 * Shows the subscription switcher inside the tray. Its dependencies are injected from the hosting
 * MainActivity's component on attach. The view model is assigned in createViewModel, and the
 * contacts permission launcher is bound in onCreate. onViewCreated wires the adapter and LiveData
 * observers to handler objects that hold the fragment. Loading starts in onActivityCreated through
 * onRetry, and a granted contacts permission triggers a reload. The tabs list and the suspend flag
 * carry state between the tab observer and the tab listener.
 */
package app.dashboard.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.contacts.ReadContactPermissionManager
import app.dashboard.subscriptions.model.SubscriptionTab
import app.dashboard.subscriptions2.DashboardSubscriptionsAdapter
import app.databinding2.BoldTabsBinding
import app.main.MainNavigator2
import app.tray.ui.TrayController
import app.tray.ui.TrayPosition
import app.ui.base.BaseFragment
import com.google.android.material.tabs.TabLayout
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.dashboardsubscriptions.DashboardSubscriptionsViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity

/**
 * The subscriptions screen of the tray (its left position): the customer account's subscriptions
 * in tabs by category; tapping one switches to it, the footer opens the full subscriptions list.
 */
class SubscriptionsFragment : BaseFragment() {
    /**
     * Expected from the component injection run in setupObservers; being lateinit, reading one
     * before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var mainNavigator: MainNavigator2
    lateinit var trayUpdater: TrayController
    lateinit var readContactPermissionManager: ReadContactPermissionManager

    /**
     * binding is assigned in onCreateView and viewModel only when createViewModel runs, so
     * onViewCreated and the permission callback depend on both having happened first.
     */
    lateinit var binding: BoldTabsBinding
    lateinit var viewModel: SubscriptionsViewModel2
    lateinit var dashboardSubscriptionsAdapter: DashboardSubscriptionsAdapter

    /** The tabs shown now, so an unchanged tab list is not rebuilt. */
    val tabs = ArrayList<SubscriptionTab>()
    /**
     * Raised by suspendTabSelection and cleared on the tab layout's next queued message; while it
     * is true, the listener drops selections.
     */
    private var tabSelectionSuspended = false

    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Only the position is forwarded, and only while selection is not suspended; unselect
            // and reselect do nothing, so tapping the current tab sends nothing.
            if (!tabSelectionSuspended) viewModel.onTabSelected(tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit

        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    }

    /**
     * Ignores tab selections until the tab layout has handled the current changes, so selections
     * made while the tabs are rebuilt from the view model are not sent back to it.
     */
    fun suspendTabSelection() {
        tabSelectionSuspended = true
        // post queues the reset behind the work already pending on the UI thread, so selection
        // callbacks fired while the tabs are rebuilt still see the flag set.
        binding.tabLayout.post { tabSelectionSuspended = false }
    }

    /** The injection runs on attach too, so that onCreate finds readContactPermissionManager set. */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // Injects the fields from MainActivity's component, through setupObservers, before
        // onCreate needs them; the cast means any other host activity throws ClassCastException.
        setupObservers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The contacts permission launcher can only be registered before the fragment starts; each
        // new screen binds its own, as the one bound before may belong to a destroyed screen.
        if (activity != null) {
            // A denial does nothing; a grant reloads through viewModel, which must already be
            // assigned when the result arrives.
            readContactPermissionManager.bind(registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) { granted ->
                if (granted) viewModel.reload()
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself;
        // the view lifecycle owner stops bound LiveData from updating a destroyed view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_subscriptions, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)

        trayUpdater.setScreenTitle(R.string.dashboard_subscriptions_tab_title)
        trayUpdater.setPosition(TrayPosition.LEFT)

        // The adapter gets two handlers holding this fragment: one for tapping a subscription, one
        // for the footer row.
        dashboardSubscriptionsAdapter = DashboardSubscriptionsAdapter(SubscriptionSelectedHandler(this), FooterClickHandler(this))
        binding.menuList.layoutManager = LinearLayoutManager(context)
        binding.menuList.adapter = dashboardSubscriptionsAdapter

        observe(viewModel.getTabs(), TabsObserver(this))
        observe(viewModel.getSubscriptions(), SubscriptionsListHandler(this))
        observe(viewModel.getNavigationTarget(), NavigateToLinkHandler(this))
        // The close and refresh events carry no data the fragment uses: each emission builds a
        // fresh handler and invokes it with Unit.
        observe(viewModel.getCloseEvents(), { NavigateBackHandler(this)(Unit) })
        observe(viewModel.getRefreshEvents(), { ResumeReloadHandler(this)(Unit) })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Loading starts only here, after the activity exists, through the view model's retry
        // path.
        viewModel.onRetry()
    }

    /**
     * Performs the component injection for this fragment; the cast requires MainActivity as host.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        // Scoping the provider to this fragment keeps one model per fragment instance across
        // configuration changes.
        val model = ViewModelProvider(this, viewModelFactory)[DashboardSubscriptionsViewModel::class.java]
        viewModel = model
        return model
    }

    /**
     * Screen and section names come from string resources, so getString needs the fragment to be
     * attached.
     */
    override fun getScreenName(): String = getString(R.string.screen_name_dashboard_subscriptions)

    override fun getSectionName(): String = getString(R.string.section_name_dashboard)
}
