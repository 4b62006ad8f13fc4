/*
 * Builds one switch row per permission from the view model inside a container. Each toggle is
 * reported to analytics and then to the view model, and navigation events open the named screen.
 * setupObservers fills every dependency by hand from the MainActivity component, including the
 * viewModelFactory that createViewModel reads.
 */
package app.viewmodels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics4.NetworkInfoReporter
import com.google.common.collect.ImmutableMap as ViewModelCreator
import app.databinding2.OnboardingPermissionsBindingBase
import app.databinding2.AdvancedSwitchBinding
import app.deeplink.BooleanSource
import app.di2.DaggerAppComponent as Injector
import app.viewmodels.ViewModelFactory as PermissionsViewModelProvider
import extensions.observe
import app.factory.ViewModelFactory
import app.main.MainNavigator2
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity.ColorScheme
import app.ui.base.ThemedFragment
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.main.MainViewModel
import hu.ixvoza.apps.myvodafone.ui.onboardingpermissions.OnboardingPermissionsViewModel
import java.util.Objects
import javax.inject.Inject

/**
 * Onboarding screen that lists the permissions the user can switch on or off.
 */
class OnboardingPermissionsFragment : ThemedFragment(), BooleanSource {

    lateinit var binding: OnboardingPermissionsBindingBase

    lateinit var viewModel: PermissionsViewModel

    @Inject
    lateinit var mainNavigator : MainNavigator2

    @Inject
    lateinit var trayUpdater : TrayController

    @Inject
    lateinit var toolbarUpdater : ToolbarController

    @Inject
    lateinit var onboardingAnalyticsManager : NetworkInfoReporter

    override fun getScreenName(): String
        = getString(R.string.screen_name_onboarding_permissions)

    override fun getSectionName(): String
        = getString(R.string.section_name_onboarding)

    private val theme: ColorScheme = ColorScheme.WHITE

    override fun getColorScheme(): ColorScheme
        = theme

    override fun createViewModel(): BaseViewModel {
        // The factory built in setupObservers maps the OnboardingPermissionsViewModel class to
        // permissionsViewModelProvider. That mapping is what this lookup resolves.
        viewModel = ViewModelProvider(this, viewModelFactory)[OnboardingPermissionsViewModel::class.java]

        return viewModel as BaseViewModel
    }

    /**
     * Reports itself as available in every case.
     */
    override val isAvailable: Boolean get() {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = OnboardingPermissionsBindingBase.inflate(inflater, container, false)
        // Binding to the view lifecycle stops LiveData updates to the layout once the view is
        // destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = this

        // The tray is collapsed and the toolbar hidden while this screen is shown.
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()

        // Each emission rebuilds the rows from scratch. For example, if two rows exist and a list
        // of three arrives, the container ends with three rows, not five. A null list leaves it
        // empty.
        observe(viewModel.permissions) { list ->

            binding.container.removeAllViews()
            list?.forEach { permission ->
                val itemBinding = AdvancedSwitchBinding.inflate(layoutInflater, binding.container, false)
                itemBinding.setViewModel(permission)
                // The listener captures this row's permission. A toggle sends that id and its new
                // state to analytics first, then to the view model.
                itemBinding.advancedSwitch.setCheckChangedListener { isChecked ->
                    onboardingAnalyticsManager.setLocaleWithFallback(permission.id, isChecked)
                    viewModel.setPermissionGranted(permission.id, isChecked)
                }

                // Pending bindings are applied at once, so the row shows its values before it is
                // added.
                itemBinding.executePendingBindings()

                binding.container.addView(itemBinding.root)
            }
        }

        // Each navigation event carries the name of the screen to open.
        observe(viewModel.navigationEvents) { screenToOpen ->
            mainNavigator.showScreen(screenToOpen)
        }
    }


    // Fills the dependencies of this screen from the hosting activity's component.
    override fun setupObservers() {
        // The hosting activity must be MainActivity. Any other host makes this cast throw
        // ClassCastException.
        val injector = ((activity as MainActivity).component as Injector)
        // The time provider is wrapped in a Provider, so it is read from the core component on
        // each get().
        val permissionsViewModelProvider = PermissionsViewModelProvider(javax.inject.Provider { injector.coreComponent.timeProvider }, injector.onboardingManagerProvider, 0)
        // Only MainViewModel and OnboardingPermissionsViewModel can be created through this
        // factory.
        viewModelFactory = ViewModelFactory(ViewModelCreator.of(MainViewModel::class.java, injector.mainViewModelProvider, OnboardingPermissionsViewModel::class.java, permissionsViewModelProvider))
        // If the component returns null, requireNonNull throws NullPointerException with this
        // message instead of storing null.
        activityProgressHandler = Objects.requireNonNull(injector.coreComponent.activityProgressHandler(), "Cannot return null from a non-@Nullable component method")
        pageViewManager = Objects.requireNonNull(injector.coreComponent.pageViewManager(), "Cannot return null from a non-@Nullable component method")
        // Although these fields are marked @Inject, they are assigned here directly from the
        // component's providers.
        mainNavigator = injector.mainInteractorProvider.get()
        trayUpdater = injector.navigatorProvider.get()

        toolbarUpdater = injector.dashboardRepositoryProvider.get()
        onboardingAnalyticsManager = Objects.requireNonNull(injector.coreComponent.usageService(), "Cannot return null from a non-@Nullable component method")
    }
}
