/*
 * Wraps a PickerView with amount labels: setItems appends the currency to each amount, loads the
 * labels into the picker, jumps to the selected one and pads the picker so a page as wide as the
 * longest label sits centred in the window. A hidden placeholder TextView is measured with the
 * longest label to get that width. The window width comes from window metrics on API 30 and above,
 * and from the default display below that.
 */
package hu.ixvoza.apps.widget.pickerview

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import hu.ixvoza.apps.myvodafone.R

class AmountPickerView(context: Context, attributes: AttributeSet?) : ConstraintLayout(context, attributes) {
    init {
        inflate(context, R.layout.widget_amount_picker_view, this)
    }

    private val windowWidth: Int
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowWidthFromWindowMetrics
            } else {
                windowWidthFromDefaultDisplay
            }
        }
    /**
     * Returns 0 when the window manager is unavailable, which leaves the padding unchanged in
     * setItems.
     */
    private val windowWidthFromWindowMetrics: Int
        @RequiresApi(Build.VERSION_CODES.R)
        get() = ContextCompat.getSystemService(context, WindowManager::class.java)
            ?.currentWindowMetrics?.bounds?.width() ?: 0

    private val windowWidthFromDefaultDisplay: Int
        get() {
            val display = ContextCompat.getSystemService(context, WindowManager::class.java)?.defaultDisplay
            return Point().also {
                display?.getSize(it)
            }.x
        }

    fun setItems(items: List<String>, selectedIndex: Int, currency: String) {
        // An empty list returns early and leaves the picker's previous items in place.
        if (items.isEmpty()) {
            return
        }
        val itemStrings = items.map {
            "$it $currency"
        }
        val longestItem = findViewById<TextView>(R.id.widget_amount_picker_view__longest_item_placeholder)
        // Longest by character count, e.g. "1000 EUR" over "500 EUR"; measuring with UNSPECIFIED
        // gives its natural width.
        longestItem?.text = itemStrings.maxByOrNull { it.length }
        longestItem?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val pickerView = findViewById<PickerView>(R.id.widget_amount_picker_view__picker)
        pickerView?.let {
            it.list.apply {
                clear()
                addAll(itemStrings)
            }
            it.adapter?.notifyDataSetChanged()
            // Keeps every page instantiated so the views scaled in onPageScrolled cover the whole
            // list.
            it.offscreenPageLimit = itemStrings.size
            // The listener is removed around the jump so setting the position reports no
            // selection; the +1 skips the empty leading page.
            it.removeOnPageChangeListener(it.pageChangeListener)
            it.setCurrentItem(selectedIndex + 1, false)
            it.addOnPageChangeListener(it.pageChangeListener)
        }
        val windowWidth = windowWidth
        pickerView?.run {
            val itemWidth = (longestItem?.measuredWidth ?: 0) + PIXEL_COMPENSATION
            // Example: a 1080 px window and a 200 px label give itemWidth 206 and 437 px padding
            // on each side; a label wider than the window keeps the existing padding.
            val widthDiff = (windowWidth - itemWidth) / 2
            if (widthDiff > 0) {
                setPadding(widthDiff, 0, widthDiff, 0)
            }
        }
    }

    fun setOnPageSelectedCallback(callback: (Int) -> Unit) {
        findViewById<PickerView>(R.id.widget_amount_picker_view__picker)?.run {
            onPageSelectedCallback = callback
        }
    }

    companion object {
        private const val PIXEL_COMPENSATION = 6
    }
}
