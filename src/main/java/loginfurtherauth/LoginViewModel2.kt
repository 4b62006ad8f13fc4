/*
 * A fragment, not a view model: the further authentication step of the login. setupObservers
 * injects the fields, and createViewModel creates a LoginFurtherAuthenticationViewModel and gives
 * it the url and keepMeLoggedIn arguments. onViewCreated binds the layout, collapses the tray,
 * hides the toolbar and forwards every link from getLinkEvent to the navigator. The lateinit
 * fields are set only in those methods, so these must run before onViewCreated.
 */
package loginfurtherauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding2.LoginAuthenticationBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.loginfurtherauthentication.LoginFurtherAuthenticationViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import app.viewmodel.factory.LoginFlowViewModel
import javax.inject.Inject
import analytics.LoginAnalyticsManager
import app.deeplink.DeepLinkBuilder

/**
 * Further authentication step of the login (the name the router and the navigator give it): opens the
 * web view that carries out the step.
 */
class LoginViewModel2 : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    @Inject
    lateinit var loginAnalyticsManager: LoginAnalyticsManager

    @Inject
    lateinit var deepLinkConfig: DeepLinkBuilder

    lateinit var binding: LoginAuthenticationBinding

    /**
     * Typed as LoginFlowViewModel; getLinkEvent is the only member used here.
     */
    lateinit var viewModel: LoginFlowViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoginAuthenticationBinding.inflate(inflater, container, false)
        // Ties the binding's LiveData observation to the view's lifecycle, so updates stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model exists from createViewModel on, so it is bound here and not in
        // onCreateView; the layout's buttons call it (and this fragment) directly.
        binding.viewModel = this
        // The layout carries its own title, so the tray is collapsed and the toolbar hidden.
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
        // Each link the view model emits is the screen to open next.
        observe(viewModel.getLinkEvent()) { link -> mainNavigator.showScreen(link) }
    }

    /**
     * The cast fails outside MainActivity.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        // The provider scopes the instance to this fragment, so recreating the view reuses it.
        val model = ViewModelProvider(this, viewModelFactory)[LoginFurtherAuthenticationViewModel::class.java]
        viewModel = model
        // toBoolean is true only for "true" in any case, so "TRUE" gives true, "yes" gives false
        // and a missing entry gives null; a missing url also passes null.
        model.setCredentials(arguments?.getString("url"), arguments?.getString("keepMeLoggedIn")?.toBoolean())
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_login_further_authentication)

    override fun getSectionName() = getString(R.string.section_name_login_and_registration)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE

    companion object {
        const val STABILITY = 0
    }
}
