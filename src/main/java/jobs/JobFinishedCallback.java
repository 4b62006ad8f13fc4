/*
 * Wraps another callback. On RETRY it asks the dispatcher to rerun the job after a delay that
 * grows with attempt, and the wrapped callback still receives a single final outcome.
 */
package jobs;

/** Passes a job's outcome on; a job to retry is rescheduled and its run counts as failed. */
public final class JobFinishedCallback implements JobRunner.Callback {
    private static final long RETRY_DELAY_MS = 30000L;

    private final JobDispatcher dispatcher;
    private final JobInfo jobInfo;
    private final long attempt;
    private final JobRunner.Callback callback;

    public JobFinishedCallback(JobDispatcher dispatcher, JobInfo jobInfo, long attempt, JobRunner.Callback callback) {
        this.dispatcher = dispatcher;
        this.jobInfo = jobInfo;
        this.attempt = attempt;
        this.callback = callback;
    }

    @Override
    public void onFinish(JobResult result) {
        if (result == JobResult.RETRY) {
            // Linear backoff: attempt 0 waits 30 s and attempt 2 waits 90 s.
            dispatcher.reschedule(jobInfo, RETRY_DELAY_MS * (attempt + 1));
            callback.onFinish(JobResult.FAILURE);
        } else {
            callback.onFinish(result);
        }
    }
}
