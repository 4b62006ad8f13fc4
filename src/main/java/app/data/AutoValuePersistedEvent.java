/*
 * Immutable record of one stored event: its row id, the TransportContext it is queued for, and the
 * event itself. The constructor rejects null context or event, so equals, hashCode and toString
 * can dereference both fields without checks.
 */
package app.data;

import app.runtime.EventInternal;
import app.runtime.TransportContext;

public final class AutoValuePersistedEvent extends PersistedEvent {

    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public AutoValuePersistedEvent(
            long id,
            TransportContext transportContext,
            EventInternal event) {
        // The id is a primitive and is stored without checks; only the two reference fields are
        // tested for null.
        this.id = id;
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public TransportContext getTransportContext() {
        return transportContext;
    }

    @Override
    public EventInternal getEvent() {
        return event;
    }

    @Override
    public String toString() {
        return "PersistedEvent{"
                + "id=" + id + ", "
                + "transportContext=" + transportContext + ", "
                + "event=" + event
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PersistedEvent and compares through its getters, so equality depends on id,
        // context and event alone, not on the concrete class.
        if (o instanceof PersistedEvent) {
            PersistedEvent that = (PersistedEvent) o;
            return (this.id == that.getId())
                    && (this.transportContext.equals(that.getTransportContext()))
                    && (this.event.equals(that.getEvent()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (int) ((id >>> 32) ^ id);
        h$ *= 1000003;
        h$ ^= transportContext.hashCode();
        h$ *= 1000003;
        h$ ^= event.hashCode();
        return h$;
    }

}
