/*
 * Runs as a one-argument callback that passes the given card id to viewModel.removeCard.
 */
package app.payment4

import kotlin.jvm.internal.Lambda

class CardSelectionHandler(val fragment: NormeTorFragment) : Lambda<Unit>(1), (String?) -> Unit {
    override fun invoke(cardId: String?) {
        fragment.viewModel.removeCard(cardId)
    }
}
