/*
 * Shows the onboarding welcome screen with a white color scheme, collapses the tray, hides the
 * toolbar and forwards each navigation target from its view model to the main navigator.
 * setupObservers fills the collaborators and a view model factory from the activity's Dagger
 * component, and createViewModel builds the view model with that factory. Both must run before
 * onViewCreated, which reads those lateinit fields and throws if they are unset. The layout
 * receives the fragment itself as its view model variable.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics4.NetworkInfoReporter
import app.databinding2.OnboardingWelcomeBinding
import app.deeplink.BooleanSource
import viewmodel.factories.ViewModelFactory as IndexedProvider
import com.google.common.collect.ImmutableMap as ViewModelCreator
import app.di2.DaggerAppComponent
import extensions.observe
import app.main.MainNavigator2
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.ThemedFragment
import app.ui.base.BaseActivity.ColorScheme
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.main.MainViewModel
import hu.ixvoza.apps.myvodafone.ui.onboardingwelcome.OnboardingWelcomeViewModel
import java.util.Objects
import app.viewmodel.ViewModelFactory

internal class OnboardingWelcomeFragment : ThemedFragment(), BooleanSource {
    /**
     * Returns toolbarStyle, which is fixed at WHITE.
     */
    override fun getColorScheme(): ColorScheme {
        return toolbarStyle
    }
    
    /**
     * Always true for this fragment.
     */
    override val isAvailable: Boolean
        get() = true
    
    internal lateinit var mainNavigator: MainNavigator2
    
    internal lateinit var trayUpdater: TrayController
    
    internal lateinit var toolbarUpdater: ToolbarController
    
    internal lateinit var screenTracker: NetworkInfoReporter

    lateinit var onboardingAnalyticsManager: analytics.OnboardingAnalyticsManager
    
    /**
     * Read from string resources on each call, so the fragment must be attached to a context.
     */
    override fun getScreenName(): String {
        return getString(R.string.screen_name_onboarding_welcome)
    }
    
    override fun getSectionName(): String {
        return getString(R.string.section_name_onboarding)
    }
    
    private val toolbarStyle: ColorScheme = ColorScheme.WHITE
    
    lateinit var binding: OnboardingWelcomeBinding
    
    lateinit var viewModel: OnboardingWelcomeNavigation
    
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // Not attached to the group here, because the returned root is added by the fragment
        // framework.
        val b: OnboardingWelcomeBinding? = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_welcome, group, false)
        // The cast throws if inflation returned null.
        binding = b as OnboardingWelcomeBinding
        // Ties layout observers to the view lifecycle, so they stop when the view is destroyed but
        // the fragment lives on.
        binding.setLifecycleOwner(this.viewLifecycleOwner)
        return binding.root
    }
    
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The fragment itself is passed as the layout's viewModel variable.
        binding.setViewModel(this@OnboardingWelcomeFragment)
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
        // Each emitted target string is passed to mainNavigator.showScreen.
        observe(this, viewModel.targetEvents) { target -> mainNavigator.showScreen(target) }
    }
    
    // Takes the dependencies from the activity's component.
    override fun setupObservers() {
        // Throws ClassCastException if another activity hosts this fragment.
        val mainActivity: MainActivity = activity as MainActivity
        
        val component = mainActivity.component as DaggerAppComponent
        val onboardingViewModelProvider = IndexedProvider(component.onboardingManagerProvider, 1)
        
        // Maps the two view model classes to their providers; createViewModel needs this factory
        // to be set first.
        viewModelFactory = ViewModelFactory(
            ViewModelCreator.of(
                MainViewModel::class.java, component.mainViewModelProvider,
                OnboardingWelcomeViewModel::class.java, onboardingViewModelProvider,
            ),
        )
        
        // requireNonNull throws NullPointerException with this message if the component returns
        // null.
        activityProgressHandler = Objects.requireNonNull(
            component.coreComponent.activityProgressHandler(),
            "Cannot return null from a non-@Nullable component method",
        )
        pageViewManager = Objects.requireNonNull(
            component.coreComponent.pageViewManager(),
            "Cannot return null from a non-@Nullable component method",
        )
        // These assignments fill the lateinit fields that onViewCreated reads later.
        mainNavigator = component.mainInteractorProvider.get()
        trayUpdater = component.navigatorProvider.get()
        toolbarUpdater = component.dashboardRepositoryProvider.get()
        screenTracker = Objects.requireNonNull(
            component.coreComponent.usageService(),
            "Cannot return null from a non-@Nullable component method",
        )
        // The binding reports the continue button to the onboarding tracker under this name.
        onboardingAnalyticsManager = screenTracker as analytics.OnboardingAnalyticsManager
    }
    
    override fun createViewModel(): BaseViewModel {
        // ViewModelProvider returns the instance already scoped to this fragment if there is one,
        // so the factory creates it only on the first request.
        val model = ViewModelProvider(this, viewModelFactory)[OnboardingWelcomeViewModel::class.java]
        // Throws if the view model does not implement OnboardingWelcomeNavigation.
        viewModel = model as OnboardingWelcomeNavigation
        return viewModel as BaseViewModel
    }
}
