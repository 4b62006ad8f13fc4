/*
 * Drives a ViewPager carousel of dashboard tiles with a bubble page indicator and an optional
 * RxJava timer that steps one page forward per tick. setup must run before anything else, because
 * it fills the lateinit views and callbacks, attaches the ItemHost adapter and registers
 * pageListener. setTiles then loads tiles and jumps to a page. The timer and pageListener share
 * advancingByTimer, so any page selection not made by a tick cancels auto-scroll.
 */
package app.ui.adapter

import androidx.viewpager.widget.ViewPager
import com.shuhart.bubblepagerindicator.BubblePageIndicator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CarouselController {

    lateinit var indicator: BubblePageIndicator
    lateinit var viewPager: ViewPager
    lateinit var clickListener: ((Int) -> Unit)
    lateinit var pageChangedListener: ((Int) -> Unit)
    var visibilityListener: ((Boolean) -> Unit)? = null

    /**
     * Non-null only while a timer runs; startAutoScroll checks it so repeated calls never stack
     * timers.
     */
    var autoScrollDisposable: Disposable? = null

    /**
     * True only while a tick changes the page, so onPageSelected, called during that change, can
     * tell it apart from moves made by the user or by other code.
     */
    private var advancingByTimer = false

    var adapter = ItemHost()
        private set

    var scrollEnabled = true

    /** The direction of the bouncing slide: forward until the last tile, then back to the first. */
    var movingForward = true
    var directionChangedListener: (Boolean) -> Unit = {}

    fun setup(
        indicator: BubblePageIndicator,
        viewPager: ViewPager,
        clickListener: (Int) -> Unit,
        pageChangedListener: (Int) -> Unit,
        visibilityListener: (Boolean) -> Unit
    ) {
        this.indicator = indicator
        this.viewPager = viewPager
        this.clickListener = clickListener
        this.pageChangedListener = pageChangedListener
        this.visibilityListener = visibilityListener

        viewPager.adapter = adapter
        indicator.setViewPager(viewPager)
        adapter.clickListener = clickListener
        viewPager.addOnPageChangeListener(pageListener)
    }

    fun setTiles(tiles: List<DashboardTileData>, index: Int, scrollEnabled: Boolean) {
        adapter.tiles = tiles
        adapter.notifyDataSetChanged()
        // Setting the adapter again makes the pager drop its current pages and rebuild them from
        // the new tiles.
        viewPager.adapter = adapter
        viewPager.setCurrentItem(index, false)
        this.scrollEnabled = scrollEnabled
    }

    // Periodically advances the carousel; only runs when there is more than one tile
    fun startAutoScroll(autoScrollDelay: Long?) {
        val numberOfTiles = adapter.tiles.size
        // A null delay or fewer than two tiles starts nothing. With a delay of 5000, the first
        // step comes after 5 s, then one every 5 s, delivered on the main thread where the pager
        // is changed.
        if (autoScrollDisposable == null && autoScrollDelay != null && numberOfTiles > 1) {
            autoScrollDisposable = Observable.interval(
                autoScrollDelay,
                autoScrollDelay,
                TimeUnit.MILLISECONDS
            )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The finally block clears the flag even if the page change throws.
                        advancingByTimer = true
                        try {
                            viewPager.currentItem += 1
                        } finally {
                            advancingByTimer = false
                        }
                    },
                    {}
                )
        }
    }

    val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            pageChangedListener(position)
            // Any selection other than one made by a timer tick stops auto-scroll until
            // startAutoScroll runs again.
            if (!advancingByTimer) {
                cancelAutoScroll()
            }
        }
    }

    fun cancelAutoScroll() {
        autoScrollDisposable?.dispose()
        // Clearing the reference lets a later startAutoScroll create a new timer; with no timer
        // running this does nothing.
        autoScrollDisposable = null
    }
}
