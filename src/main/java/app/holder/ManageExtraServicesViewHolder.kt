/*
 * Holds an alert binding, a callback taking a String, and the ActiveExtraServices item last bound,
 * null until set.
 */
package app.holder

import androidx.recyclerview.widget.RecyclerView

import app.databinding2.AlertBinding

import app.myservices2.ActiveExtraServices

class ManageExtraServicesViewHolder(
    val binding: AlertBinding,
    @JvmField
    val manageClickListener: (String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    @JvmField
    var boundItem: ActiveExtraServices? = null
}
