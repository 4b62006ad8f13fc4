/*
 * Holds a labelled button binding, a callback taking a String, and the validation item currently
 * bound, which stays null until assigned.
 */
package app.holder

import androidx.recyclerview.widget.RecyclerView

import app.databinding2.LabelledButtonBinding

import app.myservices2.NorsaLixDataValidation as ValidationItem

class DataValidationViewHolder(
    val binding: LabelledButtonBinding,
    @JvmField
    val validationClickListener: (String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    @JvmField
    var item: ValidationItem? = null
}
