package toast

import android.view.View
import androidx.annotation.StringRes
import hu.ixvoza.apps.widget.toast.Toast

/**
 * Drives the main screen's toast container through the widget's own animators and visible flag,
 * the way the tray controller drives the tray.
 */
class ToastPresenter : ToastUpdater {

    /** Set by bind; any other method called first throws UninitializedPropertyAccessException. */
    private lateinit var toast: Toast

    override fun bind(toast: Toast, navigator: ToastNavigator, progressPostfix: String) {
        this.toast = toast
        toast.setNavigator(navigator)
        toast.setProgressPostfix(progressPostfix)
    }

    /**
     * Skips while a show is running or the toast is already shown, so it never restarts. A running
     * hide is cancelled before the toast is marked visible, as the cancel ends it through the hide
     * listener, which marks it not visible.
     */
    override fun show() {
        if (!toast.showAnimator.isRunning && !toast.visible) {
            toast.hideAnimator.cancel()
            toast.setVisible(true)
            toast.showAnimator.start()
        }
    }

    /** Does nothing unless shown, so repeated calls are harmless. */
    override fun hide() {
        if (toast.visible) {
            toast.setVisible(false)
            toast.showAnimator.cancel()
            toast.hideAnimator.start()
        }
    }

    override fun isVisible() = toast.visible

    override fun canDismiss() = !toast.showAnimator.isRunning && !toast.hideAnimator.isRunning

    /**
     * The triple is (loading, showContent, showRetry): the header postfix, the spinner and the
     * progress message show while loading, the screen's container while there is content.
     */
    override fun update(state: Triple<Boolean, Boolean, Boolean>) {
        val loading = if (state.first) View.VISIBLE else View.GONE
        toast.binding.widgetToastHeaderTitlePostfix.visibility = loading
        toast.binding.lottieSpinner.visibility = loading
        toast.binding.progressMessageText.visibility = loading
        toast.binding.fragmentContainer.visibility = if (state.second) View.VISIBLE else View.GONE
    }

    override fun setTitle(@StringRes title: Int?) {
        toast.setToastScreenTitle(title)
    }

    override fun showToast(title: String?) {
        toast.setToastScreenTitle(title)
    }
}
