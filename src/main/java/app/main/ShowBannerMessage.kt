/*
 * Callback that opens a deep link, which may be null, through the activity's navigator with
 * makeContentRouteFn set to true.
 */
package app.main

import hu.ixvoza.apps.myvodafone.ui.main.MainActivity

internal class ShowBannerMessage(private val activity: MainActivity) : (String?) -> Unit {
    override fun invoke(deepLink: String?) {
        activity.navigator.showScreen(deepLink, makeContentRouteFn = true)
    }
}
