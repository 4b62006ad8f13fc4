/*
 * Fades the profile header as the dashboard list scrolls. On each scroll it picks a fade distance
 * from one of two dimensions and stores the list's vertical offset in the fragment's
 * pendingScrollPosition. It then sets the header's alpha and visibility from that offset.
 */
package app.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import hu.ixvoza.apps.myvodafone.R

class EioScrollListener(private val fragment: DashboardFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val hasNoActions = fragment.viewModel.getNotificationActions().value.isNullOrEmpty()
        val hasGreeting = !fragment.viewModel.getGreeting().value.isNullOrEmpty()
        // The msisdn-only dimension is used only when there are no actions and the greeting is
        // non-empty.
        val maxHeight = fragment.resources.getDimensionPixelSize(
            if (hasNoActions && hasGreeting) R.dimen.dashboard_eio_tile_padding_with_msisdn_only else R.dimen.dashboard_eio_tile_padding
        )

        val translationY = recyclerView.computeVerticalScrollOffset()
        // EioTopActionsRenderer reads this value; zero means the list is at its top.
        fragment.pendingScrollPosition = translationY
        if (translationY == 0) {
            fragment.binding.profileBinding.container.visibility = View.VISIBLE
            fragment.binding.profileBinding.container.alpha = 1.0f
        } else {
            // The header fades out while the list scrolls over its height
            val offset =
                1 - translationY.toFloat() / maxHeight

            // Example: with maxHeight 200 and offset 50, alpha is 0.75. At an offset of 200 or
            // more, alpha is zero or below and the header is hidden.
            if (offset <= 0f) {
                fragment.binding.profileBinding.container.visibility = View.GONE
            } else {
                fragment.binding.profileBinding.container.visibility = View.VISIBLE
            }
            fragment.binding.profileBinding.container.alpha = offset
        }
    }
}
