/*
 * Applies each animator frame to the target view according to mode. Modes 0 and 1 cast the target
 * to Tray, and every other mode casts it to LottieAnimationView, so a mismatched view throws
 * ClassCastException.
 */
package app.tray.ui

import android.animation.ValueAnimator
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import hu.ixvoza.apps.widget.tray.Tray
import kotlin.math.min

// Mode 0 fades the tray content, mode 1 animates the tray background color,
// any other mode scales and fades in a Lottie view.
class ViewAnimationUpdater(private val target: View, private val mode: Int) :
        ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            0 -> (target as Tray).binding.apply {
                extendedHeader.alpha = valueAnimator.animatedValue as Float
                fragmentContainer.alpha = valueAnimator.animatedValue as Float
            }
            1 -> (target as Tray).binding.apply {
                // In this mode animatedValue must be an Int color.
                root.setBackgroundColor(valueAnimator.animatedValue as Int)
            }
            else -> (target as LottieAnimationView).apply {
                // Maps fraction 0..1 to scale 0.5..1; for example, fraction 0.4 gives 0.7.
                scaleX = valueAnimator.animatedFraction / 2 + 0.5f
                scaleY = valueAnimator.animatedFraction / 2 + 0.5f
                // Alpha starts at 0.7 and reaches 1 at fraction 0.3; min holds it at 1 after that.
                alpha = min(valueAnimator.animatedFraction + 0.7f, 1.0f)
            }
        }
    }
}
