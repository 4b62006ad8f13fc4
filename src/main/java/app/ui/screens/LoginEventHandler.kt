/*
 * Accepts a Unit event and returns without any side effect.
 */
package app.ui.screens

class LoginEventHandler(
    val fragment: LoginFragment,
) : Function1<Unit, Unit> {
    /**
     * The observer of the view model's loginEvents. The view model posts no such event, and the
     * screen shows nothing for one, so it does nothing.
     */
    override fun invoke(event: Unit) {
    }
}
