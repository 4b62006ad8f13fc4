/*
 * Shows the no-permission screen. It creates a NoPermissionViewModel, binds it to an inflated
 * layout, collapses the tray and shows a toolbar title. Dependencies are injected in
 * setupObservers through the hosting MainActivity, so they can be used only after that call. Each
 * message from the view model's getMessage stream goes to the main navigator, which shows a screen
 * for it.
 */
package app.nopermission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding2.ButtonImageBinding
import app.deeplink.BooleanSource
import extensions.observeNonNull
import app.main.MainNavigator2
import app.toolbar.ToolbarController
import app.tray.ui.TrayController as TrayUpdater
import app.ui.base.BaseActivity.ColorScheme
import app.ui.base.ThemedFragment
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.nopermission.NoPermissionViewModel
import javax.inject.Inject

class NoPermissionFragment : ThemedFragment(), BooleanSource {

    /**
     * getColorScheme returns this, so the screen always uses the white scheme.
     */
    private val defaultColorScheme: ColorScheme = ColorScheme.WHITE

    //region --- Dependencies ---

    @Inject
    lateinit var trayUpdater: TrayUpdater

    @Inject
    lateinit var mainNavigator: MainNavigator2

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    //endregion

    //region --- Properties ---

    private lateinit var viewModel: NoPermissionNavigation
    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: ButtonImageBinding

    override fun getScreenName(): String
        = getString(R.string.screen_name_no_permission)

    override fun getSectionName(): String
        = getString(R.string.section_name_no_permission)

    override fun getColorScheme(): ColorScheme = defaultColorScheme

    //endregion

    //region --- Setup ---

    override fun createViewModel(): BaseViewModel {
        // The view model is stored as NoPermissionNavigation, so NoPermissionViewModel must
        // implement that interface. The cast back to BaseViewModel meets the base fragment's
        // return type.
        viewModel = ViewModelProvider(this, viewModelFactory)[NoPermissionViewModel::class.java]
        return viewModel as BaseViewModel
    }

    //endregion

    //region --- Lifecycle ---

    override val isAvailable: Boolean = true

    // Injects the dependencies through the hosting activity's component.
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonImageBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses viewModel from createViewModel and the injected trayUpdater, toolbarUpdater and
        // mainNavigator, so both of those steps must have run first.
        binding.item = viewModel
        trayUpdater.setExpanded(false)
        toolbarUpdater.show(getString(R.string.no_permission_title), false, false)
        observeNonNull(viewModel.getMessage()) { message -> mainNavigator.showScreen(message) }
    }

    //endregion
}
