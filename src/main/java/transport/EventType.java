/*
 * Wraps the name of one event kind in a public, read-only field.
 */
package transport;

/** The kind of transport events an event store keeps. */
public final class EventType {
    public final String name;

    public EventType(String name) {
        this.name = name;
    }
}
