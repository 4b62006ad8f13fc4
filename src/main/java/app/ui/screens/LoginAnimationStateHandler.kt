/*
 * Follows the view model's showLoginAnimation flag: true runs the fragment's animation setup
 * again, while false or null stops and rewinds both animation views.
 */
package app.ui.screens

class LoginAnimationStateHandler(
    val fragment: LoginFragment,
) : Function1<Boolean?, Unit> {
    override fun invoke(showAnimation: Boolean?) {
        if (showAnimation == true) {
            fragment.startLoginAnimation()
        } else {
            // Dropping the listeners here keeps a later startLoginAnimation from stacking another
            // pair on viewInput.
            fragment.binding.animationView.apply {
                cancelAnimation()
                setProgress(0f)
                removeAllAnimatorListeners()
            }
            fragment.binding.viewInput.apply {
                cancelAnimation()
                setProgress(0f)
                removeAllAnimatorListeners()
            }
        }
    }
}
