/*
 * RETRY leads to a delayed rerun in JobFinishedCallback.
 */
package jobs;

/** How a job run ended. */
public enum JobResult {
    SUCCESS, FAILURE, RETRY
}
