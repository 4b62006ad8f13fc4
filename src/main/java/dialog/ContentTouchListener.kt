/*
 * The dialog is bound once at construction. Every downward swipe calls notifyIfVisibleAndIdle on
 * that dialog, which decides whether anything follows.
 */
package dialog

import android.content.Context
import app.gesture.SwipeGestureListener
import hu.ixvoza.apps.widget.confirmationdialog.ConfirmationDialog

/**
 * Swipe-to-dismiss on the confirmation dialog's header: a downwards swipe asks the dialog to close
 * (it does so only when shown and settled).
 */
class ContentTouchListener(dialog: ConfirmationDialog, context: Context) : SwipeGestureListener(context) {
    override val swipeDownAction: () -> Any? = { dialog.notifyIfVisibleAndIdle() }
}
