/*
 * Turns off the activity's pull-to-refresh indicator on every call; the animate flag is never
 * read.
 */
package app.main

import hu.ixvoza.apps.myvodafone.ui.main.MainActivity

class SwipeRefreshHandler(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(animate: Boolean) {
        activity.swipeRefreshLayout?.isRefreshing = false
    }
}
