package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as SwitchCallback
import app.refresh.Refreshable as RefreshableViewModel

abstract class ThemedFragment : app.ui.base.BaseFragment() {

    abstract fun getColorScheme(): BaseActivity.ColorScheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? BaseActivity)?.setStatusBarColor(getColorScheme())

        // Pull to refresh is only enabled for view models that support it
        val viewModel = baseViewModel
        // This unchecked cast throws if the host is not a BaseActivity, unlike the safe cast
        // above.
        val activity1 = activity as BaseActivity
        if (viewModel is RefreshableViewModel) {
            activity1.swipeRefreshLayout?.setOnRefreshListener(SwitchCallback({
                viewModel.refresh()
            }))

            // Swipe refresh is turned on or off on every view creation, because the activity's
            // layout is shared by fragments with and without refresh support.
            activity1.swipeRefreshLayout?.isEnabled = true
        } else {
            activity1.swipeRefreshLayout?.isEnabled = false
        }
    }

    companion object {
        const val DEFAULT_VALUE2 = 0
    }
}
