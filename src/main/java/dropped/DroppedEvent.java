/*
 * An immutable record of the log source, the reason and how many events were dropped for that
 * pair, all set once by the constructor.
 */
package dropped;

/** Events dropped from the event store, counted per log source and reason. */
public final class DroppedEvent {
    public enum Reason { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }

    public final String logSource;
    public final Reason reason;
    public final long count;

    public DroppedEvent(String logSource, Reason reason, long count) {
        this.logSource = logSource;
        this.reason = reason;
        this.count = count;
    }
}
