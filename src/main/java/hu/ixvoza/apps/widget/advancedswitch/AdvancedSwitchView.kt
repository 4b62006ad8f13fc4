package hu.ixvoza.apps.widget.advancedswitch

import adapters.ViewBindingAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.WidgetAdvancedSwitchViewBinding
import ui.switches.AdvancedSwitchCheckedListener
import ui.switches.AdvancedSwitchModel

class AdvancedSwitchView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var advancedSwitch: AdvancedSwitchModel? = null
    val binding: WidgetAdvancedSwitchViewBinding

    init {
        binding = WidgetAdvancedSwitchViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Binds the model to the layout and fills the warning views from it.
     */
    fun setAdvancedSwitch(advancedSwitch: AdvancedSwitchModel) {
        binding.model = advancedSwitch
        this.advancedSwitch = advancedSwitch
        // With no warning, the warning views are left untouched. The warning root is only ever
        // made visible here, and only when the switch is unchecked.
        advancedSwitch.warning?.let {
            if (!advancedSwitch.isChecked) {
                binding.advancedSwitchViewWarningRoot.visibility = VISIBLE
            }
            binding.warningIconText.text = it.title
            ViewBindingAdapter.bindingSetupAdapter(binding.advancedSwitchViewWarningDescription, it.description)
            ViewBindingAdapter.bindingSetupAdapter(binding.advancedSwitchViewWarningLink, it.link)
        }
    }

    /**
     * The listener receives this view as well as the callback.
     */
    fun setCheckChangedListener(checkChangedListener: (Boolean) -> Unit) {
        binding.switchView.setOnCheckedChangeListener(
            AdvancedSwitchCheckedListener(this, checkChangedListener)
        )
    }

    fun setWarningLinkClickListener(warningLinkClickListener: () -> Unit) {
        binding.advancedSwitchViewWarningLink.setOnClickListener {
            warningLinkClickListener()
        }
    }
}
