package app.subscriptions

import kotlin.jvm.internal.Lambda

/**
 * Reloads only when the feature is enabled and permission is held; with a detached fragment there
 * is no activity and nothing happens.
 */
class OnPermissionResult(private val fragment: SubscriptionsFragment) : Lambda<Any?>(1), (Any?) -> Unit {
    override fun invoke(it: Any?) {
        it as Unit
        val activity = fragment.activity ?: return
        if (fragment.readContactPermissionManager.isEnabled() && fragment.readContactPermissionManager.hasPermission(activity)) {
            fragment.viewModel.refreshSubscriptions()
        }
    }
}
