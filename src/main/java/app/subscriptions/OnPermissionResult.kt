/*
 * Runs after a contact permission request: when the fragment still has an activity and the
 * permission manager is ready and granted, subscriptions reload.
 */
package app.subscriptions

import kotlin.jvm.internal.Lambda

class OnPermissionResult(private val fragment: SubscriptionsFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(it: Any?) {
        it as Unit
        val activity = fragment.activity ?: return
        if (fragment.readContactPermissionManager.isReady() && fragment.readContactPermissionManager.isGranted(activity)) {
            fragment.viewModel.refreshSubscriptions()
        }
    }
}
