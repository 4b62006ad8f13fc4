/*
 * Wraps an inflated layout holding a label and a switch. Tapping the label toggles the switch. The
 * label can come from a layout attribute or from setLabel, and checked changes reach the caller as
 * a plain Boolean callback.
 */
package hu.ixvoza.apps.widget.simpleswitch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.WidgetSimpleSwitchBinding
import hu.ixvoza.apps.myvodafone.R
import kotlin.properties.Delegates

class SimpleSwitch constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val binding: WidgetSimpleSwitchBinding

    /**
     * Each assignment is copied to the inner switch. The delegate's stored value changes only
     * through this setter.
     */
    var isChecked: Boolean by Delegates.observable(false) { _, _, value ->
        binding.switchView.isChecked = value
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = WidgetSimpleSwitchBinding.inflate(inflater, this, true)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.SimpleSwitch)
            // Index 0 is the first attribute of the SimpleSwitch styleable. A result of 0 means no
            // label was set, so the layout's own text stays.
            val labelRes = typedArray.getResourceId(0, 0)
            typedArray.recycle()
            if (labelRes != 0) {
                binding.labelText.text = context.getString(labelRes)
            }
        }

        binding.labelText.setOnClickListener {
            binding.switchView.toggle()
        }
    }

    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        binding.switchView.setOnCheckedChangeListener { _, isChecked ->
            listener(isChecked)
        }
    }

    fun setLabel(label: CharSequence) {
        binding.labelText.text = label
    }

}
