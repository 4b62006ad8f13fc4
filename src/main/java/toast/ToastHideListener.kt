/*
 * Keeps the toast's visible flag in step with its animation: whenever the listened animator ends,
 * the toast is marked hidden.
 */
package toast

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import hu.ixvoza.apps.widget.toast.Toast

/**
 * Listens to the toast's whole hide animation: once it has ended the toast is no longer visible.
 */
class ToastHideListener(private val toast: Toast) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        toast.setVisible(false)
    }
}
