/*
 * Shows a carousel row whose controller is wired once to the page indicator and view pager. Auto
 * scroll runs between activate and deactivate, using the interval of the current state.
 */
package viewholders2

import androidx.recyclerview.widget.RecyclerView
import transform.CarouselBindable
import app.ui.adapter.CarouselController
import app.databinding2.CarouselContainerBinding
import offeritems.CarouselItem
import offeritems.CarouselState

class CarouselViewHolder(
    val binding: CarouselContainerBinding,
    clickListener: (CarouselItem?) -> Unit,
) : RecyclerView.ViewHolder(binding.root), CarouselBindable {

    /**
     * The callbacks read this at call time, so while it is null, clicks pass null and position and
     * visibility updates are dropped.
     */
    var state: CarouselState? = null

    val carouselAdapter = CarouselController()

    init {
        with(binding) {
            with(carousel) {
                carouselAdapter.setup(pageIndicator, viewPager,
                    { position ->
                        clickListener(state?.items?.get(position))
                    },
                    {
                        state?.position = it
                    },
                    {
                        state?.visible = it
                    })

            }
        }
    }

    override fun activate() {
        // A null state or animationInterval is passed through as null.
        carouselAdapter.startAutoScroll(state?.animationInterval)
    }

    override fun deactivate() {
        carouselAdapter.cancelAutoScroll()
    }
}
