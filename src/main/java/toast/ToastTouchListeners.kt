package toast

import android.view.View

/**
 * Touch listeners the toast puts on its overlay, header and close button.
 */
object ToastTouchListeners {
    /** While dismissing is disabled: every touch is consumed and does nothing. */
    @JvmField
    val DISABLED = View.OnTouchListener { _, _ -> true }
}
