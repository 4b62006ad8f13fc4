package app.lifecycle;

/**
 * Callback for receiving application state change events.
 */
public interface TimedStateListener {

    /**
     * Called when the application has gone to the background.
     * @param backgroundAt application background entered system time
     */
    void onBackground(long backgroundAt);

    /**
     * Called when the application has come to the foreground.
     * @param foregroundAt application foreground entered system time
     */
    void onForeground(long foregroundAt);

}
