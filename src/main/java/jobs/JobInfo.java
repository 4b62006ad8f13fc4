/*
 * Pairs a job's action with its rate limit ids; JobDispatcher reads the ids to compute the wait.
 */
package jobs;

import java.util.List;

/** One job: its action and the ids of the rate limits that apply to it. */
public final class JobInfo {
    public final String action;
    public final List<String> rateLimitIds;

    public JobInfo(String action, List<String> rateLimitIds) {
        this.action = action;
        // The list is kept as given, so caller changes show through.
        this.rateLimitIds = rateLimitIds;
    }

    @Override
    public String toString() {
        return "JobInfo{action=" + action + ", rateLimitIds=" + rateLimitIds + "}";
    }
}
