/*
 * Holds one long and a kind number that choose between two jobs in apply. With kind 0 it reads the
 * last metrics upload time from the event database and pairs it with the stored time as an upload
 * window. With any other kind it wraps a stream so that its items are delayed by the stored number
 * of milliseconds on the default scheduler.
 */
package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import functional.Mapper;
import lang.Checks;
import metrics.UploadWindow;
import reactive.Stream;
import reactive.TaskScheduler;
import schedulers.SchedulerPool;
import streams.DelayedStream;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class MetricsState implements EventDatabase.Function, Mapper {

  public final int kind;
  /**
   * Holds the current time in ms for kind 0 and the delay in ms for other kinds.
   */
  public final long timestamp;

  public MetricsState(long timestamp, int kind) {
    this.kind = kind;
    this.timestamp = timestamp;
  }

  // kind 0 builds the upload window from the last upload time, any other kind delays the stream by timestamp ms
  @Override
  public final Object apply(Object input) {
    switch (kind) {
      case 0: {
        long currentTimeMillis = timestamp;
        Cursor rawQuery = ((SQLiteDatabase) input)
            .rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
        try {
          // Only the first row is read, and getLong(0) takes its single selected column; the
          // finally block closes the cursor even if the read throws.
          rawQuery.moveToNext();
          return new UploadWindow(rawQuery.getLong(0), currentTimeMillis);
        } finally {
          rawQuery.close();
        }
      }
      default: {
        long delay = timestamp;
        Stream stream = (Stream) input;
        Checks.requireParameter(stream, "it");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        TaskScheduler scheduler = SchedulerPool.DEFAULT;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // For example, a timestamp of 500 delays each item by 500 ms.
        return new DelayedStream<>(stream, delay, unit, scheduler, false);
      }
    }
  }

}
