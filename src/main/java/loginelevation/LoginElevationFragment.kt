/*
 * Shows the elevation step of the login flow. setupObservers does the injection and
 * createViewModel creates the view model. onViewCreated then binds both the view model and the
 * fragment, collapses the tray, hides the toolbar and routes every link from logoutLiveData to the
 * navigator. onBackClick just forwards to onLogoutClicked, so back and logout take the same path.
 * All lateinit fields must be set by those methods before onViewCreated reads them.
 */
package loginelevation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding2.LoginElevationBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.loginelevation.LoginElevationViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import elevation.LoginElevationActions
import javax.inject.Inject

/**
 * Elevation step of the login: the user may log out and sign in with another account.
 */
class LoginElevationFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: LoginElevationBinding

    /**
     * Typed as LoginElevationActions, so the fragment reaches only that interface's members of
     * LoginElevationViewModel.
     */
    lateinit var viewModel: LoginElevationActions

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoginElevationBinding.inflate(inflater, container, false)
        // Ties the binding's LiveData observation to the view's lifecycle, so updates stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model exists from createViewModel on, so it is bound here and not in
        // onCreateView; the layout's buttons call it (and this fragment) directly.
        binding.viewModel = viewModel
        binding.handler = this
        // The layout carries its own title, so the tray is collapsed and the toolbar hidden.
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
        // Each link the view model emits is the screen to open next.
        observe(viewModel.logoutLiveData) { link -> mainNavigator.showScreen(link) }
    }

    /** The back button leaves the elevation step by logging out (the view model's only action). */
    fun onBackClick() = viewModel.onLogoutClicked()

    /**
     * The cast fails when the host is not MainActivity.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        // The provider keeps one instance per fragment, so recreating the view reuses it; no
        // arguments are passed to it.
        val model = ViewModelProvider(this, viewModelFactory)[LoginElevationViewModel::class.java]
        viewModel = model
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_login_elevation)

    override fun getSectionName() = getString(R.string.section_name_login_and_registration)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
