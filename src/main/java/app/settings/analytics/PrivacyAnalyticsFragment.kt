/*
 * Shows the privacy analytics settings screen: it inflates a data-bound layout, binds itself and
 * its view model, collapses the tray, shows a titled toolbar with back and close, and sends switch
 * toggles to CheckChangedAction. The view model comes from the base class's createViewModel and is
 * cast to PrivacyAnalyticsState. The controllers are injected from the hosting MainActivity's
 * component in setupObservers. onViewCreated reads binding, viewModel and the injected
 * controllers, so all of them must already be set, since reading a lateinit property before
 * assignment throws.
 */
package app.settings.analytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics4.WebViewController
import app.databinding2.AdvancedSwitchBinding2
import app.main.MainNavigator2
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity.ColorScheme
import app.ui.base.ThemedFragment
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.settingsprivacyanalytics.SettingsPrivacyAnalyticsViewModel
import javax.inject.Inject

class PrivacyAnalyticsFragment : ThemedFragment() {

	@Inject
	lateinit var appNavigator:MainNavigator2

	@Inject
	lateinit var trayUpdater:TrayController

	@Inject
	lateinit var toolbarUpdater:ToolbarController

	@Inject
	lateinit var settingsAnalyticsManager:WebViewController

	lateinit var binding:AdvancedSwitchBinding2

	lateinit var viewModel:PrivacyAnalyticsState

	private val headerTheme:ColorScheme = ColorScheme.GREY

	override fun getColorScheme():ColorScheme = headerTheme

	override fun onCreateView(
			inflater:LayoutInflater,
			container:ViewGroup?,
			savedInstanceState:Bundle?):View? {

		// Passing false leaves attaching the root view to the fragment framework.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_privacy_analytics,
			container, false)

		// Lets LiveData-bound expressions in the layout follow the view's lifecycle rather than
		// the fragment's.
		binding.setLifecycleOwner(viewLifecycleOwner)

		return binding.getRoot()
	}

	override fun onViewCreated(view:View, savedInstanceState:Bundle?) {

		super.onViewCreated(view, savedInstanceState)

		binding.setHandler(this)
		binding.setViewModel(viewModel)

		trayUpdater.setExpanded(expand = false)

		toolbarUpdater.show(title = getString(R.string.settings_privacy_analytics_title), showBack = true, showClose = true)

		// The action keeps this fragment and reads its controller and view model on every toggle.
		binding.advancedSwitch.setCheckChangedListener(checkChangedListener = CheckChangedAction(this))
	}

	override fun setupObservers() {
		(activity as MainActivity).component.inject(this)
	}

	override fun getScreenName():String = getString(R.string.screen_name_settings_privacy_analytics)

	override fun getSectionName():String = getString(R.string.section_name_settings)

	override fun createViewModel():BaseViewModel {
		// The factory builds SettingsPrivacyAnalyticsViewModel, and the cast throws at runtime if
		// that class does not implement PrivacyAnalyticsState.
		viewModel = ViewModelProvider(this, viewModelFactory)[SettingsPrivacyAnalyticsViewModel::class.java] as PrivacyAnalyticsState
		return viewModel as BaseViewModel
	}
}
