package session;

import app.session2.SessionState;

/**
 * The session under the name that some providers and screens use; SessionStateImpl is both.
 */
public interface SessionManager extends SessionState {
}
