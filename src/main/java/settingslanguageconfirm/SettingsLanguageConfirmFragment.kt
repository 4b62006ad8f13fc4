/*
 * A confirmation screen for a language switch: it inflates its layout, binds the view model,
 * collapses the tray and hides the toolbar, then waits for the view model's loading2 to report
 * false before applying the language through the activity's localized delegate and refreshing the
 * main content. The injected fields are filled in setupObservers and viewModel in createViewModel.
 * onViewCreated reads them all, so both must run before it, or the lateinit fields throw when
 * read.
 */
package settingslanguageconfirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.LocalizedDelegate
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.SettingsLanguageConfirmBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.settingslanguageconfirm.SettingsLanguageConfirmViewModel
import javax.inject.Inject

/**
 * Language change confirmation: the layout's button confirms the change, after which the
 * configuration of the chosen language is loaded.
 */
class SettingsLanguageConfirmFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: SettingsLanguageConfirmBinding

    lateinit var viewModel: SettingsLanguageConfirmViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_language_confirm, container, false)
        // Tying the binding to the view's lifecycle stops LiveData updates once the view is
        // destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
        // The second button cancels: the confirmation closes and the language in use stays.
        binding.secondaryButton.setOnClickListener { mainNavigator.refreshContent() }
        // Loading ends once the configuration of the confirmed language is loaded: the screens
        // take the language and the confirmation closes.
        observe(viewModel.loading2) { loading ->
            if (loading == false) {
                ((activity as BaseActivity).delegate as LocalizedDelegate).applyLanguage(requireActivity(), this)
                mainNavigator.refreshContent()
            }
        }
    }

    /**
     * The host must be a MainActivity, or the cast throws before any field is injected.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        // Because the provider is keyed on this fragment, it hands back the same view model after
        // a configuration change instead of a new one.
        viewModel = ViewModelProvider(this, viewModelFactory)[SettingsLanguageConfirmViewModel::class.java]
        return viewModel
    }

    /**
     * The name is resolved through getString at call time, so it follows the resources of the
     * current language.
     */
    override fun getScreenName() = getString(R.string.screen_name_settings_language_confirm)

    override fun getSectionName() = getString(R.string.section_name_settings)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
