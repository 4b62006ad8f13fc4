/*
 * Builds the subscribe logic behind Observable.share: each subscription gets a new RefCount, while
 * one composite is shared by all subscriptions. The source is held weakly, and its values go
 * through ReplayObserver, which subscribes to the loader's inner observables.
 */
package async.task;

import java.lang.ref.WeakReference;

//SharedFunction subscribes to the source observable, maps each value through loader and completes
//the downstream once the source and every inner subscription have completed.
public class SharedFunction implements Function {

    public final CompositeDisposable composite;
    public final WeakReference observableRef;
    public final Function loader;

    public SharedFunction(Observable observable, CompositeDisposable composite,
                          WeakReference observableRef, Function loader) {
        this.composite = composite;
        this.observableRef = observableRef;
        this.loader = loader;
    }

    @Override
    public Object apply(Object downstream) {
        Observer downstreamObserver = (Observer) downstream;
        Observable.RefCount refCount = new Observable.RefCount(downstreamObserver, composite);
        Observable cachedObservable = (Observable) observableRef.get();
        // If the source has been garbage collected, the downstream completes at once and nothing
        // is emitted.
        if (cachedObservable == null) {
            downstreamObserver.onComplete();
            return new Disposable();
        }

        InnerDisposable innerDisposable = new InnerDisposable();
        // Added before subscribing so that disposing the composite during the subscribe call also
        // disposes this subscription, through set.
        composite.add(innerDisposable);
        Observer replayObserver = new ReplayObserver(this, refCount, innerDisposable, downstreamObserver);
        Disposable disposable = cachedObservable.subscribe(replayObserver);
        innerDisposable.set(disposable);
        return composite;
    }
}
