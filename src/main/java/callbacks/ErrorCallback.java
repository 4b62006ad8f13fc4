/*
 * One-method listener that receives the exception an operation failed with.
 */
package callbacks;

/**
 * Receives the exception that ended an operation.
 */
public interface ErrorCallback {
    void onError(Exception exception);
}
