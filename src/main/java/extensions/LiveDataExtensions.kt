/*
 * Lambda-based LiveData observation. Every form picks its owner through observerOwner, and
 * observeOn and observeWithEvent only forward to observe.
 */
package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Delivers each value of [liveData] to [body] while [owner] is at least started. */
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, body: (T) -> Unit) {
    // Each call adds a new Observer, so calling twice delivers every value twice. A fragment
    // passed before its view exists observes on its own lifecycle instead.
    liveData.observe(observerOwner(owner), Observer { body(it) })
}

/**
 * A fragment that has its view observes for as long as that view lives, so the observers it adds
 * as its view is made again (a return from the back stack) replace those of the old view.
 */
private fun observerOwner(owner: LifecycleOwner): LifecycleOwner =
    if (owner is Fragment && owner.view != null) owner.viewLifecycleOwner else owner

/** The same, with the receiver (a fragment or an activity) as the owner. */
@JvmName("observeOn")
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, body: (T) -> Unit) {
    // The JvmName avoids a clash: this extension compiles to the same JVM signature as the
    // top-level observe it calls.
    observe(this, liveData, body)
}

/** As observe, but null values are not delivered. */
fun <T> LifecycleOwner.observeNonNull(liveData: LiveData<T>, body: (T) -> Unit) {
    liveData.observe(observerOwner(this), Observer { if (it != null) body(it) })
}

/** Delivers each event that [liveData] emits to [body] while [owner] is at least started. */
fun <T> observeWithEvent(owner: LifecycleOwner, liveData: LiveData<T>, body: (T) -> Unit) {
    observe(owner, liveData, body)
}
