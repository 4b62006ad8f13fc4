/*
 * Shows one tariff's details. The tariff id comes from the fragment arguments. setupObservers
 * fills viewModelFactory and the navigator, tray and toolbar fields from the hosting
 * MainActivity's component. createViewModel reads viewModelFactory, so setupObservers has to run
 * before it. The view model is then kept as MideVioViewModelContract. onViewCreated binds it to
 * the inflated layout and observes its details and error streams. Any lateinit field read before
 * it is assigned throws UninitializedPropertyAccessException.
 */
package app.midevio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding2.SettingsDetailBindingBase
import app.di2.DaggerAppComponent
import app.main.MainNavigator
import app.toolbar.ToolbarController as ToolbarUpdater
import app.tray.ui.TrayController as TrayUpdater
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import app.viewmodel.ViewModelFactory
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.main.MainViewModel
import hu.ixvoza.apps.myvodafone.ui.myservicescustomizetariffdetails.ZenroRioDetailsViewModel
import java.util.Objects
import javax.inject.Provider

class MideVioDetailsFragment : ThemedFragment() {

    private lateinit var mainNavigator: MainNavigator
    private lateinit var trayUpdater: TrayUpdater
    private lateinit var toolbarUpdater: ToolbarUpdater

    private lateinit var viewModel: MideVioViewModelContract
    private lateinit var binding: SettingsDetailBindingBase

    override fun getScreenName() = getString(R.string.screen_name_my_services_customize_tariff_details)
    override fun getSectionName() = getString(R.string.section_name_my_services)
    override fun getColorScheme() = screenTheme

    private val screenTheme = BaseActivity.ColorScheme.WHITE

    override fun createViewModel(): BaseViewModel {
        // Stored as the contract type, so the fragment only uses the members declared on
        // MideVioViewModelContract.
        viewModel = ViewModelProvider(this, viewModelFactory)[ZenroRioDetailsViewModel::class.java]
        // When there are no arguments or no string under ARG_TARIFF_ID, setTariffId is skipped and
        // the view model keeps whatever id it already had.
        arguments?.getString(ARG_TARIFF_ID)?.let {
            viewModel.setTariffId(it)
        }
        // This cast throws ClassCastException unless ZenroRioDetailsViewModel is also a
        // BaseViewModel.
        return viewModel as BaseViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // savedInstanceState is null only on the first creation, so the initial load is not
        // repeated after recreation. The screen view is still tracked every time.
        if (savedInstanceState == null) {
            viewModel.loadInitialData()
        }
        viewModel.trackScreenView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment's returned root is added to the container
        // by the framework, not here.
        binding = SettingsDetailBindingBase.inflate(inflater, container, false)
        // With this owner, LiveData expressions in the layout update while the view is alive and
        // stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        trayUpdater.setExpanded(false)

        val title = getString(R.string.my_services_customize_tariff_details_title)
        toolbarUpdater.show(title = title, showBack = true, showClose = true)

        // The no-item layout shows the error state only; a null value hides it as loaded details do.
        viewModel.tariffDetails.observe(this) {
            binding.tariffDetails = it
            binding.noItem.root.visibility = if (it == null || it.isError.not()) View.GONE else View.VISIBLE
        }

        // Each emitted string is passed to mainNavigator.showScreen.
        viewModel.errorMessages.observe(this) {
            mainNavigator.showScreen(it)
        }
    }

    // Pulls this fragment's dependencies from the hosting activity's component
    override fun setupObservers() {
        // The anonymous object only serves as a receiver exposing `component`. The cast throws if
        // the fragment is not attached to a MainActivity.
        with(object { val component = (activity as MainActivity).component }) {
            with((component as DaggerAppComponent).self) {
                // The factory's map pairs each view-model class with its provider.
                // ZenroRioDetailsViewModel uses the TariffViewModelProvider built from the
                // component providers listed here.
                viewModelFactory = TariffViewModelProvider(
                    configStoreProvider,
                    Provider { coreComponent.timeProvider },
                    localizationHelperProvider,
                    notificationCenterProvider,
                    Provider { coreComponent.permissionChecker },
                    reloadManagerProvider,
                    eventRecorderProvider,
                    0
                ).let {
                    ViewModelFactory(
                        com.google.common.collect.ImmutableMap.of(
                            MainViewModel::class.java, mainViewModelProvider,
                            ZenroRioDetailsViewModel::class.java, it
                        )
                    )
                }
                // requireNonNull throws NullPointerException with this message if the component
                // returns null.
                activityProgressHandler = Objects.requireNonNull(
                    coreComponent.activityProgressHandler(),
                    "Cannot return null from a non-@Nullable component method"
                )
                pageViewManager = Objects.requireNonNull(
                    coreComponent.pageViewManager(),
                    "Cannot return null from a non-@Nullable component method"
                )
                // These three assignments fill the lateinit fields that onViewCreated uses.
                mainNavigator = mainInteractorProvider.get()
                trayUpdater = navigatorProvider.get()
                toolbarUpdater = dashboardRepositoryProvider.get()
            }
        }
    }

    companion object {
        /**
         * This is the argument key that createViewModel reads the tariff id from.
         */
        private const val ARG_TARIFF_ID = "id"
    }
}
