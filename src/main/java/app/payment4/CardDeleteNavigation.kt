/*
 * Runs as a one-argument callback: it calls pause() on settingsAnalyticsManager, then shows the
 * screen given by url.
 */
package app.payment4

import kotlin.jvm.internal.Lambda

class CardDeleteNavigation(val fragment: NormeTorFragment) : Lambda<Unit>(1), (String?) -> Unit {
    override fun invoke(url: String?) {
        fragment.settingsAnalyticsManager.pause()
        fragment.mainNavigator.showScreen(url)
    }
}
