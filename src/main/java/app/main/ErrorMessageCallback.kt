/*
 * Opens the screen for a link string through the activity navigator, with showScreen's default
 * flags.
 */
package app.main

import hu.ixvoza.apps.myvodafone.ui.main.MainActivity

class ErrorMessageCallback(
    private val activity: MainActivity,
) : (String) -> Unit {

    override fun invoke(screen: String) {
        activity.navigator.showScreen(screen)
    }
}
