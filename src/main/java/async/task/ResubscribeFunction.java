/*
 * Concatenates two observables: ChainedObserver forwards source values and, when the source
 * completes, subscribes the downstream to next, with both subscriptions collected in the shared
 * composite.
 */
package async.task;

//ResubscribeFunction subscribes to source, then to next once source completes.
public class ResubscribeFunction implements Function {

    public final CompositeDisposable composite;

    public final Observable source;

    public final Observable next;

    public ResubscribeFunction(CompositeDisposable composite, Observable source, Observable next) {
        this.composite = composite;
        this.source = source;
        this.next = next;
    }

    @Override
    public Object apply(Object downstream) {
        Observer observer = (Observer) downstream;
        ChainedObserver newObserver = new ChainedObserver(this, observer);
        Disposable disposable = source.subscribe(newObserver);
        composite.add(disposable);
        Runnable task = new DisposeTask(this);
        // Disposing the returned Disposable runs DisposeTask, which disposes the composite and
        // with it both subscriptions.
        return new Disposable(task);
    }
}
