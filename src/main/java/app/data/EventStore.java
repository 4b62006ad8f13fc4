/*
 * Contract for per-TransportContext storage of outgoing events: persisting, batch loading, failure
 * recording, deletion, cleanup and next-call times. Because it extends Closeable, callers release
 * an implementation with close().
 */
package app.data;

import app.runtime.EventInternal;
import app.runtime.TransportContext;

import java.io.Closeable;

/** Outgoing event storage interface. */
public interface EventStore extends Closeable {

    /** Persists the given {@code event} towards the given {@code context}. */
    PersistedEvent persist(TransportContext context, EventInternal event);

    void recordFailed(Iterable<PersistedEvent> persistedEvents);

    void deleteEvents(Iterable<PersistedEvent> events);

    int cleanUp();

    /**
     * @return True if the given context holds any persisted event in its queue.
     */
    boolean hasPendingEvents(TransportContext context);

    /**
     * @return The {@link PersistedEvent}s to dispatch to {@code context}.
     */
    Iterable<PersistedEvent> loadBatch(TransportContext context);

    long getNextCallTime(TransportContext context);

    void setNextCallTime(TransportContext context, long sendTime);

    /** @return a list of {@link TransportContext}. */
    Iterable<TransportContext> getAllTransportContexts();
}
