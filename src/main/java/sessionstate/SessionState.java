/*
 * current starts null; AtomicReference lets one thread replace the value while others read it.
 */
package sessionstate;

import java.util.concurrent.atomic.AtomicReference;

/** The session's current state, kept up to date by a SessionObserver. */
public final class SessionState {
    public final AtomicReference<SessionValue> current = new AtomicReference<>();
}
