/*
 * When the left animation's fade-out ends, makes the right Lottie view visible and starts it
 * playing.
 */
package app.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class SplashAnimationEndListener(val fragment: SplashFragment) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.rightAnimation.apply {
            visibility = View.VISIBLE
            playAnimation()
        }
    }
}
