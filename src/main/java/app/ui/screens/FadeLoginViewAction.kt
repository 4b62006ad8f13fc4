package app.ui.screens

class FadeLoginViewAction(
    val fragment: LoginFragment,
) : Function1<Boolean, Any> {
    /**
     * When true the start animation is triggered; otherwise it fades out over 200 ms and the
     * listener hands over to the completion animation.
     */
    override fun invoke(login: Boolean): Any {
        return if (login) {
            fragment.binding.startAnimation.playAnimation()
            Unit
        } else {
            fragment.binding.startAnimation
                .animate()
                .alpha(0f)
                .setDuration(200L)
                .setListener(LoginAnimationEndListener(fragment))
        }
    }
}
