/*
 * Hosts a carousel of dashboard tiles. A CarouselController is set up once with the page
 * indicator, the view pager and three callbacks. Each callback works on whatever CarouselRow is in
 * currentItem when it fires. Page changes and the enabled flag are written back into that row and
 * reported to the outer listener. activate and deactivate start and stop auto-scrolling.
 */
package dashboard.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.dashboard.model.DashboardTile as DataDetailsEntry
import app.dashboard.row.CarouselRow
import app.databinding2.CarouselContainerBinding
import app.ui.adapter.CarouselController
import transform.CarouselBindable

class CarouselViewHolder(
    val binding: CarouselContainerBinding,
    carouselRowCurrentItemIndexOrDirectionChangedListener: (CarouselRow, Int?, Boolean?) -> Unit,
    clickListener: (DataDetailsEntry?) -> Unit
) : RecyclerView.ViewHolder(binding.root), CarouselBindable {
    var currentItem: CarouselRow? = null

    val carouselListener = carouselRowCurrentItemIndexOrDirectionChangedListener
    val pageAdapter: CarouselController = CarouselController()

    init {
        val tilesPageIndicator = binding.carousel.pageIndicator
        val tilesViewPager = binding.carousel.viewPager
        pageAdapter.setup(tilesPageIndicator, tilesViewPager,
            { index ->
                clickListener(currentItem?.items?.get(index))
            },
            { index ->
                currentItem?.let {
                    it.index = index
                    // The row is updated before the listener runs, and the listener gets null for
                    // the value that did not change, so index and enabled events can be told
                    // apart.
                    carouselListener(it, index, null)
                }
            },
            { enabled ->
                currentItem?.let {
                    it.enabled = enabled
                    carouselListener(it, null, enabled)
                }
            }
        )
    }

    override fun activate() {
        // When no row is bound, a null interval is passed on to startAutoScroll.
        pageAdapter.startAutoScroll(currentItem?.animationInterval)
    }

    override fun deactivate() {
        pageAdapter.cancelAutoScroll()
    }
}
