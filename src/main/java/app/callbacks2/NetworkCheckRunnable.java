/*
 * Runs one upload attempt for a transport context. It first runs a SwitchCallback on the event
 * store inside the guard, then checks the active network. Without a connection it reschedules
 * under the guard; with one it hands off to the worker's upload. If the guard throws
 * SynchronizationException, the job is scheduled again with the next attempt number. The
 * completion callback runs last on every path.
 */
package app.callbacks2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class NetworkCheckRunnable
  implements  Runnable
{
  public final Runnable onComplete;
  public final int attempt;
  public final TransportContext context;
  public final TrayUpdater worker;
  
  public NetworkCheckRunnable(TrayUpdater paramWorker, TransportContext paramTransportContext, int paramInt, Runnable paramRunnable)
  {
    this.worker = paramWorker;
    this.context = paramTransportContext;
    this.attempt = paramInt;
    this.onComplete = paramRunnable;
  }
  
  @Override
  public final void run()
  {
    TrayUpdater worker = this.worker;
    TransportContext context = this.context;
    int attempt = this.attempt;
    Runnable onComplete = this.onComplete;
    try
    {
      SynchronizationGuard guard = worker.guard;
      EventStore eventStore = worker.eventStore;
      // This runs before the network check, so it happens even when no connection is available.
      guard.runCriticalSection(new SwitchCallback(eventStore, 0));
      NetworkInfo activeNetworkInfo = ((ConnectivityManager) worker.applicationContext.getSystemService("connectivity"))
              .getActiveNetworkInfo();
      // Without a connection the upload is rescheduled instead of attempted.
      if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
        worker.guard.runCriticalSection(new RescheduleCallback(worker, context, attempt));
      } else {
        worker.upload(context, attempt);
      }
    }
    catch (SynchronizationException e)
    {
      // Failing to enter a critical section is handled like a missing connection: attempt 2 leads
      // to a schedule call with 3.
      worker.workScheduler.schedule(context, attempt + 1);
    }
    finally
    {
      // This is in finally, so the caller is told of completion even when another exception
      // propagates.
      onComplete.run();
    }
  }
}
