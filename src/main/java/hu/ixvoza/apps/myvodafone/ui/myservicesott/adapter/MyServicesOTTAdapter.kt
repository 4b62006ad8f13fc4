/*
 * Fills the OTT list from a mutable list of MyServicesItem: the item's type number picks the
 * holder, and onBindViewHolder binds only when holder and item classes agree. The offers holder
 * keeps a reference to the bound MyServicesOTTOffers. The carousel writes the page and animation
 * state back into that item and reads them again on the next bind. Through CarouselBindable,
 * activate starts and deactivate stops the carousel's auto scroll.
 */
package hu.ixvoza.apps.myvodafone.ui.myservicesott.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CarouselContainerBinding
import app.databinding2.MyServicesOttItemBinding
import app.databinding2.NoItemBinding
import app.databinding2.TitleBinding4
import app.databinding2.TitleTextBinding
import app.logging.Logger2
import app.myservices.items.MyServicesItem
import app.myservices.items.MyServicesOTTHeader
import app.myservices.items.MyServicesOTTItem
import app.myservices.items.MyServicesOTTNoItem
import app.myservices.items.MyServicesOTTOfferTile
import app.myservices.items.MyServicesOTTOffers
import app.myservices.items.MyServicesOTTSection
import app.ui.adapter.CarouselController
import app.ui.noitem.NoItemViewHolder
import hu.ixvoza.apps.architecture.lifecycle.LifecycleAwareAdapter
import hu.ixvoza.apps.myvodafone.R
import transform.CarouselBindable
import ui.offers.ItemClickViewHolder

/**
 * The rows of the OTT tab, one holder per MyServicesItem type: 1 header, 2 section, 3 service card,
 * 4 offer carousel, 5 no-item row. A card's tap calls onItemClick with its link and name, an offer
 * tile's tap onOfferClick with the tile.
 */
class MyServicesOTTAdapter(
    private val onItemClick: (String?, String?) -> Unit,
    private val onOfferClick: (MyServicesOTTOfferTile?) -> Unit
) : LifecycleAwareAdapter<RecyclerView.ViewHolder>() {

    /** Read directly by getItemCount and binding; whoever changes it notifies the adapter. */
    val items: ArrayList<MyServicesItem> = ArrayList()

    class HeaderViewHolder(val binding: TitleBinding4) : RecyclerView.ViewHolder(binding.root)

    class SectionViewHolder(val binding: TitleTextBinding) : RecyclerView.ViewHolder(binding.root)

    class ItemViewHolder(val binding: MyServicesOttItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** The offer carousel; its callbacks read the bound state at call time. */
    class OffersViewHolder(val binding: CarouselContainerBinding, clickListener: (MyServicesOTTOfferTile?) -> Unit) :
        RecyclerView.ViewHolder(binding.root), CarouselBindable {

        val carouselController = CarouselController()
        var state: MyServicesOTTOffers? = null

        init {
            // Writing the page back makes rebinds resume it: after a swipe to page 2, currentIndex
            // is 2, and the next bind passes 2 to setTiles. A tap looks the tile up by position in
            // the bound state's items, giving null while nothing is bound.
            carouselController.setup(binding.carousel.pageIndicator, binding.carousel.viewPager,
                { position -> clickListener(state?.items?.get(position)) },
                { position -> state?.currentIndex = position },
                { enabled -> state?.animationEnabled = enabled })
        }

        override fun activate() {
            // The interval comes from the bound state and is null before the first bind.
            carouselController.startAutoScroll(state?.animationInterval)
        }

        override fun deactivate() {
            carouselController.cancelAutoScroll()
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The numbers must match the when in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> HeaderViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_my_services_ott_header, parent, false))
            2 -> SectionViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_my_services_ott_section, parent, false))
            3 -> ItemViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_my_services_ott_item, parent, false))
            // The offer click listener is fixed at creation; the tile it reports depends on the
            // state bound later.
            4 -> OffersViewHolder(CarouselContainerBinding.inflate(inflater, parent, false), onOfferClick)
            5 -> NoItemViewHolder(NoItemBinding.inflate(inflater, parent, false))
            else -> {
                // An unknown type is logged and given a header holder; since its item is not a
                // MyServicesOTTHeader, no bind branch matches and the row stays as inflated.
                Logger2.forest.log("MyServicesItem type $viewType has no row")
                HeaderViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_my_services_ott_header, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when {
            holder is HeaderViewHolder && item is MyServicesOTTHeader -> {
                holder.binding.setItem(item)
                holder.binding.executePendingBindings()
            }
            holder is SectionViewHolder && item is MyServicesOTTSection -> {
                holder.binding.setViewModel(item)
                holder.binding.executePendingBindings()
            }
            holder is ItemViewHolder && item is MyServicesOTTItem -> {
                // A new ItemClickViewHolder wraps the item and onItemClick on every bind, so a tap
                // always reports the current item.
                holder.binding.setViewModel(ItemClickViewHolder(item, onItemClick))
                holder.binding.executePendingBindings()
            }
            holder is OffersViewHolder && item is MyServicesOTTOffers -> {
                holder.binding.carousel.setTitle(item.itemIds)
                // The state is set before the tiles so the carousel's callbacks act on this item
                // from then on.
                holder.state = item
                holder.carouselController.setTiles(item.items, item.currentIndex, item.animationEnabled)
                holder.binding.executePendingBindings()
            }
            holder is NoItemViewHolder && item is MyServicesOTTNoItem -> holder.bind(item.icon, item.label, item.topMargin, null)
        }
    }
}
