package app.callbacks2;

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
    // There is nothing to do.
  }
}
