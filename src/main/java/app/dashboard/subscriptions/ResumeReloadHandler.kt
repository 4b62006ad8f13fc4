/*
 * A callback that reloads the view model only when the fragment has an activity and the contact
 * permission manager is ready and reports the permission granted.
 */
package app.dashboard.subscriptions

import kotlin.jvm.internal.Lambda

class ResumeReloadHandler(val fragment: SubscriptionsFragment) : Lambda<Unit>(1), (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        val activity = fragment.activity ?: return
        if (fragment.readContactPermissionManager.isReady() && fragment.readContactPermissionManager.isGranted(activity))
            fragment.viewModel.reload()
    }
}
