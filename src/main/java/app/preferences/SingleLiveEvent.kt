/*
 * Delivers each value set on this LiveData at most once, to whichever wrapped observer runs first.
 */
package app.preferences

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.logging.Logger2
import java.util.concurrent.atomic.AtomicBoolean

/** This wrapper prevents the observed value from being emitted when a new observer attaches.  */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * True from setValue until one observer consumes the value.
     */
    private val hasValue = AtomicBoolean(false)
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The first observer to consume a value clears the flag, so any other registered observers
        // skip it.
        if (hasObservers()) {
            Logger2.forest.warn("Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner, Observer { t ->
            if (hasValue.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T?) {
        // Set flag.
        hasValue.set(true)
        // Assign value.
        super.setValue(t)
    }

    companion object {
        const val INITIAL_VERSION = 0
    }
}
