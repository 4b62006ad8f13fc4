/*
 * Contract between the login screen and its view model: streams that the fragment observes, two
 * mutable input fields for the form, and commands that the form and fragment call. LoginFragment
 * reaches the view model only through this type.
 */
package app.ui.screens

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.preferences.SingleLiveEvent

interface LoginViewModelApi {
    val errorMessage: LiveData<String?>
    val errorDescription: LiveData<String?>
    val sessionMessage: LiveData<String?>
    val navigationEvents: SingleLiveEvent<Unit>
    val infoMessage: LiveData<String?>
    val loginEvents: LiveData<Unit>
    val showLoginAnimation: LiveData<Boolean?>
    val isLoading: LiveData<Boolean?>
    val loginInProgress: LiveData<Boolean?>
    val helpUrl: LiveData<String?>
    val termsText: LiveData<String?>
    val usernameInput: MutableLiveData<String?>
    val usernameErrorText: LiveData<String?>
    val passwordInput: MutableLiveData<String?>
    val passwordErrorText: LiveData<String?>
    val passwordVisible: LiveData<Boolean?>
    val rememberMeState: LiveData<Boolean?>
    val loginNavigationEvents: SingleLiveEvent<String?>
    val loginResultEvents: SingleLiveEvent<String?>
    /**
     * Takes every value that LoginFragment.submitArguments reads from its arguments, each null
     * when its key was absent.
     */
    fun submitLoginForm(
        shouldPerformLogout: Boolean?,
        forcedLoggedOut: Boolean?,
        authCode: String?,
        keepMeLoggedIn: Boolean?,
        session: String?,
        errorDescription: String?,
        errorCode: String?,
        databaseChanged: Boolean?
    )
    fun setRememberMe(rememberMe: Boolean)
    /**
     * Called when the input view's animation ends in LoginFragment.startLoginAnimation.
     */
    fun onLoginAnimationFinished()
    fun onForgotPasswordClicked()
    fun onRegisterClicked()
    fun onResumeLogin()
    fun onLoginClicked()
    fun onBackPressed()
}
