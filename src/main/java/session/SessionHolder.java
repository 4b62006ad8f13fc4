/*
 * Immutable: the value is fixed at construction, may be null, and get returns it unchanged.
 */
package session;

/** Holds the current session value. */
public final class SessionHolder {
    private final Object value;

    public SessionHolder(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
