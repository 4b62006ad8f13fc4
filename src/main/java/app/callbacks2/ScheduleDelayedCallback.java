/*
 * Under the guard, records only the context's next call time as the clock's current time plus
 * delayMs, leaving stored events untouched. DeleteAndScheduleCallback does the same after first
 * recording success for a batch.
 */
package app.callbacks2;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ScheduleDelayedCallback
  implements SynchronizationGuard.CriticalSection
{
  public final TrayUpdater worker;
  public final TransportContext context;
  public final long delayMs;
  
  public ScheduleDelayedCallback(TrayUpdater paramWorker, TransportContext paramTransportContext, long paramLong)
  {
    this.worker = paramWorker;
    this.context = paramTransportContext;
    this.delayMs = paramLong;
  }
  
  @Override
  public final Object execute()
  {
    TrayUpdater worker = this.worker;
    // With the clock at 2000 and a delay of 500, the value 2500 is stored.
    worker.eventStore.recordNextCallTime(this.context, worker.clock.getTime() + this.delayMs);
    return null;
  }
}
