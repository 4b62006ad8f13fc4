/*
 * Supplies a RecyclerView with dashboard rows: each row's viewType picks a layout and view holder,
 * and the row is copied into that holder when it is bound. onCreateViewHolder maps codes 0 to 5 to
 * a binding and holder and hands each holder the callbacks given to the constructor.
 * onBindViewHolder binds only when both the holder class and the row class match a known pair; any
 * other pairing leaves the holder as it was. The shared state is the public dashboardRows list.
 * Nothing here adds to it or calls notify, so whoever changes it must notify the adapter.
 */
package hu.ixvoza.apps.myvodafone.ui.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding2.CarouselContainerBinding
import app.databinding2.IncludeBinding as ItemDashboardPrimaryRowBinding
import app.databinding2.GuidelineFormBinding as ItemDashboardSecondaryRowBinding
import app.databinding2.BaseDashboardBinding as ItemDashboardSingleRowBinding
import app.databinding2.TilesBaseBinding as ItemDashboardTwoColumnRowBinding
import app.databinding2.NoItemBinding

import app.logging.Logger2

import app.dashboard.model.DashboardTile
import app.dashboard.model.ImageTile
import app.dashboard.model.MenuTile
import app.dashboard.model.SectionTile
import app.dashboard.model.ShowMoreTile
import app.dashboard.model.SimpleTile

import app.dashboard.row.CarouselRow
import app.dashboard.row.DashboardRow
import app.dashboard.row.NoItemRow
import app.dashboard.row.PrimaryRow
import app.dashboard.row.SecondaryRow
import app.dashboard.row.SingleRow
import app.dashboard.row.TwoColumnRow

import app.ui.noitem.NoItemViewHolder

import dashboard.viewholders.ActionRowViewHolder
import dashboard.viewholders.ButtonRowViewHolder
import dashboard.viewholders.CarouselViewHolder
import dashboard.viewholders.PrimaryRowViewHolder
import dashboard.viewholders.ShowMoreRowViewHolder

import hu.ixvoza.apps.architecture.lifecycle.LifecycleAwareAdapter
import hu.ixvoza.apps.myvodafone.R

/**
 * The four callbacks are never invoked here. They are passed into the view holders when those are
 * created, and the holders decide when to fire them.
 */
class DashboardRowsAdapter(
        val onTileClicked: (DashboardTile?) -> Unit,
        val onPrimaryRowClicked: (PrimaryRow, Int) -> Unit,
        val onCarouselChanged: (CarouselRow, Int?, Boolean?) -> Unit,
        val onShowMoreClicked: (SingleRow) -> Unit
) : LifecycleAwareAdapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order. getItemCount and getItemViewType index this list directly, so it must
     * not change between notifications.
     */
    val dashboardRows: ArrayList<DashboardRow> = ArrayList()

    override fun getItemCount(): Int = dashboardRows.size

    /**
     * The returned code selects a branch in onCreateViewHolder. A row whose viewType has no branch
     * there falls back to the single-row holder.
     */
    override fun getItemViewType(position: Int): Int = dashboardRows[position].viewType

    /**
     * The blocks below are independent if statements rather than else-if. Each one sets every view
     * it touches, so a recycled holder shows no leftovers from the row it last displayed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dashboardRow = dashboardRows[position]

        if (holder is PrimaryRowViewHolder && dashboardRow is PrimaryRow) {
            holder.currentItem = dashboardRow
            holder.binding.include.setViewModel(dashboardRow)
            // The tile list is replaced as a whole, and a full refresh is needed because the inner
            // adapter cannot know what changed.
            holder.tilesAdapter.apply {
                tiles = dashboardRow.tiles
                notifyDataSetChanged()
            }
            // Passing false jumps to the row's stored page without animation, so a rebound pager
            // opens on the row's saved index instead of scrolling to it.
            holder.viewPager.setCurrentItem(dashboardRow.index, false)

            // Applies the binding changes now rather than on the next frame, so the view is
            // measured with the new row's data.
            holder.binding.executePendingBindings()
        }

        if (holder is ActionRowViewHolder && dashboardRow is SecondaryRow) {
            holder.item = dashboardRow

            val secondaryTile = dashboardRow.secondaryTile
            when (secondaryTile) {
                // The content is hidden when the tile is null and made visible again in the else
                // branch, so a recycled holder matches the current row.
                null -> holder.binding.middleField.dashboardSecondaryTileContent.visibility = View.GONE
                else -> {
                    holder.binding.middleField.dashboardSecondaryTileContent.visibility = View.VISIBLE
                    holder.binding.formModel = secondaryTile
                }
            }

            // Both tertiary slots are hidden first, then shown again by count. With one tertiary
            // tile, startGuideline is set and endField is shown, while startField stays gone. With
            // two, both become visible.
            holder.binding.endField.root.visibility = View.GONE
            holder.binding.startField.root.visibility = View.GONE

            if (dashboardRow.tertiaryTiles.isNotEmpty()) {
                holder.binding.startGuideline = dashboardRow.tertiaryTiles[0]
                holder.binding.endField.root.visibility = View.VISIBLE
            }

            if (dashboardRow.tertiaryTiles.size > 1) {
                holder.binding.endGuideline = dashboardRow.tertiaryTiles[1]
                holder.binding.startField.root.visibility = View.VISIBLE
            }

            holder.binding.executePendingBindings()
        }

        if (holder is ShowMoreRowViewHolder && dashboardRow is SingleRow) {
            holder.item = dashboardRow
            // True only when the row just above is a SingleRow whose tile type is 1 (menu). At
            // position 0 there is no row above, so it is false.
            val isPrevMenu = when {
                position > 0 -> {
                    val row = dashboardRows[position - 1]
                    when {
                        row is SingleRow && row.tile.type == 1 -> true
                        else -> false
                    }
                }
                else -> false
            }

            // True when the row just below is a SingleRow with tile type 1 or 2 (menu or show
            // more). The itemCount check keeps the last row from reading past the end.
            val isNextMenuOrShowMore = when {
                itemCount > (position + 1) -> {
                    val row = dashboardRows[position + 1]
                    when (row) {
                        is SingleRow -> when (row.tile.type) {
                            1, 2 -> true
                            else -> false
                        }
                        else -> false
                    }
                }
                else -> false
            }

            // All five tile views are hidden before the matching one is shown. A tile type not
            // listed in the when below therefore leaves the row empty.
            holder.binding.menuTile.root.visibility = View.GONE
            holder.binding.imageTile.root.visibility = View.GONE
            holder.binding.simpleTile.root.visibility = View.GONE
            holder.binding.listCard.root.visibility = View.GONE
            holder.binding.linkRow.root.visibility = View.GONE
            val tile: DashboardTile = dashboardRow.tile
            // tile types: 0 section, 1 menu, 2 show more, 6 simple, 7 image
            when (tile.type) {
                2 -> {
                    // Each branch casts by the numeric type. A tile whose type does not match its
                    // class throws ClassCastException here.
                    holder.footerItem = tile as ShowMoreTile
                    holder.binding.linkRow.root.visibility = View.VISIBLE
                    holder.applyHalfPadding()
                }
                6 -> {
                    holder.tileSection = tile as SimpleTile
                    holder.binding.imageTile.root.visibility = View.VISIBLE
                    holder.applyHalfPadding()
                }
                1 -> {
                    holder.rowItem = tile as MenuTile
                    holder.binding.simpleTile.root.visibility = View.VISIBLE
                    when (tile.topDividerVisible) {
                        true -> holder.binding.simpleTile.divider.visibility = View.VISIBLE
                        false -> holder.binding.simpleTile.divider.visibility = View.GONE
                    }

                    // Menu rows drop their top or bottom padding where they touch another menu row
                    // or a show-more row, so those rows join visually. Example: a menu row with a
                    // menu row above and a show-more row below gets top 0 and bottom 0. A lone
                    // menu row gets halfPadding on both sides.
                    val halfPadding = holder.binding.root
                            .context.resources.getDimensionPixelSize(R.dimen.dashboard_half_padding)
                    val top = when (isPrevMenu) {
                        true -> 0
                        false -> halfPadding
                    }
                    val bottom = when (isNextMenuOrShowMore) {
                        true -> 0
                        false -> halfPadding
                    }
                    // Start and end padding are kept as they were; only top and bottom change.
                    holder.binding.container.setPadding(holder.binding.container.paddingStart, top,
                            holder.binding.container.paddingEnd, bottom)
                }
                0 -> {
                    holder.tileItem = tile as SectionTile
                    holder.binding.menuTile.root.visibility = View.VISIBLE
                    holder.applyHalfPadding()
                }
                7 -> {
                    holder.headerItem = tile as ImageTile
                    holder.binding.listCard.root.visibility = View.VISIBLE
                    holder.applyHalfPadding()
                }
            }

            // The holder itself is handed to the layout as its variable.
            holder.binding.setVideoItem(holder)
            holder.binding.executePendingBindings()
        }

        if (holder is ButtonRowViewHolder && dashboardRow is TwoColumnRow) {
            holder.item = dashboardRow
            holder.binding.first = dashboardRow.firstTertiaryTile
            // The second tile is optional. Its view is hidden when it is null and shown again
            // otherwise, so a recycled holder does not keep a stale second tile.
            if (dashboardRow.secondTertiaryTile != null) {
                holder.binding.secondTile.root.visibility = View.VISIBLE
                holder.binding.second = dashboardRow.secondTertiaryTile
            } else {
                holder.binding.secondTile.root.visibility = View.GONE
            }

            holder.binding.executePendingBindings()
        }

        if (holder is CarouselViewHolder && dashboardRow is CarouselRow) {
            // The title is set from itemIds before currentItem is assigned, and the page adapter
            // then receives the tiles together with the row's saved index and enabled flag.
            holder.binding.carousel.setTitle(dashboardRow.itemIds)
            holder.currentItem = dashboardRow
            holder.pageAdapter.setTiles(dashboardRow.items, dashboardRow.index, dashboardRow.enabled)

            holder.binding.executePendingBindings()
        }

        if(holder is NoItemViewHolder && dashboardRow is NoItemRow){
            // The last argument is passed as null for every no-item row.
            holder.bind(dashboardRow.icon, dashboardRow.label, dashboardRow.topMargin, null)
        }
    }

    /**
     * The viewType codes are 0 primary, 1 secondary, 2 single, 3 two-column, 4 carousel and 5
     * no-item. Every holder that can report a tile click receives onTileClicked.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = ItemDashboardPrimaryRowBinding.inflate(inflater, parent, false)
                PrimaryRowViewHolder(binding, onPrimaryRowClicked, onTileClicked)
            }
            1 -> {
                val binding = ItemDashboardSecondaryRowBinding.inflate(inflater, parent, false)
                ActionRowViewHolder(binding, onTileClicked)
            }
            2 -> {
                val binding = ItemDashboardSingleRowBinding.inflate(inflater, parent, false)
                ShowMoreRowViewHolder(binding, onTileClicked, onShowMoreClicked)
            }
            4 -> {
                val binding = CarouselContainerBinding.inflate(inflater, parent, false)
                CarouselViewHolder(binding, onCarouselChanged, onTileClicked)
            }
            3 -> {
                // This branch inflates through DataBindingUtil with an explicit layout id rather
                // than the generated inflate method, so the generic argument must match that
                // layout's binding class.
                val binding = DataBindingUtil.inflate<ItemDashboardTwoColumnRowBinding>(inflater, R.layout.item_dashboard_two_column_row, parent, false)
                ButtonRowViewHolder(binding, onTileClicked)
            }
            5 -> {
                val binding = NoItemBinding.inflate(inflater, parent, false)
                NoItemViewHolder(binding)
            }
            else -> {
                Logger2.forest.debug("Row.TYPE was not updated and using general SingleRow ViewHolder without proper binding!")
                val binding = ItemDashboardSingleRowBinding.inflate(inflater, parent, false)
                ShowMoreRowViewHolder(binding, onTileClicked, onShowMoreClicked)
            }
        }
    }

}
