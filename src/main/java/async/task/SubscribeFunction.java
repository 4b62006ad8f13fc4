package async.task;

//SubscribeFunction creates GuardedObserver and subscribes observer with observable.
public class SubscribeFunction implements Function {

    public final Observable observable;
    public final Scheduler scheduler;

    public SubscribeFunction(Observable observable, Scheduler scheduler) {
        this.observable = observable;
        this.scheduler = scheduler;
    }

    @Override
    public Object apply(Object downstream) {
        // The argument must be an Observer; anything else throws ClassCastException.
        Observer downstreamObserver = (Observer) downstream;
        //Disposable returned to the downstream.
        InnerDisposable innerDisposable = new InnerDisposable();
        //Guard for observer.
        GuardedObserver guardedObserver = new GuardedObserver(this, innerDisposable, downstreamObserver);
        //Upstream subscription.
        Disposable upstreamDisposable = observable.subscribe(guardedObserver);
        //Set upstream disposable, which is disposed together with innerDisposable.
        innerDisposable.set(upstreamDisposable);
        // The caller disposes this, which also disposes the upstream subscription.
        return innerDisposable;
    }
}
