package app.tray.ui

import android.content.Context
import app.gesture.SwipeGestureListener
import hu.ixvoza.apps.widget.tray.Tray

class TrayHideOnBackAction(context: Context, tray: Tray) :
        SwipeGestureListener(context) {
    /**
     * A swipe down dismisses only while extended and no animation runs; otherwise it is ignored.
     */
    override val swipeDownAction: () -> Unit = {
        if (tray.extended && tray.isIdle) {
            tray.navigator?.dismiss()
        }
    }
}
