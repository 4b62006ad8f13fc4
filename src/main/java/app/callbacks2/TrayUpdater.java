/*
 * Bundles the collaborators of event uploading into public final fields, so the upload callbacks
 * of this package reach them without the runtime's private state. Only upload acts, and it
 * forwards to the runtime uploader; the other fields are there for callers.
 */
package app.callbacks2;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * The event uploader as the upload callbacks of this package see it (the transport runtime's
 * Uploader keeps these collaborators private): the store, scheduler, guard and clock they work
 * with, and one upload attempt, which the runtime's uploader runs.
 */
public class TrayUpdater {
  public final Context applicationContext;
  public final EventStore eventStore;
  public final WorkScheduler workScheduler;
  public final SynchronizationGuard guard;
  public final Clock clock;
  public final Uploader uploader;

  /**
   * All six are stored as given, with no null check, so a null shows only when a caller uses that
   * field.
   */
  public TrayUpdater(Context applicationContext, EventStore eventStore, WorkScheduler workScheduler,
                     SynchronizationGuard guard, Clock clock, Uploader uploader) {
    this.applicationContext = applicationContext;
    this.eventStore = eventStore;
    this.workScheduler = workScheduler;
    this.guard = guard;
    this.clock = clock;
    this.uploader = uploader;
  }

  /** Sends the context's pending events once and records the outcome. */
  public void upload(TransportContext context, int attempt) {
    // The attempt number is passed on unchanged, and this class makes no retry decision of its
    // own.
    uploader.logAndUpdateState(context, attempt);
  }
}
