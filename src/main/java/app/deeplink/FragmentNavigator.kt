/*
 * Contract that takes a fragment and a path string to navigate to.
 */
package app.deeplink

import androidx.fragment.app.Fragment

interface FragmentNavigator {
    fun navigate(fragment: Fragment, path: String)
}
