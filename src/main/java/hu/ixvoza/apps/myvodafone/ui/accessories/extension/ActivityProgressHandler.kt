/*
 * Shows a non-cancelable spinner dialog while any loading request is pending. updateLoading counts
 * starts and ends, and shows or dismisses the dialog when the count crosses zero. onPause
 * dismisses the dialog while remembering whether it was up, and onResume brings it back; detach
 * also dismisses it.
 */
package hu.ixvoza.apps.myvodafone.ui.accessories.extension

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import app.ui.base.BaseActivity
import com.airbnb.lottie.LottieAnimationView
import hu.ixvoza.apps.myvodafone.R

class ActivityProgressHandler : ActivityExtension() {
    var dialog: AlertDialog? = null
    /**
     * True while the spinner should be visible; onPause overwrites it with whether the dialog was
     * actually showing.
     */
    var wasShowing: Boolean = false
    /**
     * Number of loading requests still pending; never below zero.
     */
    var pendingCount: Int = 0

    /**
     * Re-shows the spinner that onPause dismissed while the activity was not in the foreground.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (wasShowing) {
            showDialog()
        }
    }

    override fun detach(baseActivity: BaseActivity): Boolean {
        // Dismisses the dialog but keeps pendingCount and wasShowing as they are.
        return (super.detach(baseActivity)).also {
            if (it) {
                dialog?.dismiss()
                dialog = null
            }
        }
    }

    fun updateLoading(progressStatus: Boolean?) {
        // True counts up, while false or null counts down with a floor of zero. For example, true,
        // true, false leaves 1 and the spinner stays; a second false reaches 0 and dismisses it; a
        // third false stays at 0.
        pendingCount = if (progressStatus == true) {
            pendingCount + 1
        } else {
            if (pendingCount > 0) pendingCount - 1 else pendingCount
        }
        val loading = pendingCount > 0
        if (loading && !wasShowing) {
            showDialog()
            wasShowing = true
        } else if (!loading && wasShowing) {
            dismissDialog()
            wasShowing = false
        }
    }

    fun dismissDialog() {
        val dialog = dialog ?: return // no dialog, nothing to do.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        // Dropping the reference makes the next showDialog build a fresh dialog.
        this.dialog = null
    }

    fun showDialog() {
        if (dialog == null) {
            val builder = AlertDialog.Builder(getActivity(), R.style.TransparentSpinner)
            builder.setCancelable(false)
            dialog = builder.create()
        }
        val dialog = dialog
        dialog?.let {
            // Skips when the dialog is already showing or the activity is finishing or destroyed;
            // the spinner layout is set only after show().
            if (!it.isShowing && !(getActivity().isDestroyed || getActivity().isFinishing)) {
                it.show()
                it.getButton(-1).setAllCaps(false)
                it.getButton(-2).setAllCaps(false)
                it.getButton(-3).setAllCaps(false)
                it.setContentView(R.layout.dialog_spinner)
                it.findViewById<LottieAnimationView>(R.id.dialog_spinner__spinner)?.apply {
                    setAnimation("animation/vf_spinner_white_small_75.json")
                    playAnimation()
                }
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Captures the visible state before dismissing, so onResume knows whether to bring the spinner
        // back.
        wasShowing = dialog?.isShowing ?: false
        dismissDialog()
    }
}
