/*
 * Handles a Unit-carrying refresh event by asking the fragment's main navigator to refresh
 * content.
 */
package app.subscriptions

import kotlin.jvm.internal.Lambda

class OnRefreshRequested(private val fragment: SubscriptionsFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(it: Any?) {
        it as Unit
        fragment.mainNavigator.refreshContent()
    }
}
