/*
 * Shows an error message that hides itself when given null. The two setters differ only in whether
 * spans and link taps are kept.
 */
package hu.ixvoza.apps.widget.errorview

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.databinding.WidgetErrorViewBinding

class ErrorView : FrameLayout {

    private val binding = WidgetErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        0
    ) {
    }

    fun setErrorText(value: String?) {
        visibility = if (value == null) {
            GONE
        } else {
            VISIBLE
        }
        // On null the old message stays in the text view, only hidden.
        value?.let {
            binding.messageText.text = it
        }
    }

    fun setSpannableErrorText(value: SpannableString?) {
        visibility = if (value == null) {
            GONE
        } else {
            VISIBLE
        }
        value?.let {
            with(binding.messageText) {
                // LinkMovementMethod makes clickable spans in the message respond to taps.
                // SPANNABLE keeps the spans on the stored text.
                movementMethod = LinkMovementMethod.getInstance()
                setText(it, TextView.BufferType.SPANNABLE)
            }

        }
    }
}
