/*
 * Runs the new personal security code step of the login and turns the view model's error events
 * into screens to open. setupObservers fills the injected fields from the main activity's
 * component. createViewModel obtains the view model and hands it the login values from the
 * fragment arguments. onCreateView inflates the binding, and onViewCreated wires the binding, the
 * tray, the toolbar, the focus listeners and the observer. Every lateinit field is read in
 * onViewCreated, so injection, view model creation and inflation must all have happened before it
 * runs.
 */
package loginsecuritycode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding2.LoginNewPersonalSecurityCodeBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.FocusChangeHandler
import app.ui.FocusChangeListener
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.loginnewpersonalsecuritycode.LoginNewPersonalSecurityCodeViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import securitycode.SecurityCodeViewModel
import javax.inject.Inject
import analytics.LoginAnalyticsManager

/**
 * New personal security code of the login: the code and its confirmation, checked against the
 * configured rules before it is sent.
 */
class LoginNewSecurityCodeFragment : ThemedFragment() {

    /**
     * Filled, like the three fields below, by the component injection in setupObservers; as a
     * lateinit field it throws if read before that.
     */
    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    @Inject
    lateinit var loginAnalyticsManager: LoginAnalyticsManager

    lateinit var binding: LoginNewPersonalSecurityCodeBinding

    /**
     * Declared as SecurityCodeViewModel but holds the LoginNewPersonalSecurityCodeViewModel
     * instance that createViewModel obtains; the second presenter and the error-event observer
     * both use it.
     */
    lateinit var viewModel: SecurityCodeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoginNewPersonalSecurityCodeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model exists from createViewModel on, so it is bound here and not in
        // onCreateView; the layout's buttons call it (and this fragment) directly.
        binding.setFirstPresenter(this)
        binding.setSecondPresenter(viewModel)
        // The layout carries its own title, so the tray is collapsed and the toolbar hidden.
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
        // A focus change of either field refreshes the code's checks (the shared listeners' cases for this screen).
        binding.passwordField.onFocusChangeListener = FocusChangeListener(this, 1)
        binding.emailField.onFocusChangeListener = FocusChangeHandler(this, 3)
        // Each link the view model emits is the screen to open next.
        observe(viewModel.getErrorEvent()) { link -> mainNavigator.showScreen(link) }
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[LoginNewPersonalSecurityCodeViewModel::class.java]
        viewModel = model
        // Any value is null when the arguments or its key are missing. keepMeLoggedIn arrives as a
        // string and goes through toBoolean: "true" or "TRUE" gives true, "yes" or "1" gives
        // false, and a missing value stays null.
        model.setCredentials(
            arguments?.getString("username"),
            arguments?.getString("password"),
            arguments?.getString("keepMeLoggedIn")?.toBoolean(),
            arguments?.getString("newPassword")
        )
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_login_new_personal_security_code)

    override fun getSectionName() = getString(R.string.section_name_login_and_registration)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE

    companion object {
        const val STABILITY = 0
    }
}
