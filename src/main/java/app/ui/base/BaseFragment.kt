package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer as CallbackAdapter
import androidx.lifecycle.Observer as SwitchCallback
import app.refresh.Refreshable
import savedstate.SavedStateHolder as TariffAllowancesViewHolder
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.ui.accessories.extension.ActivityProgressHandler
import app.billpayment.di.OperationResultReporter

abstract class BaseFragment : Fragment(), Refreshable {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var activityProgressHandler: ActivityProgressHandler
    lateinit var pageViewManager: OperationResultReporter

    lateinit var baseViewModel: BaseViewModel

    abstract fun setupObservers()

    abstract fun createViewModel(): BaseViewModel

    /**
     * Runs first in onViewCreated: the screens and ThemedFragment read baseViewModel there, and the
     * activity-created callback comes only after the view is created.
     */
    private fun createViewModelAndObservers(savedInstanceState: Bundle?) {
        // Observers are set up before the view model is created and assigned here, so
        // setupObservers must not read baseViewModel.
        setupObservers()

        baseViewModel = createViewModel()
        baseViewModel.initialize()

        baseViewModel.loading.observe(this, SwitchCallback({ progress ->
            progress?.let {
                activityProgressHandler.updateLoading(it)
                activityProgressHandler.dialog
            }
        }))

        baseViewModel.refreshing.observe(this, CallbackAdapter({ progress ->
            when (progress) {
                is BaseViewModel.Progress.ShowProgress -> progress.pullToRefresh
                else -> false
            }.apply {
                (activity as BaseActivity).swipeRefreshLayout?.isRefreshing = (progress is BaseViewModel.Progress.ShowProgress) && progress.pullToRefresh
            }
        }))

        (activity as BaseActivity).swipeRefreshLayout?.isRefreshing = false

        // Hands the state stored in onSaveInstanceState back to the view model
        val bundle = savedInstanceState
        (baseViewModel as? TariffAllowancesViewHolder)?.apply {
            // Only view models of this type save and restore state, under the same key written in
            // onSaveInstanceState.
            if (bundle != null) bundle.getString("savedStateBundleKey")?.let { restoreState(it) }
        }
    }

    override fun refresh() {
        baseViewModel.close()
    }

    override fun onResume() {
        super.onResume()
        // The page view is logged on each resume, so coming back to a screen counts again.
        pageViewManager.logger.trackScreen(getScreenName(), getSectionName())
    }

    override fun onPause() {
        super.onPause()
        // The view model is released on every pause; the loading indicator is cleared unless the
        // view model keeps progress across a pause.
        refresh()
        if (!baseViewModel.keepsProgressOnPause()) activityProgressHandler.updateLoading(false)
        (activity as BaseActivity).swipeRefreshLayout?.isRefreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        createViewModelAndObservers(savedInstanceState)
        // The flag is consumed once, then dropped from the arguments
        if (arguments?.getBoolean("skipUnPauseOnReplace") == true) {
            // The fragment reads baseViewModel here, so it must already have been created.
            baseViewModel.skipResume = true
            // Removing the key means a later view creation does not set skipResume again.
            arguments?.remove("skipUnPauseOnReplace")
        }

        // Subclasses cast the activity right after this call, so a detached fragment fails here
        // with a clear message.
        activity ?: throw IllegalStateException("Fragment is not attached to an Activity")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        (baseViewModel as? TariffAllowancesViewHolder)?.apply { outState.putString("savedStateBundleKey", saveState()) }
    }

    abstract fun getScreenName(): String

    abstract fun getSectionName(): String

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
