/*
 * Shows a PrimaryRow as swipeable pages of tiles. At creation the view pager gets a
 * TilesPagerAdapter and a linked page indicator. Page selections are written into the current
 * row's index and reported to the outer listener. Tile clicks go from the adapter straight to the
 * shared click callback.
 */
package dashboard.viewholders

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.dashboard.model.DashboardTile as DataDetailsEntry
import app.dashboard.row.PrimaryRow
import app.databinding2.IncludeBinding
import pager.TilesPagerAdapter

class PrimaryRowViewHolder(
    val binding: IncludeBinding,
    primaryRowCurrentItemIndexChangedListener: (PrimaryRow, Int) -> Unit,
    clickListener: (DataDetailsEntry?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    val viewPager: ViewPager = binding.include.pager

    var currentItem: PrimaryRow? = null

    val primaryListener: (PrimaryRow, Int) -> Unit = primaryRowCurrentItemIndexChangedListener
    val tilesAdapter = TilesPagerAdapter()

    init {
        viewPager.adapter = tilesAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // With no row bound, a selection is dropped: no index is stored and the listener is
            // not called.
            override fun onPageSelected(position: Int) {
                currentItem?.let {
                    it.index = position
                    primaryListener(it, position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.include.indicator.setViewPager(viewPager)

        // Set once here, so every row later shown by this holder reports clicks through the same
        // callback.
        tilesAdapter.clickListener = clickListener
    }

}
