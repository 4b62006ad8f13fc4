/*
 * Implements TrayController by storing the Tray given to init and driving its flags and animator
 * sets. hide and show flip the extended flag and cancel one of hideAnimations or showAnimations
 * before starting the other. setExpanded flips the hidden flag and swaps the slide animators in
 * the same way. Every method other than init reads the lateinit tray, so init must be called
 * first.
 */
package app.tray.ui

import android.graphics.drawable.Drawable
import android.view.View
import hu.ixvoza.apps.widget.tray.Tray
import app.refresh.Refreshable

class TrayControllerImpl : TrayController {

    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    private lateinit var tray: Tray

    override fun init(
            tray: Tray,
            navigator: TrayNavigator?,
            clickListener: ((TrayPosition) -> Unit)?,
            firstTabTitle: String?,
            firstTabIcon: Drawable?,
            secondTabTitle: String?,
            secondTabIcon: Drawable?
    ) {
        this.tray = tray
        tray.apply {
            this.navigator = navigator
            // A null listener becomes an empty lambda, so the tray gets a callable listener either
            // way.
            this.clickListener = clickListener ?: {}
            binding.leftAction.setTabTitle(firstTabTitle)
            binding.leftAction.setTabIcon(firstTabIcon)
            binding.rightAction.setTabTitle(secondTabTitle)
            binding.rightAction.setTabIcon(secondTabIcon)
        }
    }

    override fun hide() {
        // Only an extended tray is hidden, so a second call does nothing; if its current fragment
        // is Refreshable it is refreshed first.
        if (tray.extended) {
            (tray.navigator?.getFragment() as? Refreshable)?.refresh()
            tray.extended = false
            tray.selectSide(null)
            // Cancelling the show set before starting the hide set keeps both from running at
            // once.
            tray.showAnimations.cancel()
            tray.hideAnimations.start()
        }
    }

    override fun show() {
        // Skips when a show is already running or the tray is already extended.
        if (!tray.showAnimations.isRunning && !tray.extended) {
            tray.extended = true
            tray.hideAnimations.cancel()
            tray.showAnimations.start()
        }
    }

    override fun setExpanded(expand: Boolean) {
        if (expand) {
            // With expand true, a tray whose hidden flag is false gets it set and slides up; if
            // the flag is already set, the root is only made visible.
            if (!tray.hidden) {
                tray.hidden = true
                tray.slideDownAnimator.cancel()
                tray.slideUpAnimator.start()
            } else {
                tray.binding.root.visibility = View.VISIBLE
            }
        } else {
            // The mirror case: a set hidden flag is cleared and the tray slides down, otherwise
            // the root is set to GONE.
            if (tray.hidden) {
                tray.hidden = false
                tray.slideUpAnimator.cancel()
                tray.slideDownAnimator.start()
            } else {
                tray.binding.root.visibility = View.GONE
            }
        }
    }

    override fun setScreenTitle(titleRes: Int?) {
        tray.setTrayScreenTitle(titleRes)
    }

    override fun setTabTitles(first: String?, second: String?) {
        tray.binding.apply {
            leftAction.setTabTitle(first)
            rightAction.setTabTitle(second)
        }
    }

    override fun setPosition(position: TrayPosition?) {
        tray.selectSide(position)
    }

    override fun isShown() = tray.extended

    /**
     * Only a running hide set blocks animation; a running show set does not.
     */
    override fun canAnimate() = !tray.hideAnimations.isRunning
}
