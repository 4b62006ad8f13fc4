/*
 * Sets the tray root to GONE when the animator ends; Android also calls onAnimationEnd after a
 * cancel, so a cancelled animation still removes the root.
 */
package app.tray.ui

import android.animation.Animator
import android.view.View
import hu.ixvoza.apps.widget.tray.Tray

class TrayHideListener(private val tray: Tray) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
        // Empty
    }

    override fun onAnimationEnd(animator: Animator) {
        tray.binding.root.visibility = View.GONE
    }

    override fun onAnimationCancel(animator: Animator) {
        // Empty
    }

    override fun onAnimationStart(animator: Animator) {
        // Empty
    }
}
