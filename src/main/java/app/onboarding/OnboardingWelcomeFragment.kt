package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.z_2
import app.analytics4.NetworkInfoReporter
import app.databinding2.OnboardingWelcomeBinding
import app.deeplink.BooleanSource
import app.di.IndexedProvider
import app.di.ViewModelCreator
import app.di2.DaggerAppComponent
import extensions.observe
import app.main.MainNavigator2
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.ThemedFragment
import app.ui.base.ThemedScreen.ColorScheme
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.main.MainViewModel
import hu.ixvoza.apps.myvodafone.ui.onboardingwelcome.OnboardingWelcomeViewModel
import java.util.Objects
import viewmodel.factories.ViewModelFactory

/**
 * Welcome screen of onboarding; always reports itself available.
 */
internal class OnboardingWelcomeFragment : ThemedFragment(), BooleanSource {
    override fun getColorScheme(): ColorScheme {
        return toolbarStyle
    }
    
    override val isAvailable: Boolean
        get() = true
    
    internal lateinit var mainNavigator: MainNavigator2
    
    internal lateinit var trayUpdater: TrayController
    
    internal lateinit var toolbarUpdater: ToolbarController
    
    internal lateinit var screenTracker: NetworkInfoReporter
    
    override fun getScreenName(): String? {
        return getString(R.string.screen_name_onboarding_welcome)
    }
    
    override fun getSectionName(): String? {
        return getString(R.string.section_name_onboarding)
    }
    
    private val toolbarStyle: ColorScheme = ColorScheme.WHITE
    
    lateinit var binding: OnboardingWelcomeBinding
    
    lateinit var viewModel: OnboardingWelcomeNavigation
    
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val b: ViewDataBinding? = ViewDataBinding.i(inflater, R.layout.fragment_onboarding_welcome, group, false, null)
        binding = b as OnboardingWelcomeBinding
        // Binds to the view lifecycle so observed data stops updating after the view is destroyed.
        binding.t(this.viewLifecycleOwner)
        return binding.e
    }
    
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.set(this@OnboardingWelcomeFragment)
        // Collapses the tray and hides the toolbar so the welcome screen shows without them.
        trayUpdater.isExpanded(false)
        toolbarUpdater.hide()
        // Each target event opens the named screen once; observation follows the fragment
        // lifecycle.
        observe(this, viewModel.targetEvents) { target -> mainNavigator.showScreen(target) }
    }
    
    // Takes the dependencies from the activity's component.
    override fun setupObservers() {
        // Requires hosting by MainActivity; any other activity makes this cast fail.
        val mainActivity: MainActivity = activity as MainActivity
        
        val component = (mainActivity.component as DaggerAppComponent).componentImpl
        // Index 1 selects which entry of the shared provider supplies the onboarding view model.
        val onboardingViewModelProvider = IndexedProvider(component.onboardingManagerProvider, 1)
        
        viewModelFactory = ViewModelFactory(
            ViewModelCreator.providerMap(
                MainViewModel::class.java, component.mainViewModelProvider,
                OnboardingWelcomeViewModel::class.java, onboardingViewModelProvider,
            ),
        )
        
        // Component methods are declared non-null, so a null here fails fast with a clear message.
        activityProgressHandler = Objects.requireNonNull(
            component.appComponent.activityProgressHandler(),
            "Cannot return null from a non-@Nullable component method",
        )
        pageViewManager = Objects.requireNonNull(
            component.appComponent.pageViewManager(),
            "Cannot return null from a non-@Nullable component method",
        )
        mainNavigator = component.mainNavigatorProvider.get()
        trayUpdater = component.trayControllerProvider.get()
        toolbarUpdater = component.toolbarControllerProvider.get()
        screenTracker = Objects.requireNonNull(
            component.appComponent.networkInfoReporter(),
            "Cannot return null from a non-@Nullable component method",
        )
    }
    
    override fun createViewModel(): BaseViewModel {
        val factory = getViewModelProviderFactory()
        val store = y()
        // Local and anonymous classes have no canonical name, so no store key can be built for
        // them.
        val canonicalName = OnboardingWelcomeViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Same key ViewModelProvider builds by default, so this instance is shared with any other
        // lookup of this class in the same store.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        // Reuses a model already held by the store, so configuration changes keep one instance.
        var model = store.a[key]
        if (OnboardingWelcomeViewModel::class.java.isInstance(model)) {
            if (factory is z_2) {
                Objects.requireNonNull(factory)
            }
        } else {
            model = if (factory is androidx.lifecycle.y) {
                factory.a(key, OnboardingWelcomeViewModel::class.java)
            } else {
                factory.b(OnboardingWelcomeViewModel::class.java)
            }
            // Stores the new model under the key; a displaced previous model is cleared so it
            // releases its resources.
            val previous = store.a.put(key, model)
            previous?.Z5()
        }
        // The created model must also implement OnboardingWelcomeNavigation, or this cast throws
        // ClassCastException.
        viewModel = model as OnboardingWelcomeNavigation
        return viewModel as BaseViewModel
    }
}
