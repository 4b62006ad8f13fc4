/*
 * Wraps a detail-row binding together with a string-keyed callback for its action.
 */
package app.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BaseDetailRowBinding

class SwitchAccountViewHolder(val binding: BaseDetailRowBinding, onSwitchAccountActionClickListener: (String) -> Any?) :
        RecyclerView.ViewHolder(binding.root) {

    val onSwitchAccountActionClick: (String) -> Any? = onSwitchAccountActionClickListener
}
