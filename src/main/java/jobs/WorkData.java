/*
 * Rebuilds a JobInfo from WorkManager input Data and throws JsonException when the action is
 * missing.
 */
package jobs;

import androidx.work.Data;

import com.urbanairship.json.JsonException;

import java.util.ArrayList;
import java.util.List;

/** Reads a job from a worker's input data. */
public final class WorkData {
    private WorkData() {
    }

    /** The job in data: key "action", and "rate_limit_ids" as a comma-separated list. */
    public static JobInfo toJobInfo(Data data) throws JsonException {
        String action = data.getString("action");
        if (action == null) {
            throw new JsonException("Missing action");
        }
        List<String> ids = new ArrayList<>();
        String limits = data.getString("rate_limit_ids");
        if (limits != null) {
            // Empty pieces are skipped and nothing is trimmed: "a,,b," gives [a, b], while "a, b"
            // keeps " b". A missing key gives an empty list.
            for (String id : limits.split(",")) {
                if (!id.isEmpty()) {
                    ids.add(id);
                }
            }
        }
        return new JobInfo(action, ids);
    }
}
