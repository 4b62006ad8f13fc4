/*
 * Stand-in for com.urbanairship.util.Checks (Airship Android SDK), which no registry here serves:
 * argument checks that fail with the given message.
 */
package com.urbanairship.util;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
