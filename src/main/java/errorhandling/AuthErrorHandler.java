/*
 * It has one abstract method, so Kotlin and Java lambdas can implement it.
 */
package errorhandling;

/** Handles an error of an authenticated call (an expired or refused session). */
public interface AuthErrorHandler {
    void handle(Throwable error);
}
