/*
 * A zero-argument callback that forwards a footer click to the fragment's view model.
 */
package app.dashboard.subscriptions

import kotlin.jvm.internal.Lambda

class FooterClickHandler(val fragment: SubscriptionsFragment) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() = fragment.viewModel.onFooterClicked()
}
