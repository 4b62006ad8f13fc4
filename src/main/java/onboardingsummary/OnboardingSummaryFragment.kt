/*
 * Shows the onboarding summary screen and routes every link its view model emits to the main
 * navigator. setupObservers fills the injected fields from the activity component, and
 * createViewModel stores the fragment-scoped view model as OnboardingSummaryActions. onViewCreated
 * reads both kinds of lateinit field, so the base fragment must call those hooks before it. The
 * layout gets the fragment itself through setViewModel, and the tray and toolbar are put away
 * while the screen shows.
 */
package onboardingsummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding2.OnboardingSummaryBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.onboardingsummary.OnboardingSummaryViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import summary.OnboardingSummaryActions
import javax.inject.Inject

/**
 * Summary of the onboarding: completing it ends onboarding and opens the screen the start-up resolves.
 */
class OnboardingSummaryFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    @Inject
    lateinit var onboardingAnalyticsManager: analytics.OnboardingAnalyticsManager

    lateinit var binding: OnboardingSummaryBinding

    lateinit var viewModel: OnboardingSummaryActions

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false; the fragment manager attaches the returned root to the
        // container.
        binding = OnboardingSummaryBinding.inflate(inflater, container, false)
        // Tied to the view's lifecycle so bound LiveData stops driving the layout after the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model exists from createViewModel on, so it is bound here and not in
        // onCreateView; the layout's buttons call it (and this fragment) directly.
        binding.setViewModel(this)
        // The layout carries its own title, so the tray is collapsed and the toolbar hidden.
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
        // Each link the view model emits is the screen to open next.
        observe(viewModel.navigationEvents) { link -> mainNavigator.showScreen(link) }
    }

    /**
     * The cast to MainActivity throws ClassCastException if the fragment is hosted by any other
     * activity.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment, so a configuration change returns the existing view model
        // instead of a new one.
        val model = ViewModelProvider(this, viewModelFactory)[OnboardingSummaryViewModel::class.java]
        viewModel = model
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_onboarding_summary)

    override fun getSectionName() = getString(R.string.section_name_onboarding)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
