/*
 * Turns a username error key into localized text, shows it on noteLayout, then re-evaluates the
 * confirm button, in that order.
 */
package app.ui.screens

class UsernameErrorHandler(
    val fragment: LoginFragment,
) : Function1<String?, Unit> {
    override fun invoke(errorKey: String?) {
        LoginFragment.setErrorText(fragment, errorKey, fragment.usernameError)
        fragment.binding.noteLayout.error = fragment.usernameError.value
        LoginFragment.updateLoginButtonEnabled(fragment)
    }
}
