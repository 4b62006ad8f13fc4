/*
 * Hosts a switch layout inflated through data binding and fills it from an AdvancedSwitch model.
 * Callers pass the model first, and it is bound to the layout. When the model carries a warning,
 * the warning title, description and link are filled in. Callbacks for checked-state changes and
 * warning-link clicks are attached separately.
 */
package hu.ixvoza.apps.widget.advancedswitch

import viewadapters.ViewBindingAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.AdvancedSwitchViewBinding as WidgetAdvancedSwitchViewBinding
import app.viewmodel.CheckedChangeListener as AdvancedSwitchCheckedListener
import ui.switches.AdvancedSwitch as AdvancedSwitchModel

class AdvancedSwitchView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var advancedSwitch: AdvancedSwitchModel? = null
    val binding: WidgetAdvancedSwitchViewBinding

    init {
        // Passing true for attachToRoot adds the inflated layout as this FrameLayout's child, so
        // the view needs no further addView call.
        binding = WidgetAdvancedSwitchViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setAdvancedSwitch(advancedSwitch: AdvancedSwitchModel) {
        binding.model = advancedSwitch
        this.advancedSwitch = advancedSwitch
        advancedSwitch.warning?.let {
            // The warning block is made visible only for an unchecked switch. For a checked
            // switch, this method leaves the block's visibility unchanged, while the warning texts
            // are still filled.
            if (!advancedSwitch.isChecked) {
                binding.warningRoot.visibility = VISIBLE
            }
            binding.warningTitle.setText(it.title)
            ViewBindingAdapter.setTextRes(binding.warningDescription, it.description)
            ViewBindingAdapter.setTextRes(binding.warningLink, it.link)
        }
    }

    /**
     * The listener hands the new checked state to the callback.
     */
    fun setCheckChangedListener(checkChangedListener: (Boolean) -> Unit) {
        binding.switchView.setOnCheckedChangeListener(
            AdvancedSwitchCheckedListener(checkChangedListener, 1)
        )
    }

    fun setWarningLinkClickListener(warningLinkClickListener: () -> Unit) {
        binding.warningLink.setOnClickListener {
            warningLinkClickListener()
        }
    }
}
