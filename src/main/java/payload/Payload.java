package payload;

/** A value a ResultDispatcher hands to its listeners. */
public interface Payload {
}
