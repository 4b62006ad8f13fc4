/*
 * Shows the logout confirmation and turns the view model's message events into navigation.
 * setupObservers injects the navigator and the UI controllers. createViewModel obtains the view
 * model and passes it the "message" argument. onViewCreated binds the view model to the layout and
 * observes its message event, opening each link it carries.
 */
package logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding2.LogoutConfirmationBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.logoutconfirmation.LogoutConfirmationViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import logoutconfirmation.LogoutConfirmationContract
import javax.inject.Inject

/**
 * Logout confirmation: logging out opens the link the view model emits; cancelling closes it.
 */
class LogoutConfirmationFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: LogoutConfirmationBinding

    /**
     * Typed as the contract, but it holds the LogoutConfirmationViewModel obtained in
     * createViewModel, which is why the cast in onViewCreated succeeds.
     */
    lateinit var viewModel: LogoutConfirmationContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LogoutConfirmationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model exists from createViewModel on, so it is bound here and not in
        // onCreateView; the layout's buttons call it (and this fragment) directly.
        binding.setViewModel(viewModel as LogoutConfirmationViewModel)
        // The layout carries its own title, so the tray is collapsed and the toolbar hidden.
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
        // Each link the view model emits is the screen to open next; no link (cancel) closes the
        // confirmation, as the back button does.
        observe(viewModel.getMessageEvent()) { link -> if (link == null) mainNavigator.refreshContent() else mainNavigator.showScreen(link) }
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[LogoutConfirmationViewModel::class.java]
        viewModel = model
        // The pending message is null when the "message" argument is absent; it is set on every
        // call, also on a model kept for this fragment from before.
        model.setPendingMessage(arguments?.getString("message"))
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_logout_confirmation)

    override fun getSectionName() = getString(R.string.section_name_login_and_registration)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
