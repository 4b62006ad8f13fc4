/*
 * Calls onResumed on the current fragment's view model when the fragment is a BaseFragment and the
 * view model implements LifecycleCallbacks. Otherwise it does nothing.
 */
package app.main

import callbacks.LifecycleCallbacks
import app.ui.base.BaseFragment
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity

class ViewModelRefreshCallback(
    private val activity: MainActivity,
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        (activity.navigator.getCurrentFragment() as? BaseFragment)
            ?.baseViewModel
            ?.let { it as? LifecycleCallbacks }
            ?.onResumed()
    }
}
