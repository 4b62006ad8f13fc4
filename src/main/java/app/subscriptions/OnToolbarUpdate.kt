/*
 * Applies a toolbar state to the page navigator: a null state passes null title, back and close
 * values; otherwise the title resource is resolved to text.
 */
package app.subscriptions

import app.subscriptions2.SubscriptionsToolbarState
import kotlin.jvm.internal.Lambda

class OnToolbarUpdate(private val fragment: SubscriptionsFragment)
    : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(it: Any?) {
        it as SubscriptionsToolbarState?
        fragment.pageNavigator.show(
            title = it?.let { fragment.getString(it.title) },
            showBack = it?.backVisible,
            showClose = it?.closeVisible
        )
    }
}
