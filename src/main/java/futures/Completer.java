/*
 * A one-shot result slot: the synchronized set lets only the first caller complete it.
 */
package futures;

import java.util.concurrent.CountDownLatch;

/** Completes a pending result once; later values are ignored. */
public final class Completer {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Object value;

    /** Sets the result; true if this call completed it. */
    public synchronized boolean set(Object value) {
        if (done.getCount() == 0) {
            return false;
        }
        // Stored before countDown, so a thread released by await reads it.
        this.value = value;
        done.countDown();
        return true;
    }

    /** Waits for the result. */
    public Object get() throws InterruptedException {
        // Blocks forever if set never runs; null is a valid result.
        done.await();
        return value;
    }
}
