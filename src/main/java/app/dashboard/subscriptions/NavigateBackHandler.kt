/*
 * A one-argument callback that ignores its Unit value and dismisses through the fragment's main
 * navigator.
 */
package app.dashboard.subscriptions

import kotlin.jvm.internal.Lambda

class NavigateBackHandler(val fragment: SubscriptionsFragment) : Lambda<Unit>(1), (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.mainNavigator.dismiss()
    }
}
