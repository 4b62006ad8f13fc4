/*
 * Shows why the app is blocked. createViewModel passes the "type" argument to the view model as
 * the block reason, and onViewCreated observes getErrorState so that each new state replaces
 * binding.blockingInfo. The field is typed as SecurityBlockingContract, so only that contract's
 * two members are used, though the provider builds a SecurityBlockingViewModel.
 */
package securityblocking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding2.SecurityBlockingTextBindingImpl
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.securityblocking.SecurityBlockingViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import security.SecurityBlockingContract
import javax.inject.Inject

/**
 * Security blocking: the texts and image for the reason the app is blocked; there is no way on.
 */
class SecurityBlockingFragment : ThemedFragment() {

    /**
     * Set by setupObservers from the main activity's component; a lateinit read before that
     * throws.
     */
    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: SecurityBlockingTextBindingImpl

    lateinit var viewModel: SecurityBlockingContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated through the binding class itself without attaching; the container adds the
        // returned root.
        binding = SecurityBlockingTextBindingImpl.inflate(inflater, container, false)
        // Tied to the view's lifecycle, so bound data stop updating when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout shows the texts and image of each state the view model holds.
        observe(viewModel.getErrorState()) { state -> binding.blockingInfo = state }
        // The layout carries its own title, so the tray is collapsed and the toolbar hidden.
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[SecurityBlockingViewModel::class.java]
        viewModel = model
        // Runs on every creation, restored or not; with no "type" argument, the reason passed is
        // null.
        model.setBlockReason(arguments?.getString("type"))
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_security_blocking)

    override fun getSectionName() = getString(R.string.section_name_login_and_registration)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
