/*
 * Shows an alert of an icon and a text over a tinted background, configured from XML. The
 * constructor reads the styled attributes once and passes each to a private setter. Only the text
 * can change later, through setAlertText.
 */
package hu.ixvoza.apps.widget.alertview

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.WidgetAlertViewBinding
import hu.ixvoza.apps.myvodafone.R

class AlertView : FrameLayout {

    private val binding: WidgetAlertViewBinding =
        WidgetAlertViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet,
        0
    ) {
        // Mutated so the colour filter set below changes only this view's background, not drawable
        // state shared with other views that use the same resource.
        binding.rootLayout.background = binding.rootLayout.background.mutate()
        context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.AlertView,
            0, 0
        ).apply {
            // A resource id of 0 means the attribute is absent, so the text is left unset.
            getResourceId(0, 0).takeIf { it != 0 }?.let { setAlertText(context.getString(it)) }
            setMaxLines(getInt(3, 1))
            setIconBackgroundColor(getColor(1, Color.TRANSPARENT))
            setIconDrawable(getDrawable(2))
            recycle()
        }
    }

    fun setAlertText(text: String?) {
        binding.text.text = text
    }

    private fun setIconBackgroundColor(color: Int) {
        binding.rootLayout.background.apply {
            // Adds the colour's red, green and blue values as offsets to each pixel and keeps
            // alpha. With red 200, a pixel's red rises by 200, clamped at 255. The transparent
            // default adds nothing.
            colorFilter = ColorMatrixColorFilter(
                floatArrayOf(
                    1f, 0f, 0f, 0f, Color.red(color).toFloat(),
                    0f, 1f, 0f, 0f, Color.green(color).toFloat(),
                    0f, 0f, 1f, 0f, Color.blue(color).toFloat(),
                    0f, 0f, 0f, 1f, 0f
                )
            )
        }
    }

    private fun setIconDrawable(drawable: Drawable?) {
        binding.image.setImageDrawable(drawable)
    }

    private fun setMaxLines(maxLines: Int) {
        // Any count above 1 picks the multi-line size; the default of 1 picks the single-line
        // size.
        val size = if (maxLines > 1) {
            R.dimen.alert_view_multi_line_text_size
        } else {
            R.dimen.alert_view_single_line_text_size
        }
        binding.text.apply {
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(size).toFloat()
            )
            this.maxLines = maxLines
        }
    }
}
