/*
 * Stand-in for com.urbanairship.util.UAHttpStatusUtil (Airship Android SDK), which no registry here
 * serves: whether an HTTP status is a success (2xx).
 */
package com.urbanairship.util;

public final class UAHttpStatusUtil {
    private UAHttpStatusUtil() {
    }

    public static boolean inSuccessRange(int status) {
        return status / 100 == 2;
    }
}
