/*
 * Static helpers that tag each Timber message with the caller's tag; the private constructor keeps
 * the class from being instantiated.
 */
package logging;

import timber.log.Timber;

/** Tagged log messages of the transport code. */
public final class Logging {
    private Logging() {
    }

    public static void debug(String tag, String message, Object... args) {
        Timber.tag(tag).d(message, args);
    }

    public static void trace(String tag, String message, Object... args) {
        Timber.tag(tag).v(message, args);
    }

    /**
     * Logs one fixed message at error level, with no throwable or arguments.
     */
    public static void error(String tag) {
        Timber.tag(tag).e("Couldn't send the request");
    }
}
