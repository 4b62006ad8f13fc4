/*
 * Shows a text message as a transient bottom bar tied to this layout: each call inflates a new
 * message view, sets its text and passes it, with the caller's duration, to a new CustomSnackbar
 * that is shown at once.
 */
package hu.ixvoza.apps.widget.toastmessage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.BaseTransientBottomBar
import app.databinding.WidgetSpinnerBinding
import app.feedback.CustomSnackbar
import hu.ixvoza.apps.myvodafone.R

class ToastMessage : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun showMessage(message: String?, duration: Int) {
        // A null message is ignored, and nothing is inflated or shown.
        if (message != null) {
            val binding: WidgetSpinnerBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_toast_message, this, false)
            binding.messageText.text = message
            val snackbar: BaseTransientBottomBar<CustomSnackbar> = CustomSnackbar(this, binding.root, duration)
            snackbar.show()
        }
    }

}
