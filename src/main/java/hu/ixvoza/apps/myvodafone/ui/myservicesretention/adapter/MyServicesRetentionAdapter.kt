/*
 * Renders the retention screen's RetentionItem rows in a RecyclerView. Each item's `type` is its
 * view type, which onCreateViewHolder maps to one of six holders. onBindViewHolder dispatches on
 * the holder class and binds only when the item has the matching subclass. Tiles with an action
 * get a button built in code, whose clicks go to the callbacks passed to the constructor.
 */
package hu.ixvoza.apps.myvodafone.ui.myservicesretention.adapter

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton as f_2
import androidx.appcompat.widget.w0_2
import androidx.recyclerview.widget.RecyclerView

import hu.ixvoza.apps.architecture.lifecycle.LifecycleAwareAdapter
import hu.ixvoza.apps.myvodafone.R

import app.myservices.retention.RetentionAction
import app.myservices.retention.RetentionImage
import app.myservices.retention.RetentionItem
import app.myservices.retention.RetentionTextItem as RetentionNoItem
import app.myservices.retention.RetentionOfferTile
import app.myservices.retention.RetentionOffers
import app.myservices.retention.RetentionSection
import app.myservices.retention.RetentionBenefitTile
import app.myservices.retention.RetentionTile2

import app.midevio.holders.BottomButtonViewHolder as BenefitTileViewHolder
import app.midevio.holders.InfoViewHolder as ImageViewHolder
import app.midevio.holders.CarouselViewHolder as OffersViewHolder
import app.midevio.holders.TileViewHolder
import app.midevio.holders.TopButtonViewHolder

import app.databinding2.CarouselContainerBinding
import app.databinding2.ItemMyServicesRetentionBenefitBinding
import app.databinding2.LinearRowBinding as ItemMyServicesRetentionBenefitTileBinding
import app.databinding2.ImageBinding
import app.databinding2.TextViewBinding
import app.databinding2.PriceBindingBase as ItemMyServicesRetentionTileBinding
import app.databinding2.NoItemBinding

import app.ui.noitem.NoItemViewHolder

/**
 * onItemClick receives carousel offer tiles, onPrimaryButtonClick the action of RetentionTile2
 * rows, and onSecondaryButtonClick the action of benefit tiles.
 */
class MyServicesRetentionAdapter(
        val onItemClick: (RetentionOfferTile) -> Unit,
        val onPrimaryButtonClick: (RetentionAction) -> Unit,
        val onSecondaryButtonClick: (RetentionAction) -> Unit
) : LifecycleAwareAdapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount and getItemViewType read this list directly. Any change to it needs a matching
     * notify call on the adapter before RecyclerView shows it.
     */
    val retentions = ArrayList<RetentionItem>()

    override fun getItemCount(): Int {
        return retentions.size
    }

    override fun getItemViewType(position: Int): Int {
        // Values outside 0..5 fall through to the warning branch in onCreateViewHolder.
        return retentions[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // View types are the values of RetentionItem.type
        return when (viewType) {
            0 -> {
                val binding = TextViewBinding.inflate(layoutInflater, parent, false)
                TileViewHolder(binding)
            }
            1 -> {
                val binding = CarouselContainerBinding.inflate(layoutInflater, parent, false)
                // The carousel may report null; only non-null tiles reach onItemClick.
                OffersViewHolder(binding) { it?.let(onItemClick) }
            }
            2 -> {
                val binding = ImageBinding.inflate(layoutInflater, parent, false)
                ImageViewHolder(binding)
            }
            3 -> {
                val binding = ItemMyServicesRetentionTileBinding.inflate(layoutInflater, parent, false)
                TopButtonViewHolder(binding, onPrimaryButtonClick)
            }
            4 -> {
                val binding = ItemMyServicesRetentionBenefitTileBinding.inflate(layoutInflater, parent, false)
                BenefitTileViewHolder(binding, onSecondaryButtonClick)
            }
            5 -> {
                val binding = NoItemBinding.inflate(layoutInflater, parent, false)
                NoItemViewHolder(binding)
            }
            else -> {
                // Unknown types get a type-0 text holder. That holder is filled only if the item
                // happens to be a RetentionSection, otherwise it stays unbound.
                timber.log.Timber.w("MyServicesRetentionBase.TYPE was not updated")
                val binding = TextViewBinding.inflate(layoutInflater, parent, false)
                TileViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = retentions[position]
        // A holder whose item has the wrong subclass is skipped entirely, so its views keep what
        // an earlier bind put there.
        when (holder) {
            is TileViewHolder -> {
                if (item is RetentionSection) {
                    holder.binding.setViewModel(item)
                    holder.binding.executePendingBindings()
                }
            }
            is OffersViewHolder -> {
                if (item is RetentionOffers) {
                    // The state is stored before setTiles so the holder holds the same item the
                    // controller is showing.
                    holder.carouselState = item
                    val layoutParams = holder.binding.carousel.cardView.layoutParams
                    // The margin is set only for LinearLayout params. Reassigning layoutParams
                    // below makes the view lay itself out again.
                    if (layoutParams is LinearLayout.LayoutParams) {
                        layoutParams.bottomMargin = holder.binding.root.context.resources
                                .getDimensionPixelOffset(R.dimen.my_services_retention_offers_margin_bottom)
                    }
                    holder.binding.carousel.cardView.layoutParams = layoutParams
                    // The saved index and auto-play flag let a rebound carousel resume where the
                    // item says.
                    holder.carouselController.setTiles(item.items, item.itemIndex, item.isAutoPlaying)
                    holder.binding.executePendingBindings()
                }
            }
            is ImageViewHolder -> {
                if (item is RetentionImage) {
                    holder.binding.setViewModel(item)
                    holder.binding.executePendingBindings()
                }
            }
            is TopButtonViewHolder -> {
                if (item is RetentionTile2) {
                    holder.binding.setSummaryModel(item)
                    val container = holder.binding.actionContainer
                    // Recycled holders still contain the previous bind's button, so without this
                    // clear, buttons would pile up.
                    container.removeAllViews()
                    val action = item.action
                    if (action != null) {
                        // -1 is MATCH_PARENT, so the button spans the container width at the
                        // button_height dimension.
                        val params = LinearLayout.LayoutParams(-1,
                                container.context.resources.getDimensionPixelSize(R.dimen.button_height))
                        val clickListener = View.OnClickListener { onPrimaryButtonClick(action) }
                        // action.style is used both as the wrapper's theme and as the
                        // constructor's third argument.
                        val button = f_2(ContextThemeWrapper(container.context, action.style), null, action.style)
                        button.text = action.text
                        // Label and hint are joined with ";" only when both exist. For example,
                        // label "Renew" and hint "opens offer" give "Renew;opens offer", a lone
                        // hint gives just the hint, and neither gives an empty description.
                        val contentDescriptionBuilder = StringBuilder()
                        if (action.accessibilityLabel != null) {
                            contentDescriptionBuilder.append(action.accessibilityLabel)
                        }
                        if (action.accessibilityLabel != null && action.accessibilityHint != null) {
                            contentDescriptionBuilder.append(";")
                        }
                        if (action.accessibilityHint != null) {
                            contentDescriptionBuilder.append(action.accessibilityHint)
                        }
                        button.contentDescription = contentDescriptionBuilder.toString()
                        button.layoutParams = params
                        val enabled = action.enabled
                        // A null flag skips the w0_2.B call and leaves the button as constructed.
                        if (enabled != null) {
                            w0_2.B(enabled, button)
                        }
                        // The listener captures this bind's action, so a recycled row reports the
                        // action of its current item.
                        button.setOnClickListener(clickListener)
                        container.addView(button)
                    }
                    // Applies the pending data-binding changes now instead of on the next frame,
                    // so the row is complete before it is measured.
                    holder.binding.executePendingBindings()
                }
            }
            is BenefitTileViewHolder -> {
                if (item is RetentionBenefitTile) {
                    holder.binding.setItem(item)
                    val benefitsContainer = holder.binding.leftContainer
                    // Clears benefit rows from an earlier bind of this recycled holder.
                    benefitsContainer.removeAllViews()
                    val benefits = item.benefits
                    if (benefits != null) {
                        // One row is inflated per benefit, in list order. A null or empty list
                        // leaves the left side empty.
                        for (benefit in benefits) {
                            val inflater = LayoutInflater.from(benefitsContainer.context)
                            val benefitBinding = ItemMyServicesRetentionBenefitBinding.inflate(inflater,
                                    benefitsContainer, false)
                            benefitBinding.setModel(benefit)
                            benefitsContainer.addView(benefitBinding.root)
                        }
                    }
                    // Builds the button the same way as the TopButtonViewHolder branch, but clicks
                    // go to onSecondaryButtonClick.
                    val container = holder.binding.rightContainer
                    container.removeAllViews()
                    val action = item.action
                    if (action != null) {
                        val params = LinearLayout.LayoutParams(-1,
                                container.context.resources.getDimensionPixelSize(R.dimen.button_height))
                        val clickListener = View.OnClickListener { onSecondaryButtonClick(action) }
                        val button = f_2(ContextThemeWrapper(container.context, action.style), null, action.style)
                        button.text = action.text
                        val contentDescriptionBuilder = StringBuilder()
                        if (action.accessibilityLabel != null) {
                            contentDescriptionBuilder.append(action.accessibilityLabel)
                        }
                        if (action.accessibilityLabel != null && action.accessibilityHint != null) {
                            contentDescriptionBuilder.append(";")
                        }
                        if (action.accessibilityHint != null) {
                            contentDescriptionBuilder.append(action.accessibilityHint)
                        }
                        button.contentDescription = contentDescriptionBuilder.toString()
                        button.layoutParams = params
                        val enabled = action.enabled
                        if (enabled != null) {
                            w0_2.B(enabled, button)
                        }
                        button.setOnClickListener(clickListener)
                        container.addView(button)
                    }
                    holder.binding.executePendingBindings()
                }
            }
            is NoItemViewHolder -> {
                if (item is RetentionNoItem) {
                    // Passes the item's text, color resource and style, with null as the fourth
                    // argument.
                    holder.bind(item.text, item.colorRes, item.style, null)
                }
            }
        }
    }
}
