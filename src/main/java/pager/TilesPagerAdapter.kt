/*
 * Feeds a ViewPager from tiles. instantiateItem inflates a page bound to the tile at its position,
 * adds it to the container and returns the view itself as the page key; isViewFromObject matches
 * keys by identity and destroyItem removes that view. The owner sets tiles and clickListener from
 * outside and calls notifyDataSetChanged so the pages follow the new list.
 */
package pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.dashboard.model.DashboardTile
import app.dashboard.model.PrimaryTile
import app.databinding2.ProgressDetailBinding
import hu.ixvoza.apps.myvodafone.R

/**
 * Pages of the dashboard's primary row: one include_dashboard_primary_tile per tile; a tap hands
 * the page's tile to [clickListener] (as ItemHost does for the carousel).
 */
class TilesPagerAdapter : PagerAdapter() {
    var clickListener: ((DashboardTile?) -> Unit)? = null
    var tiles: List<PrimaryTile> = emptyList()

    override fun destroyItem(group: ViewGroup, i: Int, viewItem: Any) {
        group.removeView(viewItem as View)
    }

    override fun getCount() = tiles.size

    /** Every page is made again on notifyDataSetChanged, so another subscription's tiles replace the shown ones. */
    override fun getItemPosition(obj: Any) = POSITION_NONE

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(group: ViewGroup, i: Int): Any {
        val binding: ProgressDetailBinding = DataBindingUtil.inflate(
            LayoutInflater.from(group.context), R.layout.include_dashboard_primary_tile, group, false
        )
        binding.setViewModel(tiles[i])
        val root = binding.root
        // Both tiles[i] and clickListener are read when the tap happens, not when the page is
        // built, so a listener set later still receives taps and a null one ignores them.
        root.setOnClickListener { clickListener?.invoke(tiles[i]) }
        group.addView(root)
        return root
    }
}
