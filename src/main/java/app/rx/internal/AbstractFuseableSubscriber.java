/*
 * Keeps the same upstream bookkeeping as AbstractFuseableConditionalSubscriber, but the downstream
 * is a ConditionalSubscriber, and fail gives subclasses a shared error path. Subclasses must
 * implement a, which fail calls last.
 */
package app.rx.internal;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.fuseable.QueueSubscription;
import org.reactivestreams.Subscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public abstract class AbstractFuseableSubscriber<T, R> implements ConditionalSubscriber<T>, QueueSubscription<R> {
    public QueueSubscription<T> queue;
    public Subscription subscription;
    public final ConditionalSubscriber<? super R> downstream;
    public boolean done;
    public int sourceMode;

    public AbstractFuseableSubscriber(ConditionalSubscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    public final void fail(Throwable t) {
        // Fatal errors are rethrown here, before any cancellation, so they never reach the a error
        // path.
        Exceptions.throwIfFatal(t);
        // Upstream is cancelled before a runs, so the error is reported only after upstream has
        // been told to stop.
        this.subscription.cancel();
        a(t);
    }

    @Override
    public void cancel() {
        this.subscription.cancel();
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    @Override
    public void f(long n) {
        this.subscription.f(n);
    }

    @Override
    public final void g(Subscription s) {
        // Stores s before calling downstream.g(this), so cancel or f invoked during that call
        // reach the new subscription; when SubscriptionHelper.l rejects s, this method changes
        // nothing.
        if (SubscriptionHelper.l(this.subscription, s)) {
            this.subscription = s;
            if (s instanceof QueueSubscription) {
                this.queue = (QueueSubscription) s;
            }
            this.downstream.g(this);
        }
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final boolean j(R value) {
        // Always throws; the final modifier keeps subclasses from using j for values.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public abstract void a(Throwable th);
}
