/*
 * A critical section that asks the worker's work scheduler to run the context again with the
 * attempt count raised by one, for example attempt 0 schedules attempt 1. It returns null because
 * the guard interface requires a result.
 */
package app.callbacks2;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class RescheduleCallback
  implements SynchronizationGuard.CriticalSection
{
  public final TrayUpdater worker;
  public final TransportContext context;
  public final int attempt;
  
  public RescheduleCallback(TrayUpdater paramWorker, TransportContext paramTransportContext, int paramInt)
  {
    this.worker = paramWorker;
    this.context = paramTransportContext;
    this.attempt = paramInt;
  }
  
  @Override
  public final Object execute()
  {
    this.worker.workScheduler.schedule(this.context, this.attempt + 1);
    return null;
  }
}
