/*
 * volatile makes a write from one thread visible to reads on other threads.
 */
package results;

/** Holds one pending result; null when there is none. */
public final class ResultHolder {
    public volatile Object result;
}
