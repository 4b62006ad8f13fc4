/*
 * When the animation view's fade-out ends, shows the input view and plays its animation;
 * FadeLoginViewAction attaches it to that fade.
 */
package app.ui.screens

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class LoginAnimationEndListener(
    val fragment: LoginFragment,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val onAnimationEnd = fragment.binding.viewInput
        onAnimationEnd.visibility = View.VISIBLE
        fragment.binding.viewInput.playAnimation()
    }
}
