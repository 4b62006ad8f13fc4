/*
 * Immutable wrapper: the value is set once and may be null.
 */
package sessionstate;

/** One state of the session. */
public final class SessionValue {
    public final Object value;

    public SessionValue(Object value) {
        this.value = value;
    }
}
