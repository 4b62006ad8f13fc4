/*
 * Passes each animator frame to the tray's views, and the mode given at construction picks which
 * views change.
 */
package app.tray.ui

import android.animation.ValueAnimator
import hu.ixvoza.apps.widget.tray.Tray

// Mode 0 animates the container height, any other mode fades the content views.
class TrayAnimationUpdater(
        private val tray: Tray,
        private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            0 -> with(tray.binding) {
                background.layoutParams.apply {
                    // In this mode the animator must produce Int values, or this cast throws
                    // ClassCastException.
                    height = valueAnimator.animatedValue as Int
                }
                // Setting layoutParams alone does not resize the view; requestLayout makes the new
                // height take effect.
                background.requestLayout()
            }
            else -> with(tray.binding) {
                // Both views take the same Float value, so they fade together.
                extendedHeader.alpha = valueAnimator.animatedValue as Float
                fragmentContainer.alpha = valueAnimator.animatedValue as Float
            }
        }
    }
}
