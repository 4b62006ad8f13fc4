/*
 * Lets a Listener register to be called with a SessionHolder when the session changes.
 */
package session;

/** A source of session changes. */
public interface SessionSource {
    interface Listener {
        void onSessionChanged(SessionHolder holder);
    }

    void addListener(Listener listener);
}
