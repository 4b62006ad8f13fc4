package app.deeplink

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager as m_2
import androidx.lifecycle.DefaultLifecycleObserver as c_2

interface Navigator : c_2 {
    /**
     * Nullable so the manager can be dropped when its host goes away.
     */
    fun setFragmentManager(fragmentManager: m_2?)
    fun showFragment(
        fragment: Fragment?,
        addToBackStack: Boolean,
        replace: Boolean,
        needToRetainHistory: Boolean,
    )
    fun getCurrentFragment(): Fragment?
    fun popBackStack()
    fun isVisible()
    fun clearBackStack()
    fun getScreenTitle(): String?
    fun refresh()
    /**
     * Both parameters default, so navigateTo() with no arguments pushes a null action onto the
     * back stack.
     */
    fun navigateTo(action: String? = null, addToBackStack: Boolean = true)
}
