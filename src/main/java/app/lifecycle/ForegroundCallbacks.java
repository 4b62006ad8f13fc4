package app.lifecycle;

/**
 * Tracker of the application's foreground/background state to which state listeners can be added.
 */
public interface ForegroundCallbacks {

    /**
     * Adds a listener for foreground/background changes.
     *
     * @param listener the listener to add
     */
    void addListener(TimedStateListener listener);
}
