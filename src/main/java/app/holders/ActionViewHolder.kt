/*
 * Holds one row's layout binding and two click callbacks, one taking only the action and one
 * taking a string plus the action. It also builds LinearLayout params for action buttons from
 * dimension resources.
 */
package app.holders

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import bills.BillsDiscountNotificationAction
import app.databinding2.ProductBinding
import hu.ixvoza.apps.myvodafone.R

class ActionViewHolder(
    val binding: ProductBinding,
    actionClickListener: (BillsDiscountNotificationAction) -> Unit,
    snoozeActionClickListener: (String, BillsDiscountNotificationAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    val onActionClick = actionClickListener

    val onSnoozeActionClick = snoozeActionClickListener

    /**
     * The returned params use a fixed pixel width and the thin button height, with weight 1 so a
     * horizontal container shares leftover space among the buttons. The start margin is added only
     * when isMarginNeeded is true. Otherwise it stays 0.
     */
    fun createButtonParams(context: Context, isMarginNeeded: Boolean): LinearLayout.LayoutParams {
        val buttonWidth = context.resources.getDimensionPixelSize(R.dimen.bills_discount_notification_action_button_width)
        val buttonHeight = context.resources.getDimensionPixelSize(R.dimen.button_height_thin)

        val buttonLayoutParams = LinearLayout.LayoutParams(buttonWidth, buttonHeight, 1f)

        if (isMarginNeeded) {
            buttonLayoutParams.marginStart = context.resources.getDimensionPixelSize(R.dimen.bills_discount_notification_action_button_start_margin)
        }

        return buttonLayoutParams
    }
}
