/*
 * Holds a dashboard row's binding together with the row and tile models bound to it. All six model
 * fields are public and four are exposed as plain Java fields; nothing in this class assigns any
 * of them. A click is forwarded with the row's tile, and the padding helper gives the container
 * equal top and bottom padding.
 */
package dashboard.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BaseDashboardBinding
import app.dashboard.model.DashboardTile as DataDetailsEntry
import app.dashboard.model.ImageTile
import app.dashboard.model.MenuTile
import app.dashboard.model.SectionTile
import app.dashboard.model.ShowMoreTile
import app.dashboard.model.SimpleTile
import app.dashboard.row.SingleRow
import hu.ixvoza.apps.myvodafone.R

class ShowMoreRowViewHolder(
    val binding: BaseDashboardBinding,
    val clickListener: (DataDetailsEntry?) -> Unit,
    val showMoreClickListener: (SingleRow) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    @JvmField
    var item: SingleRow? = null
    @JvmField
    var tileItem: SectionTile? = null
    @JvmField
    var rowItem: MenuTile? = null
    var tileSection: SimpleTile? = null
    var headerItem: ImageTile? = null
    @JvmField
    var footerItem: ShowMoreTile? = null

    fun invokeClickListener() {
        // Passes null to the callback when no row is bound.
        clickListener(item?.tile)
    }

    fun applyHalfPadding() {
        val resources = binding.root.context.resources

        val topPadding = resources.getDimensionPixelSize(R.dimen.dashboard_half_padding)

        binding.container.let {
            // Only the vertical padding changes; start and end keep their current values, which
            // follow layout direction.
            it.setPadding(
                it.paddingStart,
                topPadding,
                it.paddingEnd,
                topPadding
            )
        }
    }

}
