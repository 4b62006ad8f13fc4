/*
 * A continuation contract; then receives the finished task and may throw.
 */
package tasks;

/** Runs after a task completes; its return value is the continuation's result. */
public interface JobStarter {
    Object then(Task task) throws Exception;
}
