/*
 * Holds one process-wide rate limiter, a default runner and a main-thread handler, made lazily by
 * the synchronized shared. Callers ask getRateLimitDelay how long to wait, and call reschedule to
 * rerun a job off the main thread later.
 */
package jobs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Dispatches jobs to the runner, minding their rate limits. */
public final class JobDispatcher {
    private static JobDispatcher instance;

    public final RateLimiter rateLimiter = new RateLimiter();
    public final JobRunner runner = new JobRunner.DefaultRunner();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private JobDispatcher() {
    }

    public static synchronized JobDispatcher shared(Context context) {
        if (instance == null) {
            instance = new JobDispatcher();
        }
        return instance;
    }

    /** The longest wait that any of the job's rate limits asks for; 0 if none. */
    public long getRateLimitDelay(JobInfo jobInfo) {
        long delay = 0L;
        for (String limitId : jobInfo.rateLimitIds) {
            // For example, limits asking for 0 and 500 ms give 500; a job with no limit ids gives
            // 0.
            delay = Math.max(delay, rateLimiter.delay(limitId));
        }
        return delay;
    }

    /** Runs the job again after delayMs. */
    public void reschedule(JobInfo jobInfo, long delayMs) {
        // The handler only times the wait on the main looper, and the runner's executor does the
        // run. The cast holds because runner is always a DefaultRunner.
        handler.postDelayed(() -> ((JobRunner.DefaultRunner) runner).executor.execute(() -> runner.run(jobInfo)), delayMs);
    }
}
