/*
 * A fragment predicate that returns false for every fragment.
 */
package app.deeplink

import androidx.fragment.app.Fragment

object FragmentFalsePredicate: (Fragment) -> Boolean {
    override fun invoke(p1: Fragment): Boolean {
        return false
    }

}
