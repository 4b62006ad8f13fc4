/*
 * Renders the offers list in a RecyclerView from the public offerItems list, which callers fill
 * and which the adapter itself edits when a group row is toggled. Each item's type number picks a
 * view holder in onCreateViewHolder. onBindViewHolder binds a row only when both the holder class
 * and the item class match, so a type number that points at the wrong holder leaves the row
 * unbound. The constructor's click callbacks are handed to the carousel and single-item holders. A
 * single expanded flag, shared by all group rows, records whether group items are currently
 * inserted.
 */
package hu.ixvoza.apps.myvodafone.ui.offers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CarouselContainerBinding
import app.databinding2.ExtraServicesSectionBinding
import app.databinding2.ImageCardBinding3
import app.databinding2.NoItemBinding
import app.databinding2.TitleBinding3
import hu.ixvoza.apps.architecture.lifecycle.LifecycleAwareAdapter
import hu.ixvoza.apps.myvodafone.R
import app.ui.noitem.NoItemViewHolder
import viewholders2.CarouselViewHolder
import viewholders2.ExtraServicesBindingViewHolder
import viewholders2.ExtraServicesItemViewHolder
import viewholders2.ExtraServicesListViewHolder
import offeritems.CarouselItem
import offeritems.CarouselState
import offeritems.ExtraServicesItemState
import offeritems.OffersItemGroup as ExtraServicesListState
import offeritems.OffersSectionHeader as MyPlanItem
import offeritems.OffersMessageItem as NoItemState
import offeritems.OffersListItem

class OffersAdapter(
    private val onOfferClick: (CarouselItem?) -> Unit,
    private val onGoodThingClick: (ExtraServicesItemState) -> Unit,
) : LifecycleAwareAdapter<RecyclerView.ViewHolder>() {

    val offerItems = mutableListOf<OffersListItem>()
    /**
     * This flag belongs to the whole adapter, not to one row: toggling any group row flips it for
     * all of them. It also picks between the show-less and show-more strings when a row is bound.
     */
    private var expanded = false

    override fun getItemCount(): Int = offerItems.size

    /**
     * Type numbers must match the branches of onCreateViewHolder: 0 carousel, 1 section, 2 single
     * item, 3 group, 4 no-item message.
     */
    override fun getItemViewType(position: Int): Int = offerItems[position].type

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = offerItems[position]

        if (viewHolder is CarouselViewHolder && item is CarouselState) {
            viewHolder.binding.carousel.setTitle(item.header)
            viewHolder.state = item

            // The top margin is set only when the card sits in a LinearLayout, but the params are
            // reassigned either way, which makes the view request a new layout.
            val lp = viewHolder.binding.carousel.cardView.layoutParams
            if (lp is LinearLayout.LayoutParams) {
                lp.topMargin = viewHolder.binding.root.context
                    .resources
                    .getDimensionPixelOffset(R.dimen.offers_carousel_top_margin_over_padding)
            }
            viewHolder.binding.carousel.cardView.setLayoutParams(lp)

            viewHolder.carouselAdapter.setTiles(item.items, item.position, item.visible)

            // executePendingBindings applies data-binding changes at once instead of on the next
            // frame, so the row shows its new values as soon as it is bound.
            viewHolder.binding.executePendingBindings()
        }

        if (viewHolder is ExtraServicesBindingViewHolder && item is MyPlanItem) {
            viewHolder.binding.setViewModel(item)
            viewHolder.binding.executePendingBindings()
        }

        if (viewHolder is ExtraServicesItemViewHolder && item is ExtraServicesItemState) {
            viewHolder.item = item
            viewHolder.binding.setViewModel(viewHolder)
            viewHolder.binding.executePendingBindings()
        }

        if (viewHolder is ExtraServicesListViewHolder && item is ExtraServicesListState) {
            // This is a snapshot taken at bind time; the callback below reads the live field
            // instead, because it runs later, when the row is toggled.
            val listIsOpened = expanded
            viewHolder.apply {
                items = item.items
                // A null list is ignored and leaves the flag unchanged. Expanding inserts the
                // group's items at the index this row was bound at: with position 3 and two items,
                // they take indices 3 and 4 and the group row shifts to 5. Collapsing removes
                // every element equal to one of them.
                onItemsChanged = { newItems ->
                    newItems?.let {
                        if (this@OffersAdapter.expanded) {
                            offerItems -= newItems
                            notifyItemRangeRemoved(position - newItems.count(), newItems.count() + 1)
                        } else {
                            offerItems.addAll(position, newItems)
                            notifyItemRangeChanged(position, newItems.size)
                        }
                        this@OffersAdapter.expanded = !this@OffersAdapter.expanded
                    }
                }

                selectedPosition = if (listIsOpened) R.string.offers_show_less else R.string.offers_show_more
            }
            viewHolder.binding.setViewModel(viewHolder)
            viewHolder.binding.executePendingBindings()
        }

        if (viewHolder is NoItemViewHolder && item is NoItemState) {
            viewHolder.bind(item.iconRes, item.message, item.messageRes, null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            0 -> {
                CarouselViewHolder(
                    CarouselContainerBinding.inflate(
                        layoutInflater,
                        parent,
                        false,
                    ),
                    onOfferClick,
                )
            }
            1 -> {
                ExtraServicesBindingViewHolder(
                    ExtraServicesSectionBinding.inflate(
                        layoutInflater,
                        parent,
                        false,
                    ),
                )
            }

            2 -> {
                ExtraServicesItemViewHolder(
                    ImageCardBinding3.inflate(
                        layoutInflater,
                        parent,
                        false,
                    ),
                    onGoodThingClick,
                )
            }

            3 -> {
                ExtraServicesListViewHolder(
                    TitleBinding3.inflate(
                        layoutInflater,
                        parent,
                        false,
                    ),
                )
            }

            4 -> {
                NoItemViewHolder(
                    NoItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false,
                    ),
                )
            }

            else -> {
                // An unknown type number is logged and falls back to the single-item holder, which
                // is then bound only if the item is an ExtraServicesItemState.
                timber.log.Timber.w("OffersBase.TYPE was not updated")
                ExtraServicesItemViewHolder(
                    ImageCardBinding3.inflate(
                        layoutInflater,
                        parent,
                        false,
                    ),
                    onGoodThingClick,
                )
            }
        }
    }
}
