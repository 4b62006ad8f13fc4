/*
 * A completion listener that receives the finished Task itself.
 */
package tasks;

/** Told when a task completes, whatever its outcome. */
public interface JobCallback {
    void onComplete(Task task);
}
