/*
 * Static helpers for the version check: a yes/no decision per update status, a range check on a
 * code, linear interpolation, string joining, and lookups that turn numbered update, configuration
 * and pad mode states into names, with the string "null" for unknown numbers.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import s.BranchIndex;
import zo.Status;
import zo.Value;

public final class UpdateStatusUtils {
    /**
     * Status 0 throws a NullPointerException. Status 1 allows unless first and second are both
     * true, and statuses 2 and 5 always allow. Every other status allows only when second and
     * third are both false, so status 3 with third true returns false.
     */
    public static boolean isUpdateAllowed(int status, boolean first, boolean second, boolean third) {
        if (status != 0) {
            int index = status - 1;
            if (index != 0) {
                if (index != 1 && index != 4) {
                    return (second || third) ? false : true;
                }
                return true;
            } else if (!first || !second) {
                return true;
            }
            return false;
        }
        throw null;
    }

    public static int[] allUpdateStates() {
        return BranchIndex.range(6);
    }

    /**
     * Returns its argument for 1 to 4 and throws a NullPointerException for any other value.
     */
    public static int checkCode(int c) {
        if (c == 1) {
            return 1;
        }
        if (c == 2) {
            return 2;
        }
        if (c == 3) {
            return 3;
        }
        if (c != 4) {
            throw null;
        }
        return 4;
    }

    /**
     * For example, value 5, start 2, factor 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
     */
    public static float interpolate(float value, float start, float factor, float offset) {
        return ((value - start) * factor) + offset;
    }

    /**
     * Only str is null-checked, with str2 as the name reported on failure; the result is str3
     * followed by str4 and leaves out both str and str2.
     */
    public static String joinChecked(String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(str, str2);
        return str3 + str4;
    }

    public static String appendValue(String str, Value value) {
        return str + value;
    }

    public static StringBuilder buildMessage(String str, Status status, String str2) {
        return new StringBuilder().append(str).append(status).append(str2);
    }

    public static String updateStatusName(int status) {
        if (status == 1) {
            return "UP_TO_DATE";
        }
        if (status == 2) {
            return "UP_TO_DATE_AFTER_CONFIG_DOWNLOAD";
        }
        if (status == 3) {
            return "MANDATORY_UPDATE";
        }
        if (status == 4) {
            return "OPTIONAL_UPDATE";
        }
        if (status == 5) {
            return "ERROR";
        }
        if (status != 6) {
            return "null";
        }
        return "BLOCKED_BY_ROOT_DETECTION";
    }

    public static String configStatusName(int status) {
        if (status == 1) {
            return "OK";
        }
        if (status != 2) {
            return "null";
        }
        return "BAD_CONFIG";
    }

    public static String padModeName(int mode) {
        if (mode == 1) {
            return "NORMAL";
        }
        if (mode == 2) {
            return "ALWAYS";
        }
        if (mode == 3) {
            return "NEVER";
        }
        if (mode == 4) {
            return "NOT_NEGATIVE";
        }
        if (mode != 5) {
            return "null";
        }
        return "EXCEEDS_PAD";
    }
}
