/*
 * Pager adapter over a list of DashboardTileData: each page inflates a new TileBinding, is added
 * to the pager and is removed again in destroyItem. The root view doubles as the page key, which
 * isViewFromObject compares by identity.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.databinding2.TileBinding

class ItemHost : PagerAdapter() {
    var clickListener: ((index: Int) -> Unit)? = null
    var tiles: List<DashboardTileData> = emptyList()

    override fun destroyItem(group: ViewGroup, i: Int, viewItem: Any) {
        group.removeView(viewItem as View)
    }

    override fun getCount() = tiles.size

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(group: ViewGroup, i: Int): Any {
        val inflater = LayoutInflater.from(group.context)
        val binding: TileBinding = TileBinding.inflate(inflater)
        binding.item = tiles[i]
        // Reports the index the page was built for; with no listener set, clicks do nothing.
        binding.container.setOnClickListener { clickListener?.invoke(i) }
        val root = binding.root
        group.addView(root)
        return root
    }
}
