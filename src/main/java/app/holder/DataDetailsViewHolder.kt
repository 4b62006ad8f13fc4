/*
 * Holds an alert sheet binding, a String callback and a PlanAction callback, plus primary and
 * secondary DataDetails slots for the adapter to set.
 */
package app.holder

import androidx.recyclerview.widget.RecyclerView

import app.databinding2.AlertSheetBinding

import app.myservices2.DataDetails
import app.myservices2.PlanAction

class DataDetailsViewHolder(
    val binding: AlertSheetBinding,
    @JvmField
    val buyButtonClickListener: (String) -> Unit,
    @JvmField val actionClickListener: (PlanAction) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    @JvmField
    var primaryAction: DataDetails? = null
    @JvmField
    var secondaryAction: DataDetails? = null

    companion object {
        const val INIT_FLAG = 0
        const val viewType = 0
    }
}
