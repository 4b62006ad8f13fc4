package app.deeplink

import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment as m_2
import androidx.lifecycle.DefaultLifecycleObserver as c_2

interface Navigator : c_2 {
    fun pushDialogFragment(dialog: m_2)
    fun push(
        fragment: Fragment,
        addToBackStack: Boolean,
        replace: Boolean,
        needToRetainHistory: Boolean,
    )
    fun getContainerFragment(): Fragment?
    fun popBackStack()
    fun onBackPressed()
    fun pop()
    fun getScreenTitle(): String?
    fun removeFragmentInContainerWithoutBackStack()
    /**
     * Both parameters default, so clear() with no arguments pops back to the first entry, inclusive.
     */
    fun clear(tag: String? = null, inclusive: Boolean = true)
    fun clearImmediate(tag: String?, inclusive: Boolean)
}
