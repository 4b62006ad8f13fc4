/*
 * Keeps the very list object passed in, unchecked, so a null list stays null and later changes to
 * the list show through.
 */
package cctmodel;

import java.util.List;

/** The body of one batched log upload: the log requests it carries. */
public final class BatchedLogRequest {
    public final List<Object> logRequest;

    public BatchedLogRequest(List<Object> logRequest) {
        this.logRequest = logRequest;
    }
}
