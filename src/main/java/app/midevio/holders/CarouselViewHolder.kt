/*
 * Hosts a paged carousel of retention offers and keeps a RetentionOffers state in step with the
 * pager. A click looks up the item at the clicked index in carouselState, and null is passed when
 * no state is set. Page changes and visibility changes are written back into that state. activate
 * starts auto-scroll at the state's interval, and deactivate cancels it.
 */
package app.midevio.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CarouselContainerBinding
import app.myservices.retention.RetentionOfferTile
import app.myservices.retention.RetentionOffers
import transform.CarouselBindable
import app.ui.adapter.CarouselController

class CarouselViewHolder(val binding: CarouselContainerBinding,
                         clickListener: (RetentionOfferTile?) -> Unit
) : RecyclerView.ViewHolder(binding.root), CarouselBindable {

    /**
     * The listeners read this field when each event fires, so assigning a new state takes effect
     * without setting up the controller again.
     */
    var carouselState: RetentionOffers? = null

    val carouselController = CarouselController()

    init {
        carouselController.setup(
            indicator = binding.carousel.pageIndicator,
            viewPager = binding.carousel.viewPager,
            clickListener = {
                clickListener.invoke(carouselState?.items?.get(it))
            },
            pageChangedListener = {
                carouselState?.itemIndex = it
            },
            visibilityListener = {
                carouselState?.isAutoPlaying = it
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
