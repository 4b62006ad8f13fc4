/*
 * Runs on the scheduler's thread to subscribe the ObserveOnFunction's observable to the downstream
 * observer, and records the subscription in the composite that was returned to that observer.
 */
package async.task;

//SubscribeTask is responsible for subscribing in other line of execution.
public class SubscribeTask implements Runnable {

    public final ObserveOnFunction function;
    public final CompositeDisposable composite;
    public final Observer observer;

    public SubscribeTask(ObserveOnFunction function, CompositeDisposable composite, Observer observer) {
        this.function = function;
        this.composite = composite;
        this.observer = observer;
    }

    @Override
    public void run() {
        Disposable upstream = function.observable.subscribe(observer);
        // If the composite has already been disposed, add disposes this subscription right away.
        composite.add(upstream);
    }
}
