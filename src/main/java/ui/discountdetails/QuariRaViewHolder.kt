/*
 * RecyclerView row holder for a DashboardDetailBinding, with a callback that takes a QuariRaAction
 * and two strings. At construction it draws a strike-through on two of the binding's value views.
 */
package ui.discountdetails

import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.DashboardDetailBinding
import app.discount.QuariRaAction

class QuariRaViewHolder(
    val binding: DashboardDetailBinding,
    val clickListener: (QuariRaAction, String, String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The flag is ORed in, so existing paint flags stay set. It is applied once per holder, so the
     * strike-through stays when the row is reused unless other code clears it.
     */
    init {
        binding.fifthValue.paintFlags =
            binding.fifthValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.sixthValue.paintFlags =
            binding.sixthValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
