/*
 * Makes the tray root VISIBLE as soon as an animation starts, so it is seen from the first frame;
 * end, cancel and repeat do nothing.
 */
package app.tray.ui

import android.animation.Animator
import android.view.View
import hu.ixvoza.apps.widget.tray.Tray

class TrayShowListener(private val tray: Tray) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
        // Empty
    }

    override fun onAnimationEnd(animator: Animator) {
        // Empty
    }

    override fun onAnimationCancel(animator: Animator) {
        // Empty
    }

    override fun onAnimationStart(animator: Animator) {
        tray.binding.root.visibility = View.VISIBLE
    }
}
