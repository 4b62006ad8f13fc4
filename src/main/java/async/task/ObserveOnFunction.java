/*
 * Defers subscribing to the wrapped observable by scheduling a SubscribeTask, so the subscription,
 * and the emissions of synchronous sources, happen on the scheduler's thread.
 */
package async.task;

//ObserveOnFunction is responsible for moving the subscription to the scheduler's thread.
public class ObserveOnFunction implements Function {

    public final Observable observable;
    public final Scheduler scheduler;

    public ObserveOnFunction(Observable observable, Scheduler scheduler) {
        this.observable = observable;
        this.scheduler = scheduler;
    }

    @Override
    public Object apply(Object downstream) {
        Observer downstreamObserver = (Observer) downstream;
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        Runnable task = new SubscribeTask(this, compositeDisposable, downstreamObserver);
        Disposable scheduledDisposable = ((HandlerScheduler) scheduler).schedule(task);
        compositeDisposable.add(scheduledDisposable);
        // Returned at once; disposing it before the task runs skips the subscription, and
        // disposing it afterwards also disposes the upstream subscription.
        return compositeDisposable;
    }
}
