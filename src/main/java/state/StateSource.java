/*
 * Results reach each added listener through onSuccess as an untyped Object.
 */
package state;

/** A source of state results. */
public interface StateSource {
    interface Listener {
        void onSuccess(Object result);
    }

    void addListener(Listener listener);
}
