/*
 * An abstract base whose subclasses alone decide isSuccessful.
 */
package tasks;

/** An asynchronous task that listeners are told about when it completes. */
public abstract class Task {
    public abstract boolean isSuccessful();
}
