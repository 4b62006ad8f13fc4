/*
 * Handles source emissions for SharedFunction: each value is mapped by the loader, the resulting
 * inner observable is subscribed with a RefCountObserver, and completion of the source releases
 * the initial count.
 */
package async.task;

//ReplayObserver maps each upstream value to an observable and subscribes to it, counting active subscriptions.
public class ReplayObserver extends NoOpObserver<Object> {
    public final SharedFunction cache;
    public final Observable.RefCount refCount;
    public final InnerDisposable disposable;
    public final Observer observer;

    public ReplayObserver(SharedFunction cache, Observable.RefCount refCount, InnerDisposable disposable, Observer observer) {
        this.cache = cache;
        this.refCount = refCount;
        this.disposable = disposable;
        this.observer = observer;
    }

    @Override
    public void onComplete() {
        refCount.release(disposable);
    }

    @Override
    public void onNext(Object value) {
        if (!cache.composite.isDisposed()) {
            Observable nextObservable = (Observable) cache.loader.apply(value);
            // Incremented before subscribing so that a synchronous inner such as just() cannot
            // drop the count to 0 early: from 1 it goes to 2, the inner completes back to 1, and
            // the source's completion then reaches 0.
            refCount.count.getAndIncrement();
            InnerDisposable innerDisposable = new InnerDisposable();
            Observer refCountObserver = new RefCountObserver(refCount, innerDisposable);
            Disposable observableDisposable = nextObservable.subscribe(refCountObserver);
            innerDisposable.set(observableDisposable);
        } else {
            disposable.dispose();
            refCount.release(disposable);
        }
    }
}
