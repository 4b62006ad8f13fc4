/*
 * Shows a caller-supplied view in a Material bottom bar that fades in and out and has its default
 * background hidden. AlphaAnimator moves the content's alpha from 0 to 1 when the bar appears and
 * from 1 to 0 when it leaves, using the delay and duration that the bar passes in.
 */
package app.feedback

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

class CustomSnackbar(group: ViewGroup, view: View, duration: Int) : BaseTransientBottomBar<CustomSnackbar>(group, view, AlphaAnimator(view)) {
    init {
        setAnimationMode(ANIMATION_MODE_FADE)
        //remove default background
        this.view.background.alpha = 0
        setDuration(duration)
    }

    class AlphaAnimator(val view: View): ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {
                // Alpha is reset first, so a bar that is shown again still starts fully
                // transparent.
                view.alpha = 0f
                view.animate().alpha(1f).setStartDelay(delay.toLong()).setDuration(duration.toLong())
                    .start()
        }

        override fun animateContentOut(delay: Int, duration: Int) {
                view.alpha = 1f
                view.animate().alpha(0f).setStartDelay(delay.toLong()).setDuration(duration.toLong())
                    .start()
        }
    }
}
