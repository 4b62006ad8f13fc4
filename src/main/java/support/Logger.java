/*
 * Static pass-throughs to Timber's error and verbose levels, with a private constructor that
 * blocks instances.
 */
package support;

import timber.log.Timber;

/** Log messages of the job and messaging code. */
public final class Logger {
    private Logger() {
    }

    public static void error(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void verbose(String message, Object... args) {
        Timber.v(message, args);
    }
}
