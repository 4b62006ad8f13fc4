/*
 * Shows the consents of one type in a list and lets the user change them. setupObservers fills the
 * dependency fields from the activity's component, including viewModelFactory, which
 * createViewModel needs to build the view model. onViewCreated uses that view model to wire the
 * list, adapter, scroll listener and three LiveData observers. The callback classes in this
 * package keep this fragment and read its public lateinit fields, so those fields must be set
 * before any callback runs.
 */
package app.consents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics4.WebViewController as SettingsAnalyticsManager
import settings.consents3.ConsentsAdapter
import app.midevio.TariffViewModelProvider
import app.databinding2.AnimatedListBinding as FragmentSettingsConsentsBinding
import app.di2.DaggerAppComponent as ActivityComponentImpl
import extensions.observe
import app.main.MainNavigator
import app.toolbar.ToolbarController as ToolbarUpdater
import app.tray.ui.TrayController as TrayUpdater
import app.ui.base.BaseActivity.ColorScheme
import app.ui.base.ThemedFragment
import app.viewmodel.ViewModelFactory
import com.google.common.collect.ImmutableMap
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.main.MainViewModel
import hu.ixvoza.apps.myvodafone.ui.settingsconsents.SettingsConsentsViewModel
import java.util.Objects
import javax.inject.Provider

class SettingsConsentsFragment : ThemedFragment() {
    /**
     * Public so the callback classes can reach it; this field and the next three are set in
     * setupObservers.
     */
    public lateinit var mainNavigator: MainNavigator

    public lateinit var trayUpdater: TrayUpdater

    public lateinit var toolbarUpdater: ToolbarUpdater

    public lateinit var settingsAnalyticsManager: SettingsAnalyticsManager

    /**
     * Set in onCreateView; the scroll listener reads its list and loading views.
     */
    public lateinit var binding: FragmentSettingsConsentsBinding

    /**
     * Set in createViewModel; the change, retry, analytics and scroll callbacks call into it.
     */
    public lateinit var viewModel: ConsentsViewModelContract

    /**
     * Set in onViewCreated only when a context exists; ConsentsListObserver replaces its items.
     */
    public lateinit var settingsConsentsAdapter: ConsentsAdapter

    override fun getColorScheme(): ColorScheme = ColorScheme.GREY

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = FragmentSettingsConsentsBinding.inflate(inflater, container, false)
        this.binding.setLifecycleOwner(getViewLifecycleOwner())
        return this.binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setListModel(viewModel)
        trayUpdater.setExpanded(false)
        val context = getContext()
        // The list is set up only when there is a context, because its layout manager needs one.
        if (context != null) {
            val consentsList = binding.listView
            consentsList.setLayoutManager(LinearLayoutManager(context))
            // Each callback keeps this fragment and calls its view model or managers when the
            // adapter triggers it.
            settingsConsentsAdapter = ConsentsAdapter(SettingsAnalyticsAction(this), ConsentChangeHandler(this), ConsentsRetryAction(this))
            consentsList.setAdapter(settingsConsentsAdapter)
            consentsList.addOnScrollListener(ConsentsScrollListener(this))
        }

        // Registered after the adapter is set, since the consents observer diffs into
        // settingsConsentsAdapter.
        observe(viewModel.getConsents(), ConsentsListObserver(this))
        observe(viewModel.getTitle(), ToolbarTitleObserver(this))
        observe(viewModel.getNavigationEvents(), NavigationObserver(this))
    }

    override fun setupObservers() {
        val mainActivity = activity as MainActivity
        val appComponent = mainActivity.component as ActivityComponentImpl
        // Builds the SettingsConsentsViewModel provider by hand from the component's providers.
        // The time provider and deep link config are wrapped in Provider lambdas, so each get
        // reads them again from the core component.
        val consentsViewModelProvider = TariffViewModelProvider(appComponent.configStoreProvider, Provider { appComponent.coreComponent.timeProvider }, appComponent.localizationHelperProvider, appComponent.consentRepositoryProvider, appComponent.reloadManagerProvider, Provider { appComponent.coreComponent.deepLinkConfig() }, appComponent.webViewServiceProvider, 1)
        // The factory's map holds two entries, MainViewModel and SettingsConsentsViewModel;
        // createViewModel relies on this field being set.
        viewModelFactory = ViewModelFactory(ImmutableMap.of(MainViewModel::class.java, appComponent.mainViewModelProvider, SettingsConsentsViewModel::class.java, consentsViewModelProvider))
        activityProgressHandler = Objects.requireNonNull(appComponent.coreComponent.activityProgressHandler(), "Cannot return null from a non-@Nullable component method")
        pageViewManager = Objects.requireNonNull(appComponent.coreComponent.pageViewManager(), "Cannot return null from a non-@Nullable component method")
        mainNavigator = appComponent.mainInteractorProvider.get()
        trayUpdater = appComponent.navigatorProvider.get()
        toolbarUpdater = appComponent.dashboardRepositoryProvider.get()
        settingsAnalyticsManager = Objects.requireNonNull(appComponent.webViewServiceProvider.get(), "Cannot return null from a non-@Nullable component method")
    }

    override fun getScreenName(): String {
        return getString(R.string.screen_name_settings_consents)
    }

    override fun getSectionName(): String {
        return getString(R.string.section_name_settings)
    }

    override fun createViewModel(): BaseViewModel {
        // The view model is scoped to this fragment, so the same instance comes back across
        // configuration changes.
        val consentsViewModel = ViewModelProvider(this, viewModelFactory).get(SettingsConsentsViewModel::class.java)
        viewModel = consentsViewModel
        // The consent type comes from the "type" argument and is null when either the argument or
        // the bundle is missing; it is passed on unchanged.
        val typeOfConsent = arguments?.getString("type")
        viewModel.setConsentType(typeOfConsent)
        // Loads when the view model holds no consents yet (a fresh start, or one made again after the
        // process ended); a view model that shows them reloads them itself in onFragmentStarted.
        if (viewModel.getConsents().value == null) {
            viewModel.loadConsents()
        }
        viewModel.onFragmentStarted()
        return viewModel as BaseViewModel
    }
}
