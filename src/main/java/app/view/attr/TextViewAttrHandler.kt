/*
 * Sets hint and text on a TextView or any subclass from string resources named in an attribute
 * set.
 */
package app.view.attr

import android.util.AttributeSet
import android.view.View
import android.widget.TextView

class TextViewAttrHandler : AttrHandler {
    /**
     * Always returns the same target; null or non-TextView targets pass through without the
     * attribute set being read.
     */
    override fun applyAttributes(target: View?, attributes: AttributeSet): View? {
        target?.let { view ->
            if (!TextView::class.java.isInstance(view)) {
                return@let
            }
            view.context.resources.let { resources ->
                (0 until attributes.attributeCount).forEach { index ->
                    when (attributes.getAttributeName(index)) {
                        "hint", "android:hint" -> attributes.getAttributeValue(index)?.let {
                            // only resource references are resolved
                            if (it.contains("@")) {
                                (view as TextView).hint = attributes.getAttributeResourceValue(index, 0).let { id -> resources.getString(id) }
                            }
                        }
                        "text", "android:text" -> attributes.getAttributeValue(index)?.let {
                            // Both attributes accept the bare and android: prefixed names; literal
                            // values without @ are not applied here.
                            if (it.contains("@")) {
                                (view as TextView).text = attributes.getAttributeResourceValue(index, 0).let { id -> resources.getString(id) }
                            }
                        }
                    }
                }
            }
        }
        return target
    }
}
