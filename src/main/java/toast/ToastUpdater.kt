/*
 * The contract the main screen uses to control its toast. An implementation keeps the bound
 * widget, so bind comes first and the other methods act on that widget.
 */
package toast

import androidx.annotation.StringRes
import hu.ixvoza.apps.widget.toast.Toast

/**
 * Shows and hides the toast container of the main screen.
 */
interface ToastUpdater {
    /** Must be called before any other method. */
    fun bind(toast: Toast, navigator: ToastNavigator, progressPostfix: String)

    fun show()

    fun hide()

    /**
     * In ToastPresenter this flag turns false as soon as hide starts, before the hide animation
     * ends.
     */
    fun isVisible(): Boolean

    /** Whether the toast may be closed now (no animation running). */
    fun canDismiss(): Boolean

    /** The loading state shown in the toast's header, as the screens' dialog state triple. */
    fun update(state: Triple<Boolean, Boolean, Boolean>)

    /** The title in the toast's header, from a string resource; null clears it. */
    fun setTitle(@StringRes title: Int?)

    /** The title in the toast's header as text (e.g. a localized error title); null clears it. */
    fun showToast(title: String?)
}
