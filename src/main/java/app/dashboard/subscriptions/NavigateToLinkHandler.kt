/*
 * A callback that passes each received url string to the fragment's main navigator as the screen
 * to show.
 */
package app.dashboard.subscriptions

import kotlin.jvm.internal.Lambda

class NavigateToLinkHandler(val fragment: SubscriptionsFragment) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(url: String) {
        fragment.mainNavigator.showScreen(url)
    }
}
