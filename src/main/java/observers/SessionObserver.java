/*
 * Callback that receives the SessionHolder after each session change.
 */
package observers;

import session.SessionHolder;

/** Told whenever the session changes. */
public interface SessionObserver {
    void onSessionChanged(SessionHolder holder);
}
