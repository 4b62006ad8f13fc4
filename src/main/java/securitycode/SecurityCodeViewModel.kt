/*
 * Declares what the security code screen binds to. The two typed codes are writable
 * MutableLiveData, the validity flags and messages are read-only LiveData, and errors come as a
 * one-shot event. It extends the login and filter view model contracts and overrides
 * refreshValidation from one of them.
 */
package securitycode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.preferences.SingleLiveEvent

/**
 * New personal security code screen: the code and its confirmation typed by the user, their
 * validation state and messages, and the submission.
 */
interface SecurityCodeViewModel : app.login.LoginViewModel, app.filter.FilterViewModel {
    fun getLoadingState(): LiveData<Boolean>
    fun getPscMessage(): LiveData<String>
    fun getPscInput(): MutableLiveData<String>
    fun getPscErrorMessage(): LiveData<String?>
    fun getConfirmInput(): MutableLiveData<String>
    fun getErrorMessage(): LiveData<String?>
    fun getSubmitEnabled(): LiveData<Boolean>
    fun getPscValid(): LiveData<Boolean>
    fun getMatchValid(): LiveData<Boolean>
    fun getErrorEvent(): SingleLiveEvent<String>

    fun submit()

    /**
     * Every argument may be null.
     */
    fun setCredentials(username: String?, password: String?, keepMeLoggedIn: Boolean?, newSecurityCode: String?)

    override fun refreshValidation()

    fun onNewPasswordChanged()

    fun resetErrors()

    // The code screen binding's names: the new code, its repetition, the error text and whether it shows.
    fun getNewSecurityCode(): MutableLiveData<String> = getPscInput()
    /**
     * Returns the same object as getConfirmInput, so a write through either name is seen through
     * both.
     */
    fun getNewSecurityCodeAgain(): MutableLiveData<String> = getConfirmInput()
    fun getErrorText(): LiveData<String?> = getErrorMessage()
    fun getErrorVisible(): LiveData<Boolean>
}
