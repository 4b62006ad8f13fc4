/*
 * Lets one RxJava 2 source be subscribed as an RxJava 2 Observable and as an RxJava 3
 * ObservableSource. Each subscription of either kind subscribes to the source separately. RxJava 3
 * observers are wrapped in Rx3Observer, which passes every signal on and links disposal back to
 * the RxJava 2 upstream.
 */
package app.configuration;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;

/**
 * The stream that emits whenever a configuration is loaded. It is an RxJava 2 Observable, and
 * RxJava 3 callers (io.reactivex.rxjava3) can subscribe to the same stream as an ObservableSource.
 */
public final class ConfigurationFlow extends Observable<Unit>
        implements io.reactivex.rxjava3.core.ObservableSource<Unit> {

    /**
     * Whether subscribers share emissions or get replays depends entirely on this source.
     */
    private final ObservableSource<Unit> source;

    public ConfigurationFlow(ObservableSource<Unit> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super Unit> observer) {
        source.subscribe(observer);
    }

    @Override
    public void subscribe(io.reactivex.rxjava3.core.Observer<? super Unit> observer) {
        // An RxJava 3 observer can't take RxJava 2 signals directly, so each one is wrapped.
        source.subscribe(new Rx3Observer(observer));
    }

    /** Passes the RxJava 2 signals on to an RxJava 3 observer. */
    static final class Rx3Observer implements Observer<Unit>, io.reactivex.rxjava3.disposables.Disposable {
        final io.reactivex.rxjava3.core.Observer<? super Unit> downstream;
        Disposable upstream;

        Rx3Observer(io.reactivex.rxjava3.core.Observer<? super Unit> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // upstream is set before downstream.onSubscribe, because downstream may dispose
            // straight away from there.
            upstream = d;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Unit value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            // dispose and isDisposed go to upstream, so they hold only after onSubscribe has run.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
