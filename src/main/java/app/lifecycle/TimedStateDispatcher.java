/*
 * Fans background and foreground timestamps out to each registered TimedStateListener in list
 * order, passing the value unchanged. Like ActivityCallbackDispatcher, it iterates a copy so
 * listeners can add or remove themselves during delivery.
 */
package app.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class TimedStateDispatcher implements TimedStateListener {
    public final List<TimedStateListener> listeners = new ArrayList<>();

    @Override
    public void onBackground(long backgroundAt) {
        ArrayList<TimedStateListener> copy = new ArrayList<>(this.listeners);
        for (TimedStateListener timedStateListener : copy) {
            timedStateListener.onBackground(backgroundAt);
        }
    }

    @Override
    public void onForeground(long foregroundAt) {
        ArrayList<TimedStateListener> copy = new ArrayList<>(this.listeners);
        for (TimedStateListener timedStateListener : copy) {
            timedStateListener.onForeground(foregroundAt);
        }
    }
}
