package app.payment4

import kotlin.jvm.internal.Lambda

class ScrollToCardHandler(val fragment: NormeTorFragment) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(ignore: Unit) {
        val adapter = fragment.normeTorAdapter
        // Scrolls to the first item of type 2; nothing happens if there is none.
        var index = adapter.items.indexOfFirst { it.type == 2 }
        if (index != -1) {
            adapter.scrollTo(index)
        }
    }

}
