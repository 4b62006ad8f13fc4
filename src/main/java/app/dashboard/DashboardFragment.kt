/*
 * Runs the dashboard screen: a row list fed by the view model, a top notification area with action
 * buttons, a header whose height follows those actions and the greeting, and an error dialog.
 * setupObservers takes dependencies from the hosting MainActivity's component and builds
 * viewModelFactory, which createViewModel then needs. onViewCreated binds the layout and observes
 * the view model's live data, and each observer pushes new data into the adapter, the notification
 * view or the dialog. onViewCreated reads the lateinit viewModel, trayUpdater and toolbarUpdater,
 * so both setup methods must run before it or those reads throw.
 */
package app.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.customer.SubscriptionType
import hu.ixvoza.apps.myvodafone.ui.dashboard.DashboardViewModel
import hu.ixvoza.apps.myvodafone.ui.dashboard.adapter.DashboardRowsAdapter
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.main.MainViewModel
import java.util.Objects
import com.google.common.collect.ImmutableMap as ProviderMaps
import app.deeplink.BooleanCallback
import app.di2.DaggerAppComponent as MainActivityComponentImpl
import extensions.observe
import app.dashboard.eio.EioItem as NotificationActionItem
import app.ui.base.BaseActivity.ColorScheme
import app.ui.base.ThemedFragment
import app.main.MainViewModelContract
import app.main.MainNavigator2
import app.tray.ui.TrayController as TrayUpdater
import app.toolbar.ToolbarController
import app.analytics4.AnalyticsTracker
import app.session2.SessionState
import app.databinding2.NotificationBinding
import app.viewmodel.ViewModelFactory
import androidx.databinding.DataBindingUtil
import javax.inject.Provider

class DashboardFragment : ThemedFragment(), BooleanCallback {

    lateinit var mainNavigator: MainNavigator2
    private lateinit var trayUpdater: TrayUpdater
    private lateinit var toolbarUpdater: ToolbarController
    lateinit var dashboardAnalyticsManager: AnalyticsTracker
    private lateinit var sessionManager: SessionState

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    internal lateinit var binding: NotificationBinding

    internal lateinit var viewModel: DashboardViewModelContract

    /** The top action's dialog while it exists, so a repeated tap does not show a second one. */
    @JvmField
    var dialog: androidx.appcompat.app.AlertDialog? = null
    internal lateinit var mainViewModel: MainViewModelContract

    internal lateinit var dashboardRowsAdapter: DashboardRowsAdapter

    internal var pendingScrollPosition: Int = 0
    private var alertDialog: AlertDialog? = null
    private val statusBarStyle = ColorScheme.GREY

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reports the screen start once the activity is created; viewModel must already be set by
        // createViewModel.
        viewModel.onScreenStarted()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, hu.ixvoza.apps.myvodafone.R.layout.fragment_dashboard, container, false)

        // Ties bound LiveData to the view's lifecycle, so updates stop when the view is destroyed
        // even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setPresenter(this)
        binding.setViewModel(viewModel)
        // Runs on every view creation, so returning to the dashboard always expands the tray and
        // hides the toolbar again.
        trayUpdater.setExpanded(true)
        toolbarUpdater.hide()

        binding.notificationView.setOnCloseListener {
            binding.notificationView.dismissAnimated()
        }

        // A button tap first reports the click, passing the notification's id as accountId and the
        // action's id. It then opens the action's link and dismisses the notification.
        binding.notificationView.setOnButtonClickListener { actionId, action ->
            viewModel.onNotificationActionClicked(accountId = actionId, id = action.id)
            mainNavigator.showScreen(action.link)
            binding.notificationView.dismissAnimated()
        }

        // dashboardRowsAdapter is assigned only inside this block, and the refresh and eligibility
        // observers below call it.
        context?.let {
            with(binding.recyclerView) {
                layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)

                // Each of the four handlers gets this fragment, so row events can reach the
                // fragment and its view model.
                dashboardRowsAdapter = DashboardRowsAdapter(DashboardEventHandler(this@DashboardFragment), RowMoveHandler(this@DashboardFragment), RowChangeHandler(this@DashboardFragment), RowSelectHandler(this@DashboardFragment))

                // The adapter is registered on the view lifecycle, not the fragment's, so it is
                // unregistered along with the view.
                viewLifecycleOwner.lifecycle.addObserver(dashboardRowsAdapter)

                adapter = dashboardRowsAdapter

                addOnScrollListener(object : RecyclerView.OnScrollListener() {

                })
            }
        }

        observe(viewModel.getDashboardRows()) { rows ->
            RowsListUpdater(this)(rows)
        }

        observe(viewModel.getRefreshState()) {
            // The refresh state is the light notification config that the state callback posts.
            NotificationConfigSetter(this)(it)
            // After the new notification config is applied, every row is rebound rather than only
            // the changed ones.
            dashboardRowsAdapter.notifyDataSetChanged()
        }

        // Any earlier dialog is dismissed and a new one is built for each message, so it always
        // shows the latest text; show is skipped while it is already visible.
        observe(viewModel.getErrorMessage()) {

            alertDialog?.dismiss()
            alertDialog = null
            if (alertDialog == null) {
                alertDialog = AlertDialog.Builder(requireContext())
                        .setCancelable(true)
                        .setMessage(it)
                        .setPositiveButton(hu.ixvoza.apps.myvodafone.R.string.alert_dialog_ok, null)
                        .create()
            }
            alertDialog?.let {
                if (!it.isShowing()) {
                    it.show()
                }
            }
        }
        // Any eligibility change rebinds every row through notifyDataSetChanged.
        observe(viewModel.getEligibilityInfo()) {
            dashboardRowsAdapter.notifyDataSetChanged()
        }

        observe(viewModel.getNotificationActions()) { actions ->
            EioTopActionsRenderer(this)(actions)
        }

        // The greeting and the current action list together choose the header height. A null
        // greeting counts as an empty string, and a null action list counts as empty.
        observe(viewModel.getGreeting()) {
            updateEioHeight(viewModel.getNotificationActions().value, it.orEmpty())
        }
    }

    /**
     * True fades out the notification and hides loading. False shows loading and expands the tray
     * again.
     */
    override fun onValueChanged(value: Boolean) {
        if (value) {
            binding.notificationView.fadeOut()
            viewModel.setLoadingVisible(false)
        } else {
            viewModel.setLoadingVisible(true)
            // Shown again once a sheet closes: a sheet's screen (a payment's confirm or result) collapsed the tray.
            trayUpdater.setExpanded(true)
        }
    }

    override fun setupObservers() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity or
        // component type.
        val component = ((activity as MainActivity).component as MainActivityComponentImpl)

        // The factory maps MainViewModel and DashboardViewModel to their providers;
        // createViewModel cannot run until this assignment is made.
        viewModelFactory = ViewModelFactory(ProviderMaps.of(MainViewModel::class.java, component.mainViewModelProvider, DashboardViewModel::class.java, app.dashboard.ViewModelFactory(component.configStoreProvider,
                Provider { component.coreComponent.timeProvider }, Provider { component.coreComponent.contractCache }, component.homeRepositoryProvider,
                Provider { component.coreComponent.preferences }, component.reloadManagerProvider, component.mvaClientNonceManagerProvider,
                component.analyticsTrackerProvider, 0)))

        // requireNonNull throws a NullPointerException with this message if the component returns
        // null.
        activityProgressHandler = Objects.requireNonNull(component.coreComponent.activityProgressHandler(),
                "Cannot return null from a non-@Nullable component method")

        pageViewManager = Objects.requireNonNull(component.coreComponent.pageViewManager(),
                "Cannot return null from a non-@Nullable component method")

        mainNavigator = component.mainInteractorProvider.get()

        trayUpdater = component.navigatorProvider.get()

        toolbarUpdater = component.dashboardRepositoryProvider.get()

        dashboardAnalyticsManager = Objects.requireNonNull(component.coreComponent.dashboardAnalyticsManager(),
                "Cannot return null from a non-@Nullable component method")

        sessionManager = Objects.requireNonNull(component.analyticsTrackerProvider.get(),
                "Cannot return null from a non-@Nullable component method")
    }

    override fun getScreenName(): String {
        // The result joins the dashboard screen name and the subscription type, for example
        // "<name>:Prepaid". A missing subscription or type gives "Unknown", and because when is
        // used as an expression here, a new SubscriptionType value will not compile until it is
        // handled.
        return getString(hu.ixvoza.apps.myvodafone.R.string.screen_name_dashboard) + ":" + when (sessionManager.currentSubscription()?.type) {
            null -> "Unknown"
            SubscriptionType.PREPAID -> "Prepaid"
            SubscriptionType.POSTPAID -> "Postpaid"
            SubscriptionType.INTERNET -> "Internet"
            SubscriptionType.TV -> "TV"
            SubscriptionType.VOIP -> "Voip"
        }
    }

    override fun getSectionName(): String {
        return getString(hu.ixvoza.apps.myvodafone.R.string.section_name_dashboard)
    }

    override fun createViewModel(): BaseViewModel {
        // viewModel is scoped to this fragment, while mainViewModel is scoped to the activity, so
        // it is the instance the activity's other users of MainViewModel share.
        viewModel = ViewModelProvider(this, viewModelFactory)[DashboardViewModel::class.java]
        mainViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]
        return viewModel as BaseViewModel
    }

    override fun getColorScheme(): ColorScheme {
        return statusBarStyle
    }

    /**
     * Update EIO height and related dashboard list to fit the visible area.
     *
     * @param notificationActions all notification actions
     * @param msisdn Current user's MSISDN.
     */
    fun updateEioHeight(notificationActions: List<NotificationActionItem>?, msisdn: String) {
        // With no actions and an empty greeting the header takes the closed height. With no
        // actions but a greeting it takes the msisdn height. Any non-empty action list takes the
        // button height, whatever the greeting. getDimension gives pixels as a float, and toInt
        // truncates them.
        val height = when {
            notificationActions.isNullOrEmpty() && msisdn.isEmpty() -> resources.getDimension(
                    hu.ixvoza.apps.myvodafone.R.dimen.dashboard_eio_closed_height
            )
            notificationActions.isNullOrEmpty() && msisdn.isNotEmpty() -> resources.getDimension(
                    hu.ixvoza.apps.myvodafone.R.dimen.dashboard_eio_with_msisdn_height
            )
            else -> resources.getDimension(
                    hu.ixvoza.apps.myvodafone.R.dimen.dashboard_eio_with_action_buttons_height
            )
        }.toInt()

        // The params are assigned back to the container because assigning layoutParams requests a
        // new layout, which changing the height field alone does not do.
        binding.profileBinding.container.layoutParams.apply {
            this@apply.height = height
        }.let {
            binding.profileBinding.container.layoutParams = it
        }

        // The list's top padding is set to the same header height, and its left, right and bottom
        // padding are kept.
        binding.recyclerView.setPadding(binding.recyclerView.paddingLeft, height,
                binding.recyclerView.paddingRight, binding.recyclerView.paddingBottom)
    }

    companion object {
        const val INIT_FLAG = 0

        const val CLASS_INIT = 0
        val DEFAULT_ROW_SPACING: Int = 0
    }

}
