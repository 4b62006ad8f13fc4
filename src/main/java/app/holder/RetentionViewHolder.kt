/*
 * Holds a section layout binding with snooze and notification action callbacks, and builds layout
 * params for action buttons.
 */
package app.holder

import android.content.Context
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import hu.ixvoza.apps.myvodafone.R

import app.databinding2.SectionLayoutBinding

import app.myservices2.NorsaLixNotificationAction as NotificationActionItem

class RetentionViewHolder(
    val binding: SectionLayoutBinding,
    val snoozeClickListener: (String, NotificationActionItem?) -> Unit,
    @JvmField val actionClickListener: (NotificationActionItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun buildActionButtonParams(context: Context, addStartMargin: Boolean): LinearLayout.LayoutParams {
        // Width and height come from dimension resources in pixels; weight 1 lets buttons in a
        // horizontal LinearLayout split spare space evenly.
        return LinearLayout.LayoutParams(
            context.resources.getDimensionPixelSize(R.dimen.my_services_my_plan_retention_action_button_width),
            context.resources.getDimensionPixelSize(R.dimen.button_height_thin),
            1.0f
        ).apply {
            // A start margin is added only when asked for; otherwise it stays at the default zero.
            if (addStartMargin) {
                this.marginStart = context.resources.getDimensionPixelSize(R.dimen.my_services_my_plan_retention_action_button_start_margin)
            }
        }
    }

    companion object {

        const val viewType = 0
        const val INIT_FLAG = 0
    }
}
