/*
 * Sets hint and helperText on a TextInputLayout from string resources named in an attribute set,
 * leaving other views and attributes untouched.
 */
package app.view.attr

import android.util.AttributeSet
import android.view.View
import com.google.android.material.textfield.TextInputLayout

class TextInputAttrHandler : AttrHandler {
    /**
     * Always returns the same target it was given; null or non-TextInputLayout targets pass
     * through without the attribute set being read.
     */
    override fun applyAttributes(target: View?, attributes: AttributeSet): View? {
        target?.let { view ->
            if (!TextInputLayout::class.java.isInstance(view)) {
                // return@let leaves only the let block, so execution still reaches the final
                // return target.
                return@let
            }
            view.context.resources.let { resources ->
                (0 until attributes.attributeCount).forEach { index ->
                    when (attributes.getAttributeName(index)) {
                        "hint", "android:hint" -> attributes.getAttributeValue(index)?.let {
                            // only resource references are resolved
                            if (it.contains("@")) {
                                (view as TextInputLayout).hint =
                                        resources.getString(attributes.getAttributeResourceValue(index, 0))
                            }
                        }

                        "helperText" -> attributes.getAttributeValue(index)?.let {
                            // helperText matches only the bare name, while hint also matches the
                            // android: prefixed form.
                            if (it.contains("@")) {
                                (view as TextInputLayout).helperText =
                                        resources.getString(attributes.getAttributeResourceValue(index, 0))
                            }
                        }
                    }
                }
            }
        }
        return target
    }
}
