/*
 * Shows a no-permission screen in the login flow. It inflates a button layout bound to a
 * DrateDorViewModel, collapses the tray and shows a white toolbar with the no-permission title and
 * no back or close buttons. Every navigation target the view model emits is forwarded to the main
 * navigator. Dependencies are injected in setupObservers and the view model is created in
 * createViewModel, so both must run before onViewCreated reads them. As a BooleanSource it always
 * reports itself available.
 */
package dratedor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding2.ButtonBaseBinding
import app.deeplink.BooleanSource
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.dratedor.DrateDorViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import javax.inject.Inject

class DrateDorFragment : ThemedFragment(), BooleanSource {

    @Inject
    internal lateinit var mainNavigator: MainNavigator

    @Inject
    internal lateinit var trayUpdater: TrayController

    @Inject
    internal lateinit var toolbarUpdater: ToolbarController

    internal lateinit var binding : ButtonBaseBinding

    private lateinit var viewModel: DrateDorViewModelContract

    private val toolbarStyle = BaseActivity.ColorScheme.WHITE

    /****************************************
     * LIFECYCLE
     ****************************************/

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonBaseBinding.inflate(inflater, container, false)
        // Ties binding LiveData updates to the view lifecycle, so they stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        trayUpdater.setExpanded(false)
        toolbarUpdater.show(getString(R.string.login_no_permission_title), showBack = false, showClose = false)
        // Each screen value the view model emits, nullable as typed, is handed straight to the
        // main navigator.
        observe(viewModel.navigationTargets) { screen ->
            mainNavigator.showScreen(screen)
        }
    }

    /****************************************
     * OVERRIDE: ThemedFragment
     ****************************************/

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun getScreenName() = getString(R.string.screen_name_login_no_permission)

    override fun getSectionName() = getString(R.string.section_name_login_and_registration)

    override fun getColorScheme(): BaseActivity.ColorScheme = toolbarStyle

    override fun createViewModel(): BaseViewModel {
        // Stored in the contract-typed field before returning, because onViewCreated binds and
        // observes this same instance.
        viewModel = ViewModelProvider(this, viewModelFactory)[DrateDorViewModel::class.java]
        // This cast only works if DrateDorViewModel also extends BaseViewModel.
        return viewModel as BaseViewModel
    }

    /****************************************
     * OVERRIDE: BooleanSource
     ****************************************/

    override val isAvailable: Boolean
        get() = true

}
