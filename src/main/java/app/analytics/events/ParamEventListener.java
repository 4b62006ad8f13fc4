/*
 * Sends events that have a non-null first argument and a name outside EventNames.names to the
 * parent's sink as code 3 messages.
 */
package app.analytics.events;

import android.os.Bundle;

import measurement.EventSource;
import relay.Sender;

public final class ParamEventListener implements EventSource.Listener {
  public final ListenerRegistry parent;

  public ParamEventListener(ListenerRegistry registry) {
    this.parent = registry;
  }

  @Override
  public final void onEvent(String name, String name2, Bundle params, long date) {
    // Only the first argument's nullness is checked; the second supplies the name.
    if (name != null && !EventNames.names.contains(name2)) {
      Bundle bundle = new Bundle();
      bundle.putString("name", name2);
      bundle.putLong("timestampInMillis", date);
      bundle.putBundle("params", params);
      ((Sender) this.parent.sink).send(3, bundle);
    }
  }
}
