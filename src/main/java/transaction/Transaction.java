/*
 * A mutable holder for a payment's current state, visible across threads.
 */
package transaction;

/** A payment transaction and the state it has reached. */
public final class Transaction {
    public enum State { PENDING, SUCCESS, FAILED }

    public volatile State state;
}
