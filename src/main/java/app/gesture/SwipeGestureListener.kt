package app.gesture

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 *
 * Listens for "two-dimensional" motion-events (such as "swipe up", "swipe left", "swipe right" etc.) and executes the respective action.
 *
 * @param [c] the used *Context*.
 */
open class SwipeGestureListener(c: Context) : View.OnTouchListener {

    /**
     * The callback for a right swipe. Doesn't do anything by default.
     */
    val swipeRightAction: () -> Any? = {}

    /**
     * The callback for a left swipe. Doesn't do anything by default.
     */
    val swipeLeftAction: () -> Any? = {}

    /**
     * The callback for an upwards swipe. Doesn't do anything by default.
     */
    val swipeUpAction: () -> Any? = {}

    /**
     * The callback for a downwards swipe. Doesn't do anything by default.
     */
    open val swipeDownAction: () -> Any? = {}

    /**
     * The callback for a single tap up. Doesn't do anything by default.
     */
    open val singleTapUpAction: () -> Any? = {}

    /**
     * The callback for a double tap. Doesn't do anything by default.
     */
    val doubleTapAction: () -> Any? = {}

    /**
     *
     * The callback for a long press & hold, by default doesn't do anything.
     */
    val longPressAction: () -> Any? = {}

    /**
     *
     * The inner detector for gesture events.
     */
    private val gestureDetector = GestureDetector(c, SwipeDetector())

    /**
     *
     * This method passes any received motion events to the included GestureDetector.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // The detector's result is returned unchanged; because onDown always returns true, the
        // view keeps receiving the rest of each gesture.
        return gestureDetector.onTouchEvent(event)
    }

    /**
     *
     * This inner listener forwards detected gestures to the respective actions.
     */
    private inner class SwipeDetector : GestureDetector.SimpleOnGestureListener() {

        /**
         * Detects swipes and executes the respective action.
         */
        override fun onFling(
            first: MotionEvent?,
            last: MotionEvent?,
            velocityX: Float,
            velocityY: Float,
        ): Boolean {
            // Either event may be null on some platform versions; a fling without both ends is
            // ignored.
            if (first != null && last != null) {
                val deltaY = last.y - first.y
                val deltaX = last.x - first.x

                // The dominant axis alone decides the direction, so a diagonal fling fires at most
                // one action; on a tie the vertical branch wins.
                if (abs(deltaX) > abs(deltaY)) {
                    // Both distance and speed must exceed 100 (pixels, and pixels per second); for
                    // example, a 150-pixel drag at 80 px/s triggers nothing.
                    if (abs(deltaX) > 100 && abs(velocityX) > 100) {
                        if (deltaX > 0) {
                            swipeRightAction()
                        } else {
                            swipeLeftAction()
                        }
                    }
                } else {
                    if (abs(deltaY) > 100 && abs(velocityY) > 100) {
                        // Screen y grows downward, so a positive deltaY is a downward swipe.
                        if (deltaY > 0) {
                            swipeDownAction()
                        } else {
                            swipeUpAction()
                        }
                    }
                }
            }

            // Returning false leaves the fling unconsumed even when an action ran.
            return false
        }

        override fun onDoubleTap(event: MotionEvent): Boolean {
            doubleTapAction()
            return super.onDoubleTap(event)
        }

        /**
         *
         * @suppress
         *
         * Returns true, to always enable gesture handling.
         */
        override fun onDown(event: MotionEvent): Boolean {
            // Without claiming the down event, the detector would never see the later events, so
            // no fling, tap or long press would be reported.
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            longPressAction()
            super.onLongPress(e)
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            singleTapUpAction()
            return super.onSingleTapUp(e)
        }
    }
}
