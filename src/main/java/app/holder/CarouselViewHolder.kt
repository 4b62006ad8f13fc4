package app.holder

import androidx.recyclerview.widget.RecyclerView

import app.databinding2.CarouselContainerBinding

import app.ui.adapter.CarouselController

import transform.CarouselBindable

import app.myservices2.OfferTileItem
import app.myservices2.OffersItem

class CarouselViewHolder(
    val binding: CarouselContainerBinding,
    clickListener: (OfferTileItem?) -> Unit,
) : RecyclerView.ViewHolder(binding.root), CarouselBindable {

    val carouselController = CarouselController()
    var carouselState: OffersItem? = null

    /**
     * Callbacks read carouselState at call time, so they follow whatever state is bound later.
     */
    init {
        carouselController.setup(
            binding.carouselContainerTiles.carouselTilesPageIndicator,
            binding.carouselContainerTiles.carouselTilesViewpager,
            clickListener = { position ->
                clickListener(carouselState?.items?.get(position))
            },
            eventProvider = { position ->
                carouselState?.currentIndex = position
            },
            autoStateChanged = { auto ->
                carouselState?.isAutoScrolling = auto
            }
        )
    }

    override fun bind() {
        carouselController.setAnimationInterval(carouselState?.animationInterval)
    }

    /**
     * Clears the controller when the row is recycled so it stops running off screen.
     */
    override fun unbind() {
        carouselController.clear()
    }
}
