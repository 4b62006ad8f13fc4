/*
 * Runs as a two-argument callback: it passes cardName to viewModel.selectCard, then shows the
 * screen given by url.
 */
package app.payment4

import kotlin.jvm.internal.Lambda

class CardNameSelectionHandler(val fragment: NormeTorFragment) : Lambda<Unit>(2), (String?, String?) -> Unit {
    override fun invoke(url: String?, cardName: String?) {
        fragment.viewModel.selectCard(cardName)
        fragment.mainNavigator.showScreen(url)
    }
}
