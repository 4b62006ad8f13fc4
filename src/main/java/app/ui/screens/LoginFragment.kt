/*
 * Login screen: inflates the form binding, gets its collaborators injected and wires the fields,
 * switch and text links to a LoginViewModelApi. Navigation arguments go to the view model through
 * submitArguments and are then cleared, both when the view model is created and when new arguments
 * arrive. Each view model stream is observed through a small handler class that writes back into
 * this fragment's binding and its own LiveData fields. The layout can read those fields because
 * the binding's viewModel variable is the fragment itself. The animation runs in two stages,
 * animation view first and input view second, and its end is reported to the view model.
 */
package app.ui.screens

import analytics.LoginAnalyticsManager
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import base.ArgumentsAware
import app.ui.base.BaseActivity as ThemeSettings
import app.ui.base.ThemedFragment
import app.databinding2.FormScreenBinding
import extensions.observe
import app.ui.FocusChangeHandler
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.login.LoginViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import javax.inject.Inject
import localization.LocalizationHelper
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.ViewAnimationUpdater
import app.tray.ui.TrayController

class LoginFragment : ThemedFragment(),
    ArgumentsAware {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    @Inject
    lateinit var loginAnalyticsManager: LoginAnalyticsManager

    /**
     * Dismissed in onDestroyView so that a dialog does not outlive the view.
     */
    var progressDialog: AlertDialog? = null

    /**
     * Each switch change is reported to analytics first and then stored in the view model, so both
     * must be set before the user can toggle the switch.
     */
    val rememberMeListener: (Boolean) -> Unit = {
        loginAnalyticsManager.trackKeepSignedIn(it)
        viewModel.setRememberMe(it)
    }

    @Inject
    lateinit var localizationHelper: LocalizationHelper

    lateinit var binding: FormScreenBinding

    /**
     * Fixed scheme handed to the base class through getColorScheme.
     */
    val themeColor: ThemeSettings.ColorScheme = ThemeSettings.ColorScheme.RED

    /**
     * Localized error texts, null when there is no error; updateLoginButtonEnabled enables confirm
     * only while both are null.
     */
    val usernameError = MutableLiveData<String?>()

    val passwordError = MutableLiveData<String?>()

    @JvmField
    val termsText = MutableLiveData<SpannableString?>()

    /**
     * Filled from string resources in onViewCreated.
     */
    val usernameViewLabel = MutableLiveData<String?>()

    val passwordViewLabel = MutableLiveData<String?>()

    // The binding's names for the two input labels.
    @JvmField internal val usernamePlaceholder = usernameViewLabel
    @JvmField internal val passwordPlaceholder = passwordViewLabel

    /**
     * Set only in createViewModel; onViewCreated and every handler read it, so it must be set
     * before they run.
     */
    lateinit var viewModel: LoginViewModelApi

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FormScreenBinding.inflate(inflater, container, false)
        // Binding LiveData then follows the view's lifecycle and stops updating when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed only after the view is torn down.
        progressDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If createViewModel has already submitted the arguments, arguments is null by now and
        // this step is skipped.
        if (arguments != null) {
            submitArguments()
        }

        // Layout expressions bind to this fragment's LiveData fields, while the layout's listener
        // variable is the real view model.
        binding.viewModel = this
        binding.listener = viewModel
        // Collapses the tray and hides the toolbar while the login form is shown.
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()

        binding.recurringContainer.onFocusChangeListener = FocusChangeListener(this, 0)

        binding.recurringSwitch.setOnCheckedChangeListener(rememberMeListener)

        // getString resolves in the current locale, so the labels follow the device language.
        usernameViewLabel.value = getString(R.string.login_username_placeholder)
        passwordViewLabel.value = getString(R.string.login_password_placeholder)

        // noteInput gets the username watcher and its errors appear on noteLayout; amountInput and
        // amountLayout take the password side.
        binding.noteInput.apply {
            onFocusChangeListener = FocusChangeListener(this@LoginFragment, 1)
            addTextChangedListener(UsernameTextWatcher(this@LoginFragment))
        }
        binding.amountInput.apply {
            onFocusChangeListener = FocusChangeHandler(this@LoginFragment, 1)
            addTextChangedListener(PasswordTextWatcher(this@LoginFragment))
        }

        // Only these four views are underlined, though six views get click listeners below.
        arrayOf<TextView>(
            binding.titleError,
            binding.titleLabel,
            binding.title,
            binding.subTitle
        ).forEach {
            it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        binding.titleError.setOnClickListener(ResetClickListener(this, 0))

        binding.titleLabel.setOnClickListener(ConfirmClickListener(this, 0))

        binding.title.setOnClickListener(SubmitClickListener(this, 0))

        binding.recurringLabel.setOnClickListener(ResetClickListener(this, 1))

        binding.subTitle.setOnClickListener(ConfirmClickListener(this, 1))

        binding.divider.setOnClickListener(SubmitClickListener(this, 1))

        // Resets both animation views before any observer below can start or stop them.
        startLoginAnimation()

        // Each stream goes to a handler that holds this fragment and updates its binding or
        // fields.
        observe(viewModel.usernameErrorText, UsernameErrorHandler(this))

        observe(viewModel.passwordErrorText, PasswordErrorHandler(this))

        observe(viewModel.errorMessage, ErrorMessageHandler(this))

        observe(viewModel.loginEvents, LoginEventHandler(this))

        // The loading flag plays the animation view while true and fades it out otherwise.
        observe(viewModel.isLoading, FadeLoginViewAction(this))

        observe(viewModel.rememberMeState, RememberMeStateHandler(this))

        observe(viewModel.loginNavigationEvents, LoginNavigationHandler(this))

        observe(viewModel.loginResultEvents, LoginResultHandler(this))

        observe(viewModel.navigationEvents, NavigationEventHandler(this))

        // True runs startLoginAnimation again; false or null cancels both views and removes their
        // listeners.
        observe(viewModel.showLoginAnimation, LoginAnimationStateHandler(this))
    }

    /**
     * Fresh navigation arguments are sent to the view model and then cleared, as on creation.
     */
    override fun onNewArguments() {
        if (arguments != null) {
            submitArguments()
        }
    }

    /**
     * Injection depends on the host activity being MainActivity; any other host makes the cast
     * throw ClassCastException.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun getScreenName(): String {
        return getString(R.string.screen_name_login)
    }

    override fun getSectionName(): String {
        return getString(R.string.section_name_login_and_registration)
    }

    /**
     * viewLifecycleOwner exists only once the view has been created, so this must run after
     * onCreateView.
     */
    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(
            this,
            viewModelFactory
        )[LoginViewModel::class.java]
        viewModel = model
        // The view model follows the view's lifecycle: back on the screen (from the security
        // settings), keep me signed in comes on once the device has its lock.
        viewLifecycleOwner.lifecycle.addObserver(model)
        // Runs even without arguments; in that case every value passed to the view model is null.
        submitArguments()
        return model
    }

    override fun getColorScheme() = themeColor

    /**
     * Shows the animation view at full opacity and hides the input view at zero alpha, then hooks
     * the input view's animation. Each call adds another pair of listeners, and only
     * LoginAnimationStateHandler's false branch removes them.
     */
    fun startLoginAnimation() {
        binding.animationView.apply {
            alpha = 1f
            visibility = View.VISIBLE
        }
        binding.viewInput.apply {
            alpha = 0f
            visibility = View.GONE
            addAnimatorUpdateListener(ViewAnimationUpdater(this, 2))
            // At the end of the input view's animation, the views are put back and the view model
            // is told through onLoginAnimationFinished.
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.animationView.alpha = 1f
                    binding.animationView.cancelAnimation()
                    binding.viewInput.visibility = View.GONE
                    viewModel.onLoginAnimationFinished()
                }
            })
        }
    }

    fun openLoginHelp() {
        mainNavigator.showScreen(viewModel.helpUrl.value)
    }

    fun submitArguments() {
        // Flags are true only for the text "true" in any case: "TRUE" gives true, "yes" gives
        // false, and an absent key gives null. Clearing arguments afterwards stops onViewCreated
        // or onNewArguments from sending the same values twice.
        viewModel.submitLoginForm(
            shouldPerformLogout = arguments?.getString("performLogout")?.toBoolean(),
            forcedLoggedOut = arguments?.getString("forcedLoggedOut")?.toBoolean(),
            authCode = arguments?.getString("code"),
            keepMeLoggedIn = arguments?.getString("keepMeLoggedIn")?.toBoolean(),
            session = arguments?.getString("session_id"),
            errorDescription = arguments?.getString("error_description"),
            errorCode = arguments?.getString("error"),
            databaseChanged = arguments?.getString("clearInput")?.toBoolean()
        )

        // reset arguments
        arguments = null
    }

    companion object Helpers {
        const val STABILITY = 0
        const val CLASS_INIT = 0

        const val DEFAULT_FLAG = 0
        /**
         * Looks up the localized text for the key and stores it; a null key sets the error to
         * null.
         */
        fun setErrorText(
            fragment: LoginFragment,
            errorKey: String?,
            errorText: MutableLiveData<String?>,
        ) {
            errorText.value = errorKey?.let {
                fragment.localizationHelper.getText(it)
            }
        }

        /**
         * Example: a username error of "x" with no password error leaves the button disabled, and
         * two null errors enable it.
         */
        fun updateLoginButtonEnabled(fragment: LoginFragment) {
            fragment.binding.buttonConfirm.isEnabled =
                fragment.usernameError.value == null && fragment.passwordError.value == null
        }
    }
}
