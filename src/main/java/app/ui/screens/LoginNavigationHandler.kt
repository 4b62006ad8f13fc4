/*
 * Forwards each link, null included, unchanged to the main navigator's showScreen.
 */
package app.ui.screens

class LoginNavigationHandler(
    val fragment: LoginFragment,
) : Function1<String?, Unit> {
    /** Each link the login flow emits is the screen to open next. */
    override fun invoke(link: String?) {
        fragment.mainNavigator.showScreen(link)
    }
}
