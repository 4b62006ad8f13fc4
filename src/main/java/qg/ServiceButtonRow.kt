/*
 * Builds the button row from a list of items, one equally wide button each. The row is rebuilt
 * from scratch on every call, and a null list leaves it empty.
 */
package qg

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import deviceitems.DeviceClick

/** A horizontal row with one button per item; a tap runs [onItemClick] with that item. */
class ServiceButtonRow(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var onItemClick: ((DeviceClick) -> Unit)? = null

    fun setItems(items: List<DeviceClick>?) {
        removeAllViews()
        items?.forEach { item ->
            val button = Button(context)
            button.text = item.title
            button.setOnClickListener { onItemClick?.invoke(item) }
            // A width of 0 with weight 1 shares the row evenly: with three items each button gets
            // a third of the width.
            addView(button, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
