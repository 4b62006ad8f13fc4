/*
 * Contract for recording dropped-event counts by reason and name, reading the collected metrics,
 * and resetting them.
 */
package app.data;

import app.metrics.EventStoreMetrics;
import app.metrics.LogEventDropped;

public interface EventStoreMetricsReporter {
  void recordLogEventDropped(long count, LogEventDropped.Reason reason, String name);

  EventStoreMetrics getMetrics();

  void reset();
}
