/*
 * Title bar with optional back and close buttons, inflated into this ConstraintLayout when it is
 * built. Taps on the buttons go to two nullable callbacks that callers assign later; a tap when no
 * callback is set does nothing. Each change to a button's visibility runs the margin calculation
 * again, so the title keeps equal start and end margins that clear any button being shown.
 */
package hu.ixvoza.apps.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarBindingBase
import hu.ixvoza.apps.myvodafone.R

class Toolbar(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, DEFAULT_FLAGS) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Attached to this view, and set up before the init block below, which reads its buttons.
     */
    private val binding: ToolbarBindingBase =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_toolbar, this, true)

    /**
     * Read at tap time, so these can be assigned or replaced at any point after construction.
     */
    var backClickListener: (() -> Unit)? = null
    var closeClickListener: (() -> Unit)? = null

    init {
        binding.widgetToolbarBack.setOnClickListener {
            backClickListener?.invoke()
        }
        binding.widgetToolbarClose.setOnClickListener {
            closeClickListener?.invoke()
        }
    }

    // Keeps the title clear of the back and close buttons when either is shown.
    fun updateButtonMargins() {
        var margin = resources.getDimension(R.dimen.toolbar_button_margin)
        val size = resources.getDimension(R.dimen.toolbar_button_size)
        val leftVisible = binding.widgetToolbarBack.visibility == View.VISIBLE
        val rightVisible = binding.widgetToolbarClose.visibility == View.VISIBLE
        // Both sides get the same margin even when only one button shows; e.g. margin 8 and size
        // 24 give 24 + 8 * 2 = 40, while with no button shown it stays 8.
        if (leftVisible || rightVisible) margin = size + margin * 2
        // Reassigning the params after editing them is what makes the title lay out again.
        val params = binding.titleView.layoutParams as MarginLayoutParams
        params.marginEnd = margin.toInt()
        params.marginStart = margin.toInt()
        binding.titleView.layoutParams = params
    }

    fun setBackVisibility(backVisibility: Boolean?) {
        // Both null and false give GONE, so the hidden button takes no space.
        binding.widgetToolbarBack.visibility = if (backVisibility == true) View.VISIBLE else View.GONE
        updateButtonMargins()
    }

    fun setCloseVisibility(closeVisibility: Boolean?) {
        binding.widgetToolbarClose.visibility = if (closeVisibility == true) View.VISIBLE else View.GONE
        updateButtonMargins()
    }

    fun setTitle(title: String?) {
        binding.titleView.text = title
    }
}
