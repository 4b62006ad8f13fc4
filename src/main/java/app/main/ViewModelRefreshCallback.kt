package app.main

import app.lifecycle.LifecycleCallbacks
import app.ui.base.BaseFragment
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity

/**
 * Does nothing unless the current fragment is a BaseFragment whose view model implements
 * LifecycleCallbacks.
 */
class ViewModelRefreshCallback(
    private val activity: MainActivity,
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        (activity.getNavigator().getCurrentFragment() as? BaseFragment)
            ?.baseViewModel
            ?.let { it as? LifecycleCallbacks }
            ?.onResumed()
    }
}
