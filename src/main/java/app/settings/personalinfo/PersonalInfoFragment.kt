/*
 * Settings screen that lists personal-information entries in a vertical RecyclerView.
 * setupObservers pulls dependencies from the host activity's component and builds the view-model
 * factory. createViewModel then uses that factory to get the view model, and onActivityCreated
 * asks it to initialize. onViewCreated collapses the tray, shows the titled toolbar, attaches the
 * adapter and observes the card list, pushing each update into the adapter. Tapping an entry
 * reports its tracking tag and then navigates to the item's screen.
 */
package app.settings.personalinfo

import accountlist.AccountsListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.WebViewController
import app.databinding2.BaseSettingsPersonalInfoBinding
import app.di2.DaggerAppComponent as ActivityComponentImpl
import extensions.observe
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity.ColorScheme
import app.ui.base.ThemedFragment
import app.viewmodel.SwitchingViewModelProvider
import app.viewmodel.ViewModelFactory
import com.google.common.collect.ImmutableMap
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.main.MainViewModel
import hu.ixvoza.apps.myvodafone.ui.settingspersonalinformation.SettingsPersonalInformationViewModel
import java.util.Objects

class PersonalInfoFragment : ThemedFragment() {

    /**
     * Assigned in setupObservers. onViewCreated and the adapter's click callback read these, so
     * they must be set before the view is created.
     */
    lateinit var mainNavigator: MainNavigator
    lateinit var trayUpdater: TrayController
    lateinit var toolbarUpdater: ToolbarController
    lateinit var settingsAnalyticsManager: WebViewController


    lateinit var binding: BaseSettingsPersonalInfoBinding
    /**
     * Set as a side effect of createViewModel. onActivityCreated and onViewCreated both call into
     * it.
     */
    lateinit var viewModel: PersonalInfoViewModel
    lateinit var settingsPersonalInformationAdapter: AccountsListAdapter

    val toolbarColor = ColorScheme.GREY

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BaseSettingsPersonalInfoBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trayUpdater.setExpanded(false)
        toolbarUpdater.show(getString(R.string.settings_personal_information_title), true, true)
        // The layout manager and adapter are only set up when the fragment has a context.
        context?.let {
            binding.settingsPersonalInformationList.layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            // Each click first passes the item's tracking tag to the analytics manager, then opens
            // the item with the main navigator.
            settingsPersonalInformationAdapter =
                AccountsListAdapter { item, scrTrackingTag ->
                    settingsAnalyticsManager.loadData(scrTrackingTag)
                    mainNavigator.showScreen(item)
                }
            binding.settingsPersonalInformationList.adapter = settingsPersonalInformationAdapter
        }
        // Null entries are dropped before the adapter is updated, and a null list reaches setItems
        // as null.
        observe(viewModel.getPersonalInfoCards()) { personalInfoCards -> settingsPersonalInformationAdapter.setItems(personalInfoCards?.filterNotNull()) }
    }

    /**
     * Despite its name, this method wires dependencies. It casts the host to MainActivity and its
     * component to the app component, so any other host throws ClassCastException.
     */
    override fun setupObservers() {
        val activity = activity as MainActivity
        val appComponent = activity.component as ActivityComponentImpl

        val personalInformationViewModelProvider = SwitchingViewModelProvider(
            appComponent.configStoreProvider,
            javax.inject.Provider { appComponent.coreComponent.timeProvider },
            appComponent.customerRepositoryProvider,
            appComponent.reloadManagerProvider,
            4
        )
        // The factory knows only these two view-model classes. createViewModel asks it for
        // SettingsPersonalInformationViewModel.
        viewModelFactory = ViewModelFactory(
            ImmutableMap.of(
                MainViewModel::class.java, appComponent.mainViewModelProvider,
                SettingsPersonalInformationViewModel::class.java, personalInformationViewModelProvider
            )
        )
        // requireNonNull throws NullPointerException with this message if the component returns
        // null.
        activityProgressHandler = Objects.requireNonNull(
            appComponent.coreComponent.activityProgressHandler(),
            "Cannot return null from a non-@Nullable component method"
        )
        pageViewManager = Objects.requireNonNull(
            appComponent.coreComponent.pageViewManager(),
            "Cannot return null from a non-@Nullable component method"
        )
        mainNavigator = appComponent.mainInteractorProvider.get()
        trayUpdater = appComponent.navigatorProvider.get()
        toolbarUpdater = appComponent.dashboardRepositoryProvider.get()
        settingsAnalyticsManager = Objects.requireNonNull(
            appComponent.webViewServiceProvider.get(),
            "Cannot return null from a non-@Nullable component method"
        )
    }

    override fun getScreenName(): String {
        return getString(R.string.screen_name_settings_personal_information)
    }

    override fun getSectionName(): String {
        return getString(R.string.section_name_settings)
    }

    /**
     * Also stores the result in viewModel, so the returned class must implement
     * PersonalInfoViewModel. It reads viewModelFactory, which only setupObservers assigns, so
     * setupObservers must have run first.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, viewModelFactory)[SettingsPersonalInformationViewModel::class.java].also { viewModel = it }
    }

    override fun getColorScheme(): ColorScheme {
        return toolbarColor
    }
}
