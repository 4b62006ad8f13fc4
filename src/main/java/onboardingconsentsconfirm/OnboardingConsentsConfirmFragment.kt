/*
 * Shows the onboarding consents confirmation screen and turns each link its view model emits into
 * a navigator call. The base fragment's hooks fill the lateinit fields: setupObservers injects the
 * navigator, tray, toolbar and analytics fields through the activity component, and
 * createViewModel stores the view model as ConsentsConfirmActions. onViewCreated reads both kinds
 * of field, so the base must call those hooks before it, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package onboardingconsentsconfirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding2.OnboardingConsentsConfirmBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.onboardingconsentsconfirm.OnboardingConsentsConfirmViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import consents.ConsentsConfirmActions
import javax.inject.Inject
import analytics.OnboardingAnalyticsManager

/**
 * Consents confirmation of the onboarding: confirming opens the next onboarding step.
 */
class OnboardingConsentsConfirmFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    @Inject
    lateinit var onboardingAnalyticsManager: OnboardingAnalyticsManager

    lateinit var binding: OnboardingConsentsConfirmBinding

    lateinit var viewModel: ConsentsConfirmActions

    /**
     * Returns the injected navigator itself, so it throws like that field until setupObservers has
     * run.
     */
    fun getConsentsHost() = mainNavigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = OnboardingConsentsConfirmBinding.inflate(inflater, container, false)
        // The view's lifecycle, not the fragment's, lets bound LiveData stop updating the layout
        // once the view is destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model exists from createViewModel on, so it is bound here and not in
        // onCreateView; the layout's buttons call it (and this fragment) directly.
        binding.presenter = this
        // The layout carries its own title, so the tray is collapsed and the toolbar hidden.
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
        // Each link the view model emits is the screen to open next.
        observe(viewModel.navigationEvents) { link -> mainNavigator.showScreen(link) }
    }

    /**
     * Injection goes through the hosting activity's component, so the cast throws
     * ClassCastException if this fragment is shown in any other activity.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        // A provider scoped to this fragment hands back the same instance across configuration
        // changes, so the view model's state outlives a recreated view.
        val model = ViewModelProvider(this, viewModelFactory)[OnboardingConsentsConfirmViewModel::class.java]
        viewModel = model
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_onboarding_consents_confirm)

    override fun getSectionName() = getString(R.string.section_name_onboarding)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
