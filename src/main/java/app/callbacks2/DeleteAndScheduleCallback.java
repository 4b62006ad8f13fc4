/*
 * Marks a batch of events as successfully sent and then stores the context's next allowed call
 * time, all inside one critical section run by the synchronization guard. The stored time is
 * absolute, not a delay.
 */
package app.callbacks2;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class DeleteAndScheduleCallback
  implements SynchronizationGuard.CriticalSection
{
  public final TrayUpdater worker;
  public final Iterable events;
  public final TransportContext context;
  public final long delayMs;
  
  public DeleteAndScheduleCallback(TrayUpdater paramWorker, Iterable paramIterable, TransportContext paramTransportContext, long paramLong)
  {
    this.worker = paramWorker;
    this.events = paramIterable;
    this.context = paramTransportContext;
    this.delayMs = paramLong;
  }
  
  @Override
  public final Object execute()
  {
    TrayUpdater worker = this.worker;
    worker.eventStore.recordSuccess(this.events);
    // With the clock at 10000 ms and delayMs 5000, the stored next call time is 15000.
    worker.eventStore.recordNextCallTime(this.context, worker.clock.getTime() + this.delayMs);
    return null;
  }
}
