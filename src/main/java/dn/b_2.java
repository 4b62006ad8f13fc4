package dn;

import zm.d;

/**
 * Serializes calls into q: the first caller forwards directly, and calls arriving meanwhile are
 * queued in s and replayed by n. t is set on termination and never cleared.
 */
public final class b_2<T> extends a_2<T> {
    public boolean r;
    public zm.a_2<Object> s;
    public volatile boolean t;
    public final a_2<T> q;

    public b_2(a_2<T> q) {
        this.q = q;
    }

    @Override
    public void a(Throwable e) {
        // After termination an error goes to cn.a_2.b, not q.
        if (this.t) {
            cn.a_2.b(e);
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
                if (r) {
                    zm.a_2 s = this.s;
                    if (s == null) {
                        s = new zm.a_2<>(4);
                        this.s = s;
                    }
                    // the error replaces whatever is queued first
                    d.b_2 errorNotification = new d.b_2(e);
                    s.a[0] = errorNotification;
                    return;
                }
                r = true;
            }
        }
        if (i != 0) {
            cn.a_2.b(e);
            return;
        }
        q.a(e);
    }

    @Override
    public void b() {
        if (t) {
            return;
        }
        synchronized (this) {
            if (t) {
                return;
            }
            t = true;
            if (r) {
                zm.a_2<Object> s = this.s;
                if (s == null) {
                    s = new zm.a_2<>(4);
                    this.s = s;
                }
                s.b(d.COMPLETE);
                return;
            }
            r = true;
        }
        q.b();
    }

    @Override
    public void d(T o) {
        if (t) {
            return;
        }
        synchronized (this) {
            if (t) {
                return;
            }
            if (r) {
                zm.a_2<Object> s = this.s;
                if (s == null) {
                    s = new zm.a_2<>(4);
                    this.s = s;
                }
                s.b(o);
                return;
            }
            r = true;
        }
        q.d(o);
        // Drains anything queued while q.d ran.
        n();
    }

    @Override
    public void g(uo.c_2 subscription) {
        boolean t = this.t;
        int i = 1;
        if (!t) {
            synchronized (this) {
                if (!this.t) {
                    if (r) {
                        zm.a_2<Object> s = this.s;
                        if (s == null) {
                            s = new zm.a_2<>(4);
                            this.s = s;
                        }
                        s.b(new d.c_2(subscription));
                        return;
                    }
                    r = true;
                    i = 0;
                }
            }
        }
        if (i != 0) {
            // A subscription arriving after termination is cancelled, not forwarded.
            subscription.cancel();
        } else {
            q.g(subscription);
            n();
        }
    }

    @Override
    public void l(uo.b_2<? super T> subscriber) {
        q.c(subscriber);
    }

    // Replays signals queued by other threads while this one was emitting.
    public void n() {
        while (true) {
            zm.a_2<Object> s;
            synchronized (this) {
                s = this.s;
                if (s == null) {
                    // r is cleared only under the lock with an empty queue, so no caller forwards
                    // ahead of queued signals.
                    r = false;
                    return;
                }
                // Detaching the queue lets other threads start a fresh one while this batch
                // replays outside the lock.
                this.s = null;
            }
            s.a(q);
        }
    }
}
