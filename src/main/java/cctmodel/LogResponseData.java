/*
 * The only LogResponse that LogResponse.fromJson builds; the field is final and holds 0 when the
 * answer gave no wait.
 */
package cctmodel;

/** The parsed answer to a log upload: how long to wait before the next upload. */
public final class LogResponseData extends LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponseData(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
