/*
 * Rebuilds the row of top action items in the profile header from a list of actions. It clears the
 * layout, then inflates one item per action in rank order, binds the action to it and attaches a
 * click listener. Afterwards it updates the header height using the greeting. If the last recorded
 * scroll offset is zero, it smoothly scrolls the list back to the top.
 */
package app.dashboard

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.dashboard.eio.EioItem
import app.databinding2.IconTextBinding2 as ItemEioTopActionItemBinding
import androidx.databinding.DataBindingUtil
import app.holders.ActionClickListener
import hu.ixvoza.apps.myvodafone.R

class EioTopActionsRenderer(private val fragment: DashboardFragment) :
    (List<EioItem>?) -> Unit {
    override fun invoke(actions: List<EioItem>?) {
        // Clearing first removes stale items; a null list leaves the layout empty.
        fragment.binding.profileBinding.itemLayout.removeAllViews()
        actions
            ?.sortedWith(
                EioItemComparator<EioItem>()
            )
            ?.forEachIndexed { index: Int, action: EioItem ->
                val itemEioBinding =
                    DataBindingUtil.inflate<ItemEioTopActionItemBinding>(
                        LayoutInflater.from(fragment.context), R.layout.item_eio_top_action_item, null, false
                    )

                // Only the first item gets an extra start margin on its icon.
                if (index == 0) {
                    val iconImageLayoutParams =
                        itemEioBinding.iconImage.layoutParams as ConstraintLayout.LayoutParams
                    // getDimension returns pixels as a float, which toInt truncates.
                    iconImageLayoutParams.setMarginStart(
                        fragment.resources.getDimension(R.dimen.dashboard_eio_top_action_item_first_icon_margin_start)
                            .toInt()
                    )
                    itemEioBinding.iconImage.layoutParams = iconImageLayoutParams
                }

                itemEioBinding.setViewModel(action)

                itemEioBinding.rootLayout.setOnClickListener(
                    ActionClickListener(
                        fragment,
                        action,
                        1
                    )
                )
                fragment.binding.profileBinding.itemLayout.addView(itemEioBinding.root)
            }
        // A null greeting becomes an empty string.
        val greeting = fragment.viewModel.getGreeting().value.orEmpty()
        fragment.updateEioHeight(actions, greeting)
        // pendingScrollPosition is set by EioScrollListener; a zero offset means the list was at
        // the top before the header changed.
        if (fragment.pendingScrollPosition == 0) {
            fragment.binding.recyclerView.smoothScrollToPosition(0)
        }
    }
}
