/*
 * Reposts each onNext and onComplete call as a task on the subscribe function's scheduler, and
 * drops the task if the shared InnerDisposable has been disposed by the time it runs.
 */
package async.task;

//GuardedObserver is wrapper for Observer, which prevents emitting if it is disposed.
public class GuardedObserver implements Observer<Object> {

    public final SubscribeFunction function;
    public final InnerDisposable disposable;
    public final Observer downstream;

    public GuardedObserver(SubscribeFunction function, InnerDisposable disposable, Observer downstream) {
        this.function = function;
        this.disposable = disposable;
        this.downstream = downstream;
    }

    @Override
    public void onComplete() {
        // Requires a HandlerScheduler; the disposable returned by schedule is not kept, so
        // cancellation relies on the check inside the task.
        Scheduler scheduler = function.scheduler;
        ((HandlerScheduler) scheduler).schedule(new Runnable() {
            @Override
            public void run() {
                // Checked when the task runs, not when it is posted, so disposing between the two
                // suppresses the callback.
                if (disposable.isDisposed()) return;
                downstream.onComplete();
            }
        });
    }

    @Override
    public void onNext(final Object value) {
        Scheduler scheduler = function.scheduler;
        ((HandlerScheduler) scheduler).schedule(new Runnable() {
            @Override
            public void run() {
                if (disposable.isDisposed()) return;
                downstream.onNext(value);
            }
        });
    }
}
