package app.lifecycle;

/**
 * Base implementation of {@link TimedStateListener} with an empty
 * {@link #onBackground(long)}.
 */
public abstract class NoOpTimedStateListener implements TimedStateListener {

    /**
     * Subclasses need implement only onForeground.
     */
    @Override
    public void onBackground(long backgroundAt) {
    }

}
