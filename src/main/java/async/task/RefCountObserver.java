/*
 * Forwards inner values straight to the RefCount's downstream observer and, on completion,
 * releases one count together with its own InnerDisposable.
 */
package async.task;

public class RefCountObserver implements Observer<Object> {
    public final Observable.RefCount refCount;
    public final InnerDisposable disposable;

    public RefCountObserver(Observable.RefCount refCount, InnerDisposable innerDisposable) {
        this.refCount = refCount;
        this.disposable = innerDisposable;
    }

    @Override
    public void onComplete() {
        refCount.release(disposable);
    }

    @Override
    public void onNext(Object value) {
        refCount.observer.onNext(value);
    }
}
