/*
 * Shows the application permissions settings screen. setupObservers injects the navigator, tray
 * and toolbar fields, and createViewModel stores the fragment-scoped view model as
 * PermissionsViewContract. onViewCreated collapses the tray, hides the toolbar and hands the
 * fragment to the layout, whose button then reaches openApplicationSettings.
 */
package permissions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.SettingsPermissionsApplicationBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.settingspermissionsapplication.SettingsPermissionsApplicationViewModel
import permissionsapplication.PermissionsViewContract
import javax.inject.Inject

/**
 * The application's permissions in the settings (the name the router and the navigator give this
 * screen): the layout's button opens the system settings page of this application, where the
 * permissions are changed.
 */
class PermissionsViewModel : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: SettingsPermissionsApplicationBinding

    lateinit var viewModel: PermissionsViewContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflating through DataBindingUtil with the layout id yields the generated binding; the
        // fragment manager attaches the root, hence false.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_permissions_application, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These lines read injected lateinit fields, so setupObservers must have run before
        // onViewCreated.
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
        // The layout variable is the fragment, not the view model, so layout expressions can call
        // the fragment's public methods.
        binding.setViewModel(this)
    }

    /**
     * Throws ClassCastException if the host is not MainActivity.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        // The fragment scope keeps one view model instance across configuration changes.
        val model = ViewModelProvider(this, viewModelFactory)[SettingsPermissionsApplicationViewModel::class.java]
        viewModel = model
        return model
    }

    /** Opens the system's details page of this application, where its permissions are set. */
    fun openApplicationSettings() {
        // A package: URI built from this app's own package name makes the system open this app's
        // details page; requireContext throws if the fragment is not attached.
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
    }

    override fun getScreenName() = getString(R.string.screen_name_settings_permissions_application)

    override fun getSectionName() = getString(R.string.section_name_settings)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
