/*
 * Once the right splash animation ends, calls dismissAll on the fragment's shared main view model.
 */
package app.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class SplashEndListener(val fragment: SplashFragment) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        fragment.mainViewModel.dismissAll()
    }
}
