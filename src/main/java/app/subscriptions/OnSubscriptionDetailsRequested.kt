/*
 * Casts the event payload to String and asks the main navigator to show that screen.
 */
package app.subscriptions

import kotlin.jvm.internal.Lambda

class OnSubscriptionDetailsRequested(private val fragment: SubscriptionsFragment)
    : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(it: Any?) {
        it as String
        fragment.mainNavigator.showScreen(it)
    }
}
