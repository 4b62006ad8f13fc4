/*
 * The entry point for asynchronous work; attach may throw and returns an arbitrary Object.
 */
package tasks;

import futures.Completer;

/** Starts a piece of work and reports its outcome through the completer. */
public interface JobHandler {
    Object attach(Completer completer) throws Exception;
}
