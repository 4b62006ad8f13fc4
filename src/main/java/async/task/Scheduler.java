/*
 * Abstraction over where tasks run; schedule hands back a Disposable for the task.
 */
package async.task;

/**
 * Runs tasks on some thread; HandlerScheduler runs them on a Looper's thread.
 */
public interface Scheduler {

    Disposable schedule(Runnable task);
}
