/*
 * Turns a job's JobResult into a WorkManager ListenableWorker.Result set on the Completer, so the
 * worker whose future it backs finishes with the matching outcome.
 */
package jobs;

import androidx.work.ListenableWorker;

import futures.Completer;

/** Completes a worker's result from how its job ended. */
public final class CompleterCallback implements JobRunner.Callback {
    private final Completer completer;

    public CompleterCallback(Completer completer) {
        this.completer = completer;
    }

    @Override
    public void onFinish(JobResult result) {
        switch (result) {
            case SUCCESS:
                completer.set(new ListenableWorker.Result.Success());
                break;
            case RETRY:
                completer.set(new ListenableWorker.Result.Retry());
                break;
            // FAILURE lands here, as would any constant not named above.
            default:
                completer.set(new ListenableWorker.Result.Failure());
                break;
        }
    }
}
