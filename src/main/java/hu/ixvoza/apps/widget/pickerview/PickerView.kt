/*
 * A horizontal pager used as a wheel picker: the list is shown with one empty spacer page at each
 * end, so page i holds list[i - 1] and the first and last real items can sit in the centre. While
 * scrolling, each real item's alpha and scale shrink with its distance from the current position.
 * PageChangeListener, which the owner registers, bounces off the spacers, reports the selected
 * list index and, on a quick fling, pushes the pager further along the drag. The list is filled
 * from outside and needs notifyDataSetChanged on the adapter afterwards.
 */
package hu.ixvoza.apps.widget.pickerview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import hu.ixvoza.apps.myvodafone.R
import java.lang.System.currentTimeMillis
import kotlin.math.abs
import kotlin.math.absoluteValue

class PickerView(context: Context, attributes: AttributeSet?) : ViewPager(context, attributes) {
    var onPageSelectedCallback: ((Int) -> Unit)? = null
    val list: MutableList<String> = mutableListOf()
    private var scrollState: Int = ViewPager.SCROLL_STATE_IDLE
    private var lastSettleTime: Long = 0
    private var dragStartPage: Int = DEFAULT_INDEX
    val pageChangeListener = PageChangeListener()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Unclipped so neighbouring pages stay visible in the padding the owner sets.
        clipChildren = false
        clipToPadding = false
        overScrollMode = View.OVER_SCROLL_NEVER
        val pageMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                PAGE_MARGIN_DP,
                context.resources.displayMetrics
        ).toInt()
        setPageMargin(pageMargin)
        // Created only once, so reattaching keeps the adapter and its tracked item views.
        if (adapter == null) adapter = PickerAdapter()
    }

    override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
        super.onPageScrolled(position, offset, offsetPixels)
        val itemViews = (adapter as? PickerAdapter)?.itemViews ?: return
        for (itemView in itemViews) {
            val viewPosition = itemView.tag as Int
            if (viewPosition == 0 || viewPosition == (list.lastIndex + 2)) {
                continue
            }
            // Distance of this page from the scroll position: page 3 at position 2 with offset 0.5
            // gives 0.5, so alpha 0.7 and scale 1.165.
            val scrollAmount = viewPosition - position - offset
            val opacity: Float
            val transform: Float
            // Both formulas meet at distance 1 (alpha 0.4, scale 1.0); at distance 2 the outer one
            // gives alpha 0.2 and scale 0.83.
            if (scrollAmount.absoluteValue <= 1) {
                // Selected + immediate neighbors.
                opacity = 1f - (scrollAmount.absoluteValue * 0.6f)
                transform = 1.33f - (scrollAmount.absoluteValue * 0.33f)
            } else {
                // Not neighbors.
                opacity = 0.6f - (scrollAmount.absoluteValue * 0.2f)
                transform = 1.17f - (scrollAmount.absoluteValue * 0.17f)
            }
            itemView.alpha = opacity
            itemView.scaleX = transform
            itemView.scaleY = transform
        }
    }

    inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            if (list.isNotEmpty()) {
                // Landing on a spacer scrolls back to the nearest real page instead of reporting
                // it.
                if (position == 0) {
                    setCurrentItem(DEFAULT_ITEM, true)
                } else if (position == list.lastIndex + 2) {
                    setCurrentItem(list.size, true)
                } else {
                    // Reports the list index, which is one less than the page.
                    onPageSelectedCallback?.run { invoke(position - 1) }
                }
            }
        }

        override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {}

        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager.SCROLL_STATE_DRAGGING -> {
                    // Dragging
                    if (scrollState != ViewPager.SCROLL_STATE_DRAGGING) {
                        // Remembers the page a fresh drag started on.
                        dragStartPage = currentItem
                    }
                    if (currentItem == dragStartPage) {
                        // Refreshes the timestamp only while still on the starting page, so it
                        // marks the last moment before the page changed.
                        lastSettleTime = currentTimeMillis()
                    }
                }
                ViewPager.SCROLL_STATE_SETTLING -> {
                    // Settling
                    val delta = currentItem - dragStartPage
                    // When the pager has already moved more than one page, the target goes as far
                    // again: start 2 and current 5 give delta 3 and target 8.
                    val targetItem = if (abs(delta) > 1) {
                        currentItem + delta
                    } else {
                        currentItem
                    }
                    // Only when settling begins within 80 ms of that timestamp, taken as a quick
                    // flick, is the target applied 10 ms later.
                    if (currentTimeMillis() - lastSettleTime < PREVENT_DOUBLE_CLICK_INTERVAL) {
                        this@PickerView.postDelayed({
                            // Predict correct target item.
                            currentItem = targetItem
                        }, SETTLING_DELAY)
                    }
                }
                ViewPager.SCROLL_STATE_IDLE -> {
                    // Idle
                }
            }
            // Stored last so the dragging branch can tell a new drag from a continuing one.
            scrollState = state
        }
    }

    inner class PickerAdapter : PagerAdapter() {
        /**
         * Holds only real item pages, added when created and removed when destroyed, so
         * onPageScrolled touches live views only.
         */
        val itemViews = mutableListOf<View>()

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(context)
            val itemRootView =
                when (position) {
                    0,
                    (list.lastIndex + 2),
                    -> {
                        // First and last items are empty.
                        inflater.inflate(R.layout.widget_picker_view_item, container, false)
                    }
                    else -> {
                        inflater.inflate(R.layout.widget_picker_view_item, container, false).apply {
                            findViewById<TextView>(R.id.widget_picker_view_item__value)
                                    ?.text = list[position - 1]
                            // The page index as tag lets onPageScrolled compute each view's
                            // distance.
                            this.tag = position
                            itemViews.add(this)
                        }
                    }
                }
            container.addView(itemRootView)
            return itemRootView
        }

        /**
         * Two extra pages for the spacers.
         */
        override fun getCount(): Int = list.size + 2

        /**
         * instantiateItem returns the view itself as the page key.
         */
        override fun isViewFromObject(view: View, any: Any) = view == any

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            val view = any as View
            itemViews.remove(view)
            container.removeView(view)
        }
    }

    companion object {
        private const val PAGE_MARGIN_DP = 30f
        private const val DEFAULT_INDEX = 0
        private const val DEFAULT_ITEM = 1
        private const val PREVENT_DOUBLE_CLICK_INTERVAL = 80L
        private const val SETTLING_DELAY = 10L
    }
}
