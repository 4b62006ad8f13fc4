package app.callbacks2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class NoopRunnable
  implements Runnable
{
  /**
   * Shared single instance; the class holds no state, so one object serves every caller.
   */
  public static final NoopRunnable INSTANCE = new NoopRunnable();
  
  @Override
  public final void run()
  {
    // Only reads the receiver's static field; there is nothing else to do.
    int i = AlarmManagerSchedulerBroadcastReceiver.a;
  }
}
