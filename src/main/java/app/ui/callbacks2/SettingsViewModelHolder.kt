/*
 * Fragment that edits the personal information contact. onCreate records whether the screen starts
 * fresh. createViewModel obtains the view model, binds it to the form through a delegating
 * SettingsViewModel2 object, sends closeEvent2 links to the navigator and loads the contact only
 * on a fresh start. onViewCreated collapses the tray, hides the toolbar and shares one focus
 * listener between both fields. The fragment is also the binding's second model, and the layout
 * reaches FormNavigator through getNavigator.
 */
package app.ui.callbacks2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics4.WebViewController as SettingsAnalyticsManager
import app.databinding2.SettingsPersonalInfoContactBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.FocusChangeListener
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import contactsettings.SettingsViewModel
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.settingspersonalinformationcontact.SettingsPersonalInformationContactViewModel
import javax.inject.Inject

/**
 * Editing the contact person of the personal information (the name the router and the navigator
 * give this screen): the contact is loaded when the screen opens, a saved contact opens the
 * result screen the view model emits.
 */
class SettingsViewModelHolder : ThemedFragment() {

    /**
     * These fields are filled by the component injection in setupObservers; reading any of them
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    @Inject
    lateinit var settingsAnalyticsManager: SettingsAnalyticsManager

    lateinit var binding: SettingsPersonalInfoContactBinding

    lateinit var viewModel: SettingsViewModel

    /** True when the screen is built afresh, false when it comes back from saved state. */
    private var firstStart = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state sets this to false, which later skips loadPersonalInformationContact in
        // createViewModel.
        firstStart = savedInstanceState == null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_personal_information_contact, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The fragment itself is the form's second model; the first is set once the view model
        // exists.
        binding.setSecondModel(this)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collapses the tray before the form is shown.
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
        // A field the user goes back to clears the fields' alerts and enables Save again (the shared listener's case 5).
        FocusChangeListener(this, 5).let { binding.fieldOneInput.onFocusChangeListener = it; binding.fieldTwoInput.onFocusChangeListener = it }
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        // The factory-built view model is scoped to this fragment and outlives a recreation, which
        // is why firstStart gates the load below.
        val model = ViewModelProvider(this, viewModelFactory)[SettingsPersonalInformationContactViewModel::class.java]
        // This method uses binding, so it must run after onCreateView; an earlier call makes the
        // lateinit read throw.
        viewModel = model
        // The form reads the view model under its field names; no prefix is shown in front of field one.
        binding.setFirstModel(object : SettingsViewModel2, SettingsViewModel by model {
            // Delegation by model forwards every SettingsViewModel member, so the default getters
            // of SettingsViewModel2 read model's LiveData, and only this prefix is new.
            override val fieldOnePrefixLiveData: androidx.lifecycle.LiveData<String> = androidx.lifecycle.MutableLiveData()
        })
        // Subscribes each time this method runs; every emitted link is handed to showScreen as it
        // arrives.
        observe(model.closeEvent2) { link -> mainNavigator.showScreen(link) }
        if (firstStart) {
            // Skipped after a restore, so the form shows whatever the view model already holds.
            model.loadPersonalInformationContact()
        }
        return model
    }

    /** What the form's buttons call: trackEvent() hides the keyboard before they leave or save, dismiss() leaves. */
    inner class FormNavigator {
        fun trackEvent() = mainNavigator.hideKeyboard()
        fun dismiss() = mainNavigator.dismiss()
    }

    /**
     * Returns a new FormNavigator on each call; it holds no state of its own beyond the outer
     * fragment.
     */
    fun getNavigator() = FormNavigator()

    override fun getScreenName() = getString(R.string.screen_name_settings_personal_information_contact)

    override fun getSectionName() = getString(R.string.section_name_settings)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE

    companion object {
        const val STABILITY = 0
    }
}
