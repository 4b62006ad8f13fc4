/*
 * Scrolls the fragment's recycler view to the first adapter item whose type is 2. The Unit
 * argument is ignored.
 */
package app.payment4

import kotlin.jvm.internal.Lambda

class ScrollToCardHandler(val fragment: NormeTorFragment) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(ignore: Unit) {
        val adapter = fragment.adapter
        var index = adapter.normeTorItems.indexOfFirst { it.type == 2 }
        // If no item has that type, no scroll happens.
        if (index != -1) {
            fragment.binding.recyclerView.scrollToPosition(index)
        }
    }

}
