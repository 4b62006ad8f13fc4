/*
 * Shows a searchable list of subscriptions and connects user input and view-model streams to the
 * screen. In onAttach, dependencies are injected from the hosting MainActivity before onCreate
 * runs. onCreate registers a contact-permission launcher when the permission manager is not ready
 * yet. createViewModel gets the view model and passes it the "id" and "flow" arguments.
 * onCreateView inflates the binding, and onViewCreated binds the model, builds the list adapter,
 * attaches listeners and observers, and then clears the search.
 */
package app.subscriptions

import accountlist.AccountsListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics4.CustomerAnalyticsManager
import app.databinding2.InputFormBinding as FragmentSubscriptionsBinding
import app.subscriptions.SubscriptionsViewModel2 as SubscriptionsViewModelContract
import androidx.databinding.DataBindingUtil
import extensions.observe
import app.main.MainNavigator
import app.contacts.ReadContactPermissionManager
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.ClickListener
import app.ui.FocusChangeListener
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.subscriptions.SubscriptionsViewModel
import javax.inject.Inject

class SubscriptionsFragment : ThemedFragment() {
  companion object {
      const val STABILITY = 0
    const val INITIAL_VALUE = 0
  }

  @Inject lateinit var mainNavigator: MainNavigator
  @Inject lateinit var trayUpdater: TrayController
  @Inject lateinit var pageNavigator: ToolbarController
  @Inject lateinit var deviceInfoProvider: CustomerAnalyticsManager
  @Inject lateinit var readContactPermissionManager: ReadContactPermissionManager
  internal lateinit var binding: FragmentSubscriptionsBinding
  internal lateinit var viewModel: SubscriptionsViewModelContract
  internal var adapter: AccountsListAdapter? = null
  internal var selectedPosition = INITIAL_VALUE
  /**
   * Despite its name, this only performs injection; observers are attached in onViewCreated. The
   * cast fails if the host is not a MainActivity.
   */
  override fun setupObservers() {
    // dependencies come from the hosting activity's component
    (activity as MainActivity).component.inject(this)
  }

  /** The injection runs on attach too, so that onCreate finds readContactPermissionManager set. */
  override fun onAttach(context: android.content.Context) {
    super.onAttach(context)
    setupObservers()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val activity = activity
    // Activity-result launchers must be registered before the fragment is started, so this happens
    // here. Nothing is registered when the manager already reports ready.
    if (activity != null && !readContactPermissionManager.isReady()) {
      val requestPermission =
          registerForActivityResult(RequestPermission()) { RESULT -> if (RESULT) viewModel.refreshSubscriptions() }
      readContactPermissionManager.bind(requestPermission)
    }
  }

  override fun createViewModel(): BaseViewModel {
    // The provider returns the same instance for this fragment across configuration changes. That
    // instance is then cast to the SubscriptionsViewModel2 contract.
    viewModel = ViewModelProvider(this, viewModelFactory)[SubscriptionsViewModel::class.java] as SubscriptionsViewModelContract
    // Both values are null when there is no arguments bundle or the key is absent.
    viewModel.onSubscriptionAction(getArguments()?.getString("id"), getArguments()?.getString("flow"))
    return viewModel as BaseViewModel
  }

  override fun getScreenName(): String = getString(R.string.screen_name_subscriptions)
  override fun getSectionName(): String = getString(R.string.section_name_customer)
  override fun getColorScheme(): BaseActivity.ColorScheme = BaseActivity.ColorScheme.WHITE
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscriptions, container, false)
    // Using the view lifecycle stops layout bindings from updating once the view is destroyed,
    // even though the fragment itself may outlive it.
    binding.setLifecycleOwner(viewLifecycleOwner)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.setModel(viewModel)
    trayUpdater.setExpanded(false)
    adapter = AccountsListAdapter(OnSubscriptionSelected(this), 2)
    binding.list.apply {
      setAdapter(this@SubscriptionsFragment.adapter)
      setLayoutManager(LinearLayoutManager(context))
    }
    binding.inputEdit.setOnFocusChangeListener(FocusChangeListener(this, 6))
    binding.list.setOnTouchListener(SearchFocusTouchListener(this))
    binding.inputLayout.setEndIconOnClickListener(ClickListener(this, 2))
    // Each stream gets its own helper, which holds this fragment.
    observe(viewModel.subscriptionSelectedEvents, OnSubscriptionDetailsRequested(this))
    observe(viewModel.startEvents, OnRefreshRequested(this))
    observe(viewModel.searchQuery, OnSearchTextChanged(this))
    observe(viewModel.navigationEvents, OnPermissionResult(this))
    observe(viewModel.subscriptions, OnSubscriptionsLoaded(this))
    observe(viewModel.toolbarState, OnToolbarUpdate(this))
    // The search is cleared only after the searchQuery observer is in place.
    viewModel.clearSearch()
  }
}
