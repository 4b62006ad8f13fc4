/*
 * Holds one shared single-thread executor, so messaging tasks run one at a time in submission
 * order.
 */
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The executor that messaging work runs on. */
public final class MessagingExecutors {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private MessagingExecutors() {
    }
}
