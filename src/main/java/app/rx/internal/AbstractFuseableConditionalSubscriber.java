/*
 * Holds the upstream Subscription for a downstream Subscriber and presents itself downstream as a
 * QueueSubscription. It forwards cancel and f upstream, and forwards clear and isEmpty to the
 * upstream queue; subclasses supply the per-item logic.
 */
package app.rx.internal;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.fuseable.QueueSubscription;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public abstract class AbstractFuseableConditionalSubscriber<T, R> implements FlowableSubscriber<T>, QueueSubscription<R> {
    public QueueSubscription<T> queue;
    public Subscription subscription;
    public final Subscriber<? super R> downstream;
    public boolean done;
    public int sourceMode;

    public AbstractFuseableConditionalSubscriber(Subscriber<? super R> downstream) {
        this.downstream = downstream;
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
        // The new subscription is stored only when SubscriptionHelper.l accepts it against the
        // current one. It is saved before downstream.g(this), so cancel or f called from inside
        // that call already find it.
        if (SubscriptionHelper.l(this.subscription, s)) {
            this.subscription = s;
            if (s instanceof QueueSubscription) {
                // queue stays null for upstreams that are not a QueueSubscription, and clear and
                // isEmpty require it to be set.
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
        // Final and always throwing, so subclasses cannot accept values through j.
        throw new UnsupportedOperationException("Should not be called!");
    }
}
