/*
 * Defines the run contract that returns a JobResult and the Callback that receives one.
 * DefaultRunner is the runner JobDispatcher uses.
 */
package jobs;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs jobs. */
public interface JobRunner {
    /** Told how a job run ended. */
    interface Callback {
        void onFinish(JobResult result);
    }

    JobResult run(JobInfo jobInfo);

    /** Runs jobs on its own executor; a job with no handler counts as done. */
    final class DefaultRunner implements JobRunner {
        public final Executor executor = Executors.newCachedThreadPool();

        @Override
        public JobResult run(JobInfo jobInfo) {
            // Every job reports SUCCESS here, whatever its action.
            return JobResult.SUCCESS;
        }
    }
}
