/*
 * Maps a nullable Boolean onto the switch: only true checks it, while false and null uncheck it.
 */
package app.ui.screens

class RememberMeStateHandler(
    val fragment: LoginFragment,
) : Function1<Boolean?, Unit> {
    /** The switch follows the view model's remember-me state; null leaves it off. */
    override fun invoke(checked: Boolean?) {
        fragment.binding.recurringSwitch.isChecked = checked == true
    }
}
