/*
 * Updates a view on each animator frame, branching on kind. Kind 0 grows and fades in a Lottie
 * view from animatedFraction, and any other kind paints a widget's root background with
 * animatedValue. The target must have the class its kind expects, otherwise the cast throws.
 */
package app.splash

import android.animation.ValueAnimator
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import hu.ixvoza.apps.widget.confirmationdialog.ConfirmationDialog
import hu.ixvoza.apps.widget.toast.Toast
import kotlin.math.min

// kind 0: splash animation fade/scale-in, 1: confirmation dialog background, otherwise: toast background
class AnimationUpdateHandler(val target: View, val kind : Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator?) {
        when(kind)
        {
        0 ->{
            (target as LottieAnimationView).apply {
                // Scale runs linearly from 0.5 to 1: a fraction of 0.5 gives 0.75.
                scaleX = 0.5f + valueAnimator!!.animatedFraction / 2
                scaleY = 0.5f + valueAnimator.animatedFraction / 2
                // Alpha starts at 0.7 and reaches 1 at a fraction of 0.3, and min then holds it at
                // 1, so a fraction of 0.8 still gives 1.
                alpha = min(0.7f + valueAnimator.animatedFraction, 1f)
            }
        }
            // For kinds other than 0, the animator must produce Int colour values, otherwise the
            // animatedValue cast throws.
            1 -> {
                (target as ConfirmationDialog).apply { binding.dialogRootLayout.setBackgroundColor(valueAnimator!!.animatedValue as Int) }
            }
            else ->{
                (target as Toast).apply { binding.widgetToastRoot.setBackgroundColor(valueAnimator!!.animatedValue as Int) }
            }
        }
    }
}
