/*
 * Hooks an EventForwarder into the event source; the forwarder sends to this sink only events
 * whose names are in seenEvents.
 */
package app.analytics.events;

import java.util.HashSet;
import java.util.Set;

import measurement.EventSource;
import connector.Events.Sink;

public final class EventFilter {

  public final Sink sink;
  public final Set<String> seenEvents;

  public EventFilter(EventSource eventSource, Sink sink2) {
    this.sink = sink2;
    eventSource.addListener(new EventForwarder(this));
    this.seenEvents = new HashSet();
  }
}
