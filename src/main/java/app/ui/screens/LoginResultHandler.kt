/*
 * Does the same forwarding as the navigation handler: the link goes straight to showScreen.
 */
package app.ui.screens

class LoginResultHandler(
    val fragment: LoginFragment,
) : Function1<String?, Unit> {
    /** The link a finished login leads to is opened. */
    override fun invoke(link: String?) {
        fragment.mainNavigator.showScreen(link)
    }
}
