/*
 * After each layout, this text view caps its line count to what its laid-out height holds, and
 * ends clipped text with an ellipsis when none was chosen. An attribute makes it round to the
 * nearest line instead of dropping a partly fitting one.
 */
package hu.ixvoza.apps.widget.textview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import hu.ixvoza.apps.myvodafone.R
import kotlin.math.roundToInt

class AutoEllipsizeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {

    var ellipsizeEnabled = false

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.AutoEllipsizeTextView)
            // Index 0 is the first attribute of the AutoEllipsizeTextView styleable; it is false
            // when absent.
            ellipsizeEnabled =
                typedArray.getBoolean(0, false)
            typedArray.recycle()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val maxLinesFitting = maxLines == Int.MAX_VALUE

        val viewHeight: Double = height.toDouble()
        val lineHeight: Double = lineHeight.toDouble()

        // Limit the line count to what fits into the laid out height
        val linesFitting = if (ellipsizeEnabled) {
            (viewHeight / lineHeight).roundToInt()
        } else {
            (viewHeight / lineHeight).toInt()
        }

        // Example: height 110 px and line height 30 px give 3.67, so 4 lines when ellipsizeEnabled
        // rounds and 3 when it truncates. maxLines is lowered only when it is unset
        // (Int.MAX_VALUE) or above that count.
        if (maxLinesFitting || maxLines > linesFitting) {
            setMaxLines(linesFitting)
        }

        if (ellipsize == null) {
            ellipsize = TextUtils.TruncateAt.END
        }
    }

}
