/*
 * Holds the tariff allowances binding, a plan action callback and the bound
 * TariffAllowancesServices item, and animates progress bars.
 */
package app.holder

import android.animation.ObjectAnimator
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import app.databinding2.MyServicesPlanBase as TariffAllowancesBinding

import app.myservices2.PlanAction
import app.myservices2.TariffAllowancesServices

class ProgressViewHolder (
    val binding: TariffAllowancesBinding,
    @JvmField val actionClickListener: (PlanAction) -> Unit ,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val INIT_FLAG = 0
        const val viewType = 0
    }

    @JvmField
    var progressItem: TariffAllowancesServices? = null

    fun animateProgress(percent: Float, progressBar: ProgressBar) {
        // The value is scaled by 100 and truncated, so 0.425 animates the bar's progress property
        // to 42 over 400 ms with decelerating motion.
        ObjectAnimator.ofInt(progressBar, "progress", (percent * 100).toInt()).apply {
            duration = 400
            interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
        }.start()
    }
}
