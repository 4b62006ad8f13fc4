/*
 * On each frame, sets the tray background's height to the animator's Int value and requests a
 * layout; a non-Int value throws.
 */
package app.tray.ui

import android.animation.ValueAnimator
import hu.ixvoza.apps.widget.tray.Tray

class TrayHeightUpdater(
        private val tray: Tray
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        tray.binding.background.layoutParams.apply {
            height = valueAnimator.animatedValue as Int
        }
        tray.binding.background.requestLayout()
    }
}
