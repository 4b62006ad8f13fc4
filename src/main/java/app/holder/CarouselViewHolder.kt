/*
 * Adapts a carousel container binding into a RecyclerView holder whose CarouselController reports
 * clicks, page changes and auto-scroll visibility back into the currently bound offers item. The
 * adapter assigns carouselState when binding, then calls activate and deactivate to start and stop
 * scrolling.
 */
package app.holder

import androidx.recyclerview.widget.RecyclerView

import app.databinding2.CarouselContainerBinding

import app.ui.adapter.CarouselController

import transform.CarouselBindable

import app.myservices2.NorsaLixOfferTile as OfferTileItem
import app.myservices2.NorsaLixOffers as OffersItem

class CarouselViewHolder(
    val binding: CarouselContainerBinding,
    clickListener: (OfferTileItem?) -> Unit,
) : RecyclerView.ViewHolder(binding.root), CarouselBindable {

    val carouselController = CarouselController()
    /**
     * Set by the binder; while it is null, clicks pass null and page or scroll updates are
     * dropped.
     */
    var carouselState: OffersItem? = null

    init {
        carouselController.setup(
            binding.carousel.pageIndicator,
            binding.carousel.viewPager,
            clickListener = { position ->
                clickListener(carouselState?.items?.get(position))
            },
            pageChangedListener = { position ->
                carouselState?.currentIndex = position
            },
            visibilityListener = { auto ->
                carouselState?.isAutoScrolling = auto
            }
        )
    }

    override fun activate() {
        carouselController.startAutoScroll(carouselState?.animationInterval)
    }

    override fun deactivate() {
        carouselController.cancelAutoScroll()
    }
}
