/*
 * A one-shot cell guarded by the object's monitor: the first setResult stores its value, even
 * null, and wakes every thread waiting on that monitor.
 */
package common;

/**
 * A result that is handed out before it is known and set later, once, by whoever completes the
 * work (for example a permission check posted to the main thread).
 */
public class SettableResult<T> {
    private T result;
    private boolean isSet;

    /** Sets the result; only the first call counts, later ones are ignored. */
    public synchronized void setResult(T result) {
        if (isSet) {
            return;
        }
        this.result = result;
        this.isSet = true;
        notifyAll();
    }
}
