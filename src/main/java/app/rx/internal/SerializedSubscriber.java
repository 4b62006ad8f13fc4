/*
 * Wraps a downstream Subscriber so that values and terminal signals arriving from different
 * threads are never delivered at once, using the inherited AtomicInteger value as a work counter.
 * A value is passed on only while the counter is 0. A call to b, or to a when errors.a accepts the
 * error, raises the counter, and it never returns to 0, so later values are dropped. The terminal
 * signal is sent by the call that found the counter at 0 or, if a value was in flight, by d once
 * that value is delivered. Upstream request amounts are checked, and g is accepted only once.
 */
package app.rx.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.rx.RxPlugins;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.AtomicThrowable;

public class SerializedSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
    public final Subscriber<? super T> downstream;
    public final AtomicThrowable errors = new AtomicThrowable();
    public final AtomicLong requested = new AtomicLong();
    public final AtomicReference<Subscription> subscription = new AtomicReference<>();
    public final AtomicBoolean once = new AtomicBoolean();
    /**
     * Volatile so that cancel on any thread sees that a terminal call has started and skips
     * cancelling upstream.
     */
    public volatile boolean done;

    public SerializedSubscriber(Subscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void a(Throwable t) {
        this.done = true;
        Subscriber<? super T> downstream = this.downstream;
        AtomicThrowable errors = this.errors;
        if (errors.a(t)) {
            if (getAndIncrement() == 0) {
                downstream.a(errors.b());
            }
        } else {
            // When errors.a rejects t, the error is handed to RxPlugins.reportError instead of
            // going downstream.
            RxPlugins.reportError(t);
        }
    }

    @Override
    public void b() {
        this.done = true;
        Subscriber<? super T> downstream = this.downstream;
        AtomicThrowable errors = this.errors;
        // A non-zero count means d is delivering a value or a terminal signal has already gone
        // out; in the first case d sends the terminal signal itself after its value.
        if (getAndIncrement() != 0) {
            return;
        }
        Throwable errorOrTerminate = errors.b();
        if (errorOrTerminate != null) {
            downstream.a(errorOrTerminate);
        } else {
            downstream.b();
        }
    }

    @Override
    public void cancel() {
        if (this.done) {
            return;
        }
        SubscriptionHelper.e(this.subscription);
    }

    @Override
    public void d(T t) {
        Subscriber<? super T> downstream = this.downstream;
        AtomicThrowable errors = this.errors;
        // Drops the value unless this call moves the counter from 0 to 1.
        if (get() != 0 || !compareAndSet(0, 1)) {
            return;
        }
        downstream.d(t);
        // Example: d takes the counter to 1; while downstream.d runs, b raises it to 2 and returns
        // early; decrementAndGet then gives 1, so d sends the terminal signal that b skipped.
        if (decrementAndGet() != 0) {
            Throwable errorOrTerminate = errors.b();
            if (errorOrTerminate != null) {
                downstream.a(errorOrTerminate);
            } else {
                downstream.b();
            }
        }
    }

    @Override
    public void f(long n) {
        if (n <= 0) {
            // cancel runs before a because a sets done, after which cancel would skip the
            // upstream.
            cancel();
            a(new IllegalArgumentException("§3.9 violated: positive request amount required but it was " + n));
            return;
        }
        SubscriptionHelper.g(this.subscription, this.requested, n);
    }

    @Override
    public void g(Subscription s) {
        if (this.once.compareAndSet(false, true)) {
            // Downstream receives this wrapper before s is handed to SubscriptionHelper.h along
            // with requested.
            this.downstream.g(this);
            SubscriptionHelper.h(this.subscription, this.requested, s);
        } else {
            // A second subscription is cancelled along with the current one, again before a sets
            // done.
            s.cancel();
            cancel();
            a(new IllegalStateException("§2.12 violated: onSubscribe must be called at most once"));
        }
    }
}
