/*
 * Contract for copying selected XML attributes onto a view.
 */
package app.view.attr

import android.util.AttributeSet
import android.view.View

interface AttrHandler {
    fun applyAttributes(target: View?, attributes: AttributeSet): View?
}
