/*
 * Two sets of names share one state. The screen's own names are newPasswordInput,
 * confirmPasswordInput, errorMessage and onSubmit; the form binding's are getPassword,
 * getUsername, getUsernameError and submit. The binding's default bodies only return or call the
 * screen's members, so a binding written against the login names reads this form.
 */
package forcepasswordchange

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.preferences.SingleLiveEvent

/**
 * Forced password change form: the new password and its confirmation typed by the user, the
 * validation state and messages, and the link opened after the change.
 */
interface LoginFormViewModel {
    val loginErrorState: LiveData<String?>
    val busyState: LiveData<Boolean>
    /**
     * MutableLiveData, so two-way binding can write typed text back; the derived states are
     * read-only to the view.
     */
    val newPasswordInput: MutableLiveData<String?>
    val errorMessage: LiveData<String?>
    val confirmPasswordInput: MutableLiveData<String?>
    val errorSummary: LiveData<String?>
    val submitEnabled: LiveData<Boolean>
    val lengthValid: LiveData<Boolean>
    val rulesValid: LiveData<Boolean>
    val matchValid: LiveData<Boolean>
    val navigationEvent: SingleLiveEvent<String?>

    // The form binding's names: its password field is the new password, its second field the
    // confirmation; the error text and whether it shows.
    fun getPassword(): MutableLiveData<String?> = newPasswordInput
    fun getUsername(): MutableLiveData<String?> = confirmPasswordInput
    fun getUsernameError(): LiveData<String?> = errorMessage
    val hasError: LiveData<Boolean>
    fun submit() = onSubmit()

    fun setCredentials(username: String?, password: String?, keepSignedIn: Boolean?)

    fun onInputChanged()

    fun onConfirmPasswordChanged()

    fun onSubmit()

    fun onReset()
}
