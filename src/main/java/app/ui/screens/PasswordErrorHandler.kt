/*
 * Turns a password error key into localized text, shows it on amountLayout, then re-evaluates the
 * confirm button, in that order.
 */
package app.ui.screens

class PasswordErrorHandler(
    val fragment: LoginFragment,
) : Function1<String?, Unit> {
    override fun invoke(errorKey: String?) {
        LoginFragment.setErrorText(fragment, errorKey, fragment.passwordError)
        fragment.binding.amountLayout.error = fragment.passwordError.value
        LoginFragment.updateLoginButtonEnabled(fragment)
    }
}
