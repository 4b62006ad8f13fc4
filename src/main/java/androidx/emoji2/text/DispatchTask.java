/*
 * A Runnable that hands the stored job to the runner and passes the runner's answer to the
 * callback, on whatever thread runs it.
 */
package androidx.emoji2.text;

import jobs.JobInfo;
import jobs.JobRunner;

/** Runs one job on a runner and reports the outcome to the callback; kind is the task's role. */
public final class DispatchTask implements Runnable {
    public final JobRunner runner;
    public final Object job;
    public final JobRunner.Callback callback;
    public final int kind;

    public DispatchTask(JobRunner runner, Object job, JobRunner.Callback callback, int kind) {
        this.runner = runner;
        this.job = job;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // job must be a JobInfo; otherwise the cast throws ClassCastException and the callback is
        // never called.
        callback.onFinish(runner.run((JobInfo) job));
    }
}
