/*
 * onCreate notes whether the screen is new, onCreateView inflates the binding, setupObservers
 * injects the fields from the main activity's component, and createViewModel binds the model and
 * routes its events to the navigator. Only on a fresh start does createViewModel pass the type and
 * start the save, so a restored screen does not start the save again.
 */
package consentsresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.SettingsConsentsSaveResultBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.settingsconsentssaveresult.SettingsConsentsSaveResultViewModel
import javax.inject.Inject

/**
 * Result of saving the consents of one type (the link's type): the save starts when the screen opens; the button goes on to the link the view model emits or closes.
 */
class ConsentsSaveResultFragment : ThemedFragment() {

    /**
     * These lateinit fields stay unset until setupObservers injects them; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    /**
     * Set in onCreateView; createViewModel reads it, so createViewModel must run after the view is
     * inflated.
     */
    lateinit var binding: SettingsConsentsSaveResultBinding

    lateinit var viewModel: SettingsConsentsSaveResultViewModel

    /** True when the screen is built afresh, false when it comes back from saved state. */
    private var firstStart = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Example: the first open gives a null bundle, so true; after a configuration change or
        // process restore the saved bundle is non-null, so false.
        firstStart = savedInstanceState == null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_consents_save_result, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
    }

    /**
     * The cast throws ClassCastException if the host activity is not a MainActivity.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment, so after a configuration change the provider returns the view
        // model that already exists.
        val model = ViewModelProvider(this, viewModelFactory)[SettingsConsentsSaveResultViewModel::class.java]
        viewModel = model
        // The view model exists only from here on (after onViewCreated), so it is bound here.
        binding.setViewModel(model)
        observe(model.settingsNavigation) { link -> mainNavigator.showScreen(link) }
        // Closing closes the result as back does (the other results' buttons do the same).
        observe(model.closeState) { mainNavigator.refreshContent() }
        // The result's button: the good-things landing after a good-things save, else closing.
        binding.actionButton.setOnClickListener { model.onActionClick() }
        if (firstStart) {
            // Null when there are no arguments or no "type" key; the type is set before
            // paymentStarted so that it is in place when the save starts.
            model.setConsentType(arguments?.getString("type"))
            model.paymentStarted()
        }
        return model
    }

    /**
     * getString needs the fragment attached to a context; when called detached it throws
     * IllegalStateException.
     */
    override fun getScreenName() = getString(R.string.screen_name_settings_consents_save_result)

    override fun getSectionName() = getString(R.string.section_name_settings)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
