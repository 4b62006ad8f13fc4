/*
 * Fan-out of result payloads to listeners, in the order they were added.
 */
package dispatch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import payload.Payload;

/** Hands each result payload to every registered listener. */
public final class ResultDispatcher {
    public interface Listener {
        void onPayload(Payload payload);
    }

    /**
     * Copy-on-write: dispatch iterates a snapshot, so a listener added during dispatch only gets
     * later payloads. Adding a listener twice delivers each payload to it twice.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void dispatch(Payload payload) {
        // If a listener throws, the loop stops, and the listeners after it miss that payload.
        for (Listener listener : listeners) {
            listener.onPayload(payload);
        }
    }
}
