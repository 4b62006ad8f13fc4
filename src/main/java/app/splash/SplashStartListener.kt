/*
 * As soon as the left splash animation starts, calls onRetry on the main view model.
 */
package app.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class SplashStartListener(val fragment: SplashFragment) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        fragment.mainViewModel.onRetry()
    }
}
