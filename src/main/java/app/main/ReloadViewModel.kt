/*
 * Callback that asks the activity's view model to refresh eligibility; VersionCheckHandler hands
 * it to the immediate update flow.
 */
package app.main

import hu.ixvoza.apps.myvodafone.ui.main.MainActivity

internal class ReloadViewModel(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.refreshEligibility()
    }
}
