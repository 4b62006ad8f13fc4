/*
 * Offers two language cards and, when the choice changes, sends the user to a confirmation screen.
 * The binding gets this fragment as its handler at inflation, but it gets the view model only in
 * createViewModel, which also registers the model with the view's lifecycle. A card click calls
 * onOptionChanged. That method stores the chosen language in LocalizationHelper and then opens,
 * through the main navigator, the confirmation link built by DeepLinkBuilder.
 */
package settingslanguage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.ChoiceCardsBinding
import app.deeplink.DeepLinkBuilder
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.settingslanguage.SettingsLanguageViewModel
import languagesettings.PermissionOptionsViewModel
import localization.LocalizationHelper
import navigation.DeepLinks
import javax.inject.Inject

/**
 * Choosing the language of the application in the settings (the name the router and the navigator
 * give this screen): the two cards of the layout pick a language, choosing the other one opens the
 * confirmation of the change.
 */
class PermissionOptionsHandler : ThemedFragment() {

    /**
     * Like the other injected fields, filled by setupObservers from the main activity's component.
     */
    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    @Inject
    lateinit var deepLinkConfig: DeepLinkBuilder

    @Inject
    lateinit var localizationHelper: LocalizationHelper

    lateinit var binding: ChoiceCardsBinding

    lateinit var viewModel: PermissionOptionsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here; the container adds the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_language, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The cards' clicks reach onOptionChanged through the binding's handler.
        binding.setHandler(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        // Fragment-scoped, so a configuration change returns the same model.
        val model = ViewModelProvider(this, viewModelFactory)[SettingsLanguageViewModel::class.java]
        viewModel = model
        // The view model exists only from here on (after onViewCreated), so it is bound here.
        binding.setViewModel(model)
        // The view model reads the current language when the view's lifecycle is created.
        viewLifecycleOwner.lifecycle.addObserver(model)
        return model
    }

    /** The other language was chosen: it is held for its confirmation screen, which opens. */
    fun onOptionChanged() {
        // Only the second card is read: checked gives ENGLISH and anything else gives HUNGARIAN,
        // so with neither card checked, Hungarian is stored.
        localizationHelper.chosenLanguage =
            if (binding.secondCheckBox.isChecked) LocalizationHelper.ENGLISH else LocalizationHelper.HUNGARIAN
        // Comes after chosenLanguage is set, so the confirmation opens with the new choice already
        // held.
        mainNavigator.showScreen(DeepLinks.buildDeepLinkDefaults(deepLinkConfig.settingsLanguageConfirmLink()))
    }

    override fun getScreenName() = getString(R.string.screen_name_settings_language)

    override fun getSectionName() = getString(R.string.section_name_settings)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
