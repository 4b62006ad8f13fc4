/*
 * Runs as a one-argument callback: it calls clearCookies() on settingsAnalyticsManager, then shows
 * the screen given by url.
 */
package app.payment4

import kotlin.jvm.internal.Lambda

class CardEditNavigation(val fragment: NormeTorFragment) : Lambda<Unit>(1), (String?) -> Unit {
    override fun invoke(url: String?) {
        fragment.settingsAnalyticsManager.clearCookies()
        fragment.mainNavigator.showScreen(url)
    }
}
