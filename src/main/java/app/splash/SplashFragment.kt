/*
 * Splash screen that chains two Lottie views. When the left one starts it triggers a retry, and
 * each loading event fades it out over 200 ms. The right one then appears, grows into place and
 * finally calls dismissAll. setupObservers builds the factory and controllers from the activity's
 * component. It must run before createViewModel and onViewCreated, because both read its lateinit
 * results and would throw if it had not.
 */
package app.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding2.LottieAnimationsBinding
import app.di2.DaggerAppComponent
import app.main.MainViewModelContract
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity.ColorScheme
import app.ui.base.ThemedFragment
import extensions.observeWithEvent
import factory.ViewModelFactory
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.main.MainViewModel
import hu.ixvoza.apps.myvodafone.ui.splash.SplashViewModel
import javax.inject.Provider
import java.util.Objects

class SplashFragment : ThemedFragment(
) {
    lateinit var binding: LottieAnimationsBinding
    lateinit var viewModel: SplashViewModelContract
    lateinit var mainViewModel: MainViewModelContract
    override fun getScreenName(): String = getString(R.string.screen_name_splash)

    override fun getSectionName(): String = getString(R.string.section_name_splash)

    override fun getColorScheme(): ColorScheme = ColorScheme.RED

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Binding to viewLifecycleOwner stops its observations when the view is destroyed rather
        // than the fragment.
        binding = LottieAnimationsBinding.inflate(inflater, container, false).apply { lifecycleOwner = viewLifecycleOwner }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collapses the tray and hides the toolbar so the splash fills the screen.
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()

        binding.leftAnimation.addAnimatorListener(SplashStartListener(this))

        binding.rightAnimation.apply {
            // Here this is rightAnimation, and kind 0 selects the scale and fade-in branch.
            addAnimatorUpdateListener(AnimationUpdateHandler(this, 0))
            // The label is needed because the plain this inside apply is the animation view.
            addAnimatorListener(SplashEndListener(this@SplashFragment))
        }

        // Each loading event starts the fade again, so repeated events repeat the fade and the
        // right animation's start.
        observeWithEvent(this, mainViewModel.getLoadingLiveData()) {
            binding.leftAnimation.animate().alpha(0f).setDuration(200).setListener(SplashAnimationEndListener(this))
        }
    }

    override fun setupObservers() {
        // The cast throws unless the host is MainActivity and its component is a
        // DaggerAppComponent.
        val appComponent = (activity as MainActivity).component as DaggerAppComponent
        val splashViewModelFactory = Provider { SplashViewModel(appComponent.reloadManagerProvider.get()) }
        // The factory only knows these two classes, so asking it for any other view model cannot
        // be served from this map.
        viewModelFactory = ViewModelFactory(mapOf(MainViewModel::class.java to appComponent.mainViewModelProvider, SplashViewModel::class.java to splashViewModelFactory))
        // requireNonNull throws a NullPointerException with this message if the component returns
        // null.
        activityProgressHandler = Objects.requireNonNull(appComponent.coreComponent.activityProgressHandler(), "Cannot return null from a non-@Nullable component method")
        pageViewManager = Objects.requireNonNull(appComponent.coreComponent.pageViewManager(), "Cannot return null from a non-@Nullable component method")
        trayUpdater = appComponent.navigatorProvider.get()
        toolbarUpdater = appComponent.dashboardRepositoryProvider.get()
    }

    override fun createViewModel(): BaseViewModel {
        viewModel = ViewModelProvider(this, viewModelFactory)[SplashViewModel::class.java] as SplashViewModelContract
        // Scoped to the activity rather than this fragment, so the listeners and other screens
        // share this instance.
        mainViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java] as MainViewModelContract
        return viewModel as BaseViewModel
    }

    lateinit var trayUpdater : TrayController
    lateinit var toolbarUpdater : ToolbarController
}
