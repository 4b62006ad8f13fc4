/*
 * The dialog is bound once at construction. Every tap up calls notifyIfVisibleAndIdle on that
 * dialog, which decides whether anything follows.
 */
package dialog

import android.content.Context
import app.gesture.SwipeGestureListener
import hu.ixvoza.apps.widget.confirmationdialog.ConfirmationDialog

/**
 * Tap-to-dismiss on the confirmation dialog's overlay: a single tap up asks the dialog to close
 * (it does so only when shown and settled).
 */
class BackgroundTouchListener(dialog: ConfirmationDialog, context: Context) : SwipeGestureListener(context) {
    override val singleTapUpAction: () -> Any? = { dialog.notifyIfVisibleAndIdle() }
}
