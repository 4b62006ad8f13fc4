/*
 * Callback that sets the tray's two tab titles from string resources, then passes the activity's
 * month names to the view model's requestPermissions, with getMonthNames called first with false
 * and then with true.
 */
package app.main

import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity

internal class UpdateTrayTitles(private val activity: MainActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val subscriptionsString = activity.getString(R.string.dashboard_subscriptions_tab_title)
        val accountString = activity.getString(R.string.dashboard_account_tab_title)
        activity.trayUpdater.setTabTitles(subscriptionsString, accountString)
        activity.viewModel.requestPermissions(
            activity.getMonthNames(false),
            activity.getMonthNames(true)
        )
    }
}
