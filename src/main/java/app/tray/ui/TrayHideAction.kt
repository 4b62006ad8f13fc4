package app.tray.ui

import android.content.Context
import app.gesture.SwipeGestureListener
import hu.ixvoza.apps.widget.tray.Tray

class TrayHideAction(context: Context, tray: Tray) : SwipeGestureListener(context) {
    /**
     * A tap dismisses only while the tray is extended and no animation runs; otherwise nothing happens.
     */
    override val singleTapUpAction: () -> Unit = {
        if (tray.extended && tray.isIdle) {
            tray.navigator?.dismiss()
        }
    }
}
