/*
 * Passes events whose names are listed in the parent's seenEvents on to the parent's sink as a
 * code 2 message, and drops every other event.
 */
package app.analytics.events;

import android.os.Bundle;

import mapping.AuthStatusMapper;

import measurement.EventSource;

import relay.Sender;

import java.util.Set;

public final class EventForwarder implements EventSource.Listener {
  public final EventFilter parent;

  public EventForwarder(EventFilter eventFilter) {
    this.parent = eventFilter;
  }

  @Override
  public final void onEvent(String origin, String name, Bundle params, long timestamp) {
    if (!this.parent.seenEvents.contains(name)) {
      return;
    }
    Bundle extras = new Bundle();
    Set<String> set = EventNames.names;
    // A null mapping falls back to the raw event name, so unmapped names are sent unchanged.
    String mapped = AuthStatusMapper.map(name);
    if (mapped == null) {
      mapped = name;
    }
    extras.putString("events", mapped);
    ((Sender) this.parent.sink).send(2, extras);
  }
}
