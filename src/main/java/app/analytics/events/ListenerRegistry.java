/*
 * Hooks a ParamEventListener into the event source so its events reach this registry's sink.
 */
package app.analytics.events;

import measurement.EventSource;
import connector.Events.Sink;

public final class ListenerRegistry {

  public final Sink sink;

  public ListenerRegistry(EventSource eventSource, Sink sink2) {
    this.sink = sink2;
    eventSource.addListener(new ParamEventListener(this));
  }
}
