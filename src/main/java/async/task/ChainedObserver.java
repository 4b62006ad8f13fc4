package async.task;

//ChainedObserver emits values to downstream and, on completion, subscribes downstream to the next observable.
public class ChainedObserver implements Observer<Object> {

    public final ResubscribeFunction parent;
    public final Observer observer;

    public ChainedObserver(ResubscribeFunction parent, Observer observer) {
        this.parent = parent;
        this.observer = observer;
    }

    @Override
    public void onComplete() {
        // Completion is not forwarded; the same downstream is subscribed to next instead, which
        // delivers its own completion.
        Disposable childDisposable = parent.next.subscribe(observer);
        // If the composite was already disposed, the next subscription is disposed at once.
        parent.composite.add(childDisposable);
    }

    @Override
    public void onNext(Object value) {
        observer.onNext(value);
    }
}
