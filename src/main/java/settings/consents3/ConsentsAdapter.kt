/*
 * Shows a RecyclerView list of consent rows. Each row's viewType picks the holder and layout that
 * onCreateViewHolder inflates. onBindViewHolder then fills that holder only when both the holder
 * class and the row class match. The three callbacks passed to the constructor go to the header,
 * item and action holders when they are created. The adapter never calls a notify method itself,
 * so whoever changes items must do that.
 */
package settings.consents3

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ButtonSheetBinding
import app.databinding2.NoItemBinding
import app.databinding2.RadioFilterBinding
import app.databinding2.SettingsHeaderBinding
import app.databinding2.TextBinding3
import app.logging.Logger2
import app.ui.noitem.NoItemViewHolder
import hu.ixvoza.apps.myvodafone.R
import settings.consents.SettingsConsentsAction
import settings.consents.SettingsConsentsHeader
import settings.consents.SettingsConsentsItem
import settings.consents.SettingsConsentsNoItem
import settings.consents.SettingsConsentsRow
import settings.consents.SettingsConsentsSection
import viewholders.SettingsActionViewHolder
import viewholders.SettingsHeaderViewHolder
import viewholders.SettingsItemViewHolder
import viewholders.SettingsSectionViewHolder

class ConsentsAdapter(
    val onHeaderClick: () -> Unit,
    val onConsentChanged: (Int, String) -> Unit,
    val onActionClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable. getItemCount and getItemViewType read it directly, so the list must not
     * change between a change and the matching notify call.
     */
    val items = ArrayList<SettingsConsentsRow>()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].viewType

    /**
     * The checks are independent pairs of holder type and row type. If the pair doesn't match, the
     * holder is left exactly as it was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is SettingsSectionViewHolder && item is SettingsConsentsSection) {
            holder.binding.viewModel = item
            holder.binding.executePendingBindings()
        }
        if (holder is SettingsHeaderViewHolder && item is SettingsConsentsHeader) {
            holder.header = item
            holder.binding.presenter = holder

            // With nothing shown above the description, it gets the "gone" top margin
            if (!item.subtitleVisible && !item.eligibleVisible) {
                // The cast requires descriptionView's parent to be a ConstraintLayout. Any other
                // parent throws ClassCastException.
                val params: ConstraintLayout.LayoutParams = holder.binding.descriptionView.layoutParams as ConstraintLayout.LayoutParams
                // goneTopMargin only applies while the view the description is constrained to is
                // gone. toInt truncates the dimension to whole pixels.
                params.goneTopMargin = holder.binding.descriptionView.context.resources.getDimension(R.dimen.settings_consents_good_things_header_description_gone_margin_top).toInt()
                holder.binding.descriptionView.layoutParams = params
            }


            // Applies the header bindings right away instead of on the next frame, so the row is
            // measured with its real content.
            holder.binding.executePendingBindings()
        }
        if (holder is SettingsItemViewHolder && item is SettingsConsentsItem) {
            holder.binding.viewModel = item
            holder.item = item
            val radioGroup = holder.binding.radioGroup
            // Holders are recycled, so the radio buttons from an earlier bind are cleared first.
            // Without this, buttons would pile up.
            radioGroup.removeAllViews()
            item.values.forEach { value ->
                val radioButton = RadioButton(holder.binding.root.context, null, 0, R.style.RadioButton)
                radioButton.text = value
                radioButton.contentDescription = value
                // Reads selectedValue from the holder.item set just above, so at most the matching
                // value's button starts checked.
                radioButton.isChecked = (value == holder.item?.selectedValue)
                // Ids come from a counter on the holder that only grows, so buttons from different
                // binds never share an id. For example, with nextButtonId at 5 and three values,
                // the buttons get 5, 6 and 7, and the counter is left at 8.
                radioButton.id = holder.nextButtonId
                holder.nextButtonId += 1
                val radioButtonLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val bottomMargin = radioButton.resources.getDimensionPixelSize(R.dimen.settings_consents_radio_button_bottom_margin)
                radioButtonLayoutParams.bottomMargin = bottomMargin
                radioButton.layoutParams = radioButtonLayoutParams
                // Passes the clicked value's text to the holder, which handles the change.
                radioButton.setOnClickListener { holder.onValueSelected(value) }
                radioGroup.addView(radioButton)
            }
        }
        if (holder is SettingsActionViewHolder && item is SettingsConsentsAction) {
            // The holder itself is the primary binding variable and the row is the secondary one.
            holder.binding.primaryModel = holder
            holder.binding.secondaryModel = item
            holder.binding.executePendingBindings()
        }
        if (holder is NoItemViewHolder && item is SettingsConsentsNoItem)
            holder.bind(item.icon, item.label, item.topMargin, null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // View types: 0 section, 1 header, 2 item, 3 action, 4 no item
        when (viewType) {
            0 -> {
                val binding = TextBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = SettingsSectionViewHolder(binding)
            }
            1 -> {
                val binding = SettingsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = SettingsHeaderViewHolder(binding, onHeaderClick)
            }
            2 -> {
                val binding = RadioFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = SettingsItemViewHolder(binding, onConsentChanged)
            }
            3 -> {
                val binding = ButtonSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = SettingsActionViewHolder(binding, onActionClick)
            }
            4 -> {
                val binding = NoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = NoItemViewHolder(binding)
            }
            else -> {
                // An unknown viewType is logged and falls back to an item holder. Bind fills it
                // only if the row is a SettingsConsentsItem.
                Logger2.forest.error("SettingsConsentsBase.TYPE was not updated")
                val binding = RadioFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = SettingsItemViewHolder(binding, onConsentChanged)
            }
        }
        return holder
    }
}
