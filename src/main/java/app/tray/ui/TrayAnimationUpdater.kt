package app.tray.ui

import android.animation.ValueAnimator
import hu.ixvoza.apps.widget.tray.Tray

// Mode 0 animates the container height, any other mode fades the content views.
class TrayAnimationUpdater(
        private val tray: Tray,
        private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Which views change depends only on the mode fixed at construction.
     */
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            0 -> with(tray.binding) {
                expandingContainer.layoutParams.apply {
                    // Mode 0 expects an Int-valued animator; a Float animator fails this cast.
                    height = valueAnimator.animatedValue as Int
                }
                expandingContainer.requestLayout()
            }
            else -> with(tray.binding) {
                // Other modes expect a Float animator; both views share one alpha.
                contentGroup.alpha = valueAnimator.animatedValue as Float
                contentFrame.alpha = valueAnimator.animatedValue as Float
            }
        }
    }
}
