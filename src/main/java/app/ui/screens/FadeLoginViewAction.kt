/*
 * Drives the first stage of the login animation from the view model's loading flag, which
 * LoginFragment observes.
 */
package app.ui.screens

class FadeLoginViewAction(
    val fragment: LoginFragment,
) : Function1<Boolean?, Unit> {
    override fun invoke(login: Boolean?) {
        if (login == true) {
            fragment.binding.animationView.playAnimation()
            Unit
        } else {
            // False or null fades the animation view out over 200 ms, and
            // LoginAnimationEndListener then brings in the input view.
            fragment.binding.animationView
                .animate()
                .alpha(0f)
                .setDuration(200L)
                .setListener(LoginAnimationEndListener(fragment))
        }
    }
}
