package async.task;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public class Observable<T> {
    public final Function<Observer<T>, Disposable> onSubscribe;

    public Observable() {
        this(null);
    }

    /**
     * Emits item and completes synchronously during subscribe; the returned Disposable has no
     * action.
     */
    public static <T> Observable<T> just(final T item) {
        Function onSubscribe = new Function() {
            @Override
            public Object apply(Object downstream) {
                Observer downstreamObserver = (Observer) downstream;
                downstreamObserver.onNext(item);
                downstreamObserver.onComplete();
                return new Disposable();
            }
        };
        return new Observable<T>(onSubscribe);
    }

    //share: maps every emission of this observable through function and emits the results;
    //completes once this observable and every mapped emission have completed.
    public <R> Observable<R> share(final Function<T, R> function) {
        // Each emission becomes a one-item observable, which ReplayObserver subscribes to and
        // counts.
        Function cast = m ->
                Observable.just(function.apply((T) m));
        CastFunction loader = new CastFunction(this, cast);
        WeakReference<Observable> observableRef = new WeakReference<>(this);
        // One composite per share call, so every subscriber to the result shares it.
        CompositeDisposable composite = new CompositeDisposable();
        SharedFunction shared =
                new SharedFunction(this, composite, observableRef, loader);
        return new Observable(shared);
    }

    public Disposable subscribe(Observer<T> observer) {
        // An Observable without onSubscribe never emits or completes.
        return onSubscribe != null ? onSubscribe.apply(observer) : new Disposable();
    }

    //Observable constructor.
    public Observable(Function<Observer<T>, Disposable> onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    //Counts active subscriptions; when the count reaches 0, the downstream completes
    //and the composite is disposed.
    public static class RefCount<T> {
        /**
         * Starts at 1 for the source itself; each inner subscription adds 1, each completion
         * subtracts 1.
         */
        public final AtomicInteger count = new AtomicInteger(1);
        public final Observer<T> observer;
        public final CompositeDisposable composite;

        public RefCount(Observer<T> downstreamObserver, CompositeDisposable composite) {
            this.observer = downstreamObserver;
            this.composite = composite;
        }

        public void release(Disposable disposable) {
            // Only the last release completes the downstream, so it completes exactly once, after
            // the source and all inners.
            if (count.decrementAndGet() == 0) {
                observer.onComplete();
                composite.dispose();
            } else {
                // Locked on the composite so the removal cannot race its dispose, which iterates
                // disposables under the same lock.
                synchronized (composite) {
                    if (!composite.isDisposed()) {
                        composite.disposables.remove(disposable);
                    }
                }
            }
        }
    }

    //Like box, or shared object for performing changes on the fly.
    public static class Cell<T> {
        public T value;
    }
}
