/*
 * Wraps a FlowableProcessor so that onNext, onError, onComplete and onSubscribe may be called from
 * several threads while q still sees them one at a time. A thread that finds nobody emitting sets
 * r and calls q directly. A thread that finds r set appends its signal to s and returns, and the
 * emitting thread replays s through n. Once t is set, later signals are dropped, errors go to
 * RxJavaPlugins, and new subscriptions are cancelled. Subscribing and the state queries go
 * straight to q.
 */
package dn;

import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.processors.FlowableProcessor;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class b_2<T> extends FlowableProcessor<T> {
    /**
     * This is true while some thread holds the right to call q; only n clears it, and only when it
     * finds no queued signals.
     */
    public boolean r;
    public AppendOnlyLinkedArrayList<Object> s;
    /**
     * This is set by the first onError or onComplete. It is volatile so that the unlocked checks
     * at the top of each method see it, and each method then reads it again inside the lock.
     */
    public volatile boolean t;
    public final FlowableProcessor<T> q;

    public b_2(FlowableProcessor<T> q) {
        this.q = q;
    }

    @Override
    public void onError(Throwable e) {
        // After termination an error goes to RxJavaPlugins.onError, not q.
        if (this.t) {
            io.reactivex.plugins.RxJavaPlugins.onError(e);
            return;
        }
        int i;
        synchronized (this) {
            boolean t = this.t;
            i = 0;
            if (t) {
                i = 1;
            } else {
                this.t = true;
                // Another thread is emitting, so the error is queued instead of calling q now, and
                // that thread's n delivers it.
                if (r) {
                    AppendOnlyLinkedArrayList<Object> s = this.s;
                    if (s == null) {
                        s = new AppendOnlyLinkedArrayList<>(4);
                        this.s = s;
                    }
                    // the error replaces whatever is queued first
                    Object errorNotification = NotificationLite.error(e);
                    s.setFirst(errorNotification);
                    return;
                }
                r = true;
            }
        }
        if (i != 0) {
            io.reactivex.plugins.RxJavaPlugins.onError(e);
            return;
        }
        q.onError(e);
    }

    @Override
    public void onComplete() {
        if (t) {
            return;
        }
        synchronized (this) {
            if (t) {
                return;
            }
            t = true;
            if (r) {
                AppendOnlyLinkedArrayList<Object> s = this.s;
                if (s == null) {
                    s = new AppendOnlyLinkedArrayList<>(4);
                    this.s = s;
                }
                s.add(NotificationLite.complete());
                return;
            }
            r = true;
        }
        q.onComplete();
    }

    @Override
    public void onNext(T o) {
        if (t) {
            return;
        }
        synchronized (this) {
            if (t) {
                return;
            }
            if (r) {
                AppendOnlyLinkedArrayList<Object> s = this.s;
                if (s == null) {
                    s = new AppendOnlyLinkedArrayList<>(4);
                    this.s = s;
                }
                s.add(o);
                return;
            }
            r = true;
        }
        // q is called outside the lock, so other threads can keep queuing instead of blocking
        // while it runs.
        q.onNext(o);
        // Drains anything queued while q.onNext ran.
        n();
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        boolean t = this.t;
        int i = 1;
        if (!t) {
            synchronized (this) {
                if (!this.t) {
                    if (r) {
                        AppendOnlyLinkedArrayList<Object> s = this.s;
                        if (s == null) {
                            s = new AppendOnlyLinkedArrayList<>(4);
                            this.s = s;
                        }
                        s.add(NotificationLite.subscription(subscription));
                        return;
                    }
                    r = true;
                    i = 0;
                }
            }
        }
        if (i != 0) {
            // After termination, a new subscription is cancelled rather than handed to q.
            subscription.cancel();
        } else {
            q.onSubscribe(subscription);
            n();
        }
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        q.subscribe(subscriber);
    }

    @Override
    public boolean hasSubscribers() {
        return q.hasSubscribers();
    }

    @Override
    public boolean hasThrowable() {
        return q.hasThrowable();
    }

    @Override
    public Throwable getThrowable() {
        return q.getThrowable();
    }

    @Override
    public boolean hasComplete() {
        return q.hasComplete();
    }

    // Replays signals queued by other threads while this one was emitting.
    public void n() {
        // Example: while thread A is inside q.onNext, thread B's onNext(x) only appends x to s.
        // A's n then takes s, nulls it, replays x to q, loops, finds s null and clears r.
        while (true) {
            AppendOnlyLinkedArrayList<Object> s;
            synchronized (this) {
                s = this.s;
                if (s == null) {
                    r = false;
                    return;
                }
                this.s = null;
            }
            // Replaying happens outside the lock, so signals queued meanwhile form a new list that
            // the next pass of the loop picks up.
            s.accept(q);
        }
    }
}
