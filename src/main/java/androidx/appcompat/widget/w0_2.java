/*
 * Stateless static helpers for building strings, wrapping one key and value in a map, and two view
 * chores: enabling a view and reading a dimension in pixels. Each one is a single call into the
 * JDK or the Android view APIs.
 */
package androidx.appcompat.widget;

import android.view.View;
import java.util.Collections;
import java.util.Map;

/**
 * The shrinker's shared helpers that it moved into this package; only the string join that the
 * data binder mapper's error messages call and the one-entry map (Kotlin's mapOf(key to value))
 * that the bindings hand on as link replacements.
 */
public final class w0_2 {

    private w0_2() {
    }

    /** prefix followed by the string form of value. */
    public static String q(String prefix, Object value) {
        // StringBuilder.append(Object) goes through String.valueOf, so q("id=", null) gives
        // "id=null".
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    /** The three strings joined in order (a Kotlin string template of three values). */
    public static String r(String a, String b, String c) {
        return a + b + c;
    }

    /** The map that holds only key, mapped to value. */
    public static <K, V> Map<K, V> y(K key, V value) {
        // The returned map is immutable, so a put throws UnsupportedOperationException. A null key
        // or value is kept as given.
        return Collections.singletonMap(key, value);
    }

    /** Applies an action's active flag to its button as the enabled state (the adapters' and LanvaNo's buttons). */
    public static void B(boolean active, View view) {
        view.setEnabled(active);
    }

    /** The pixel size of a dimension resource, read through the view's resources. */
    public static int j(View view, int dimenRes) {
        // The scaled size is rounded to whole pixels, and an unknown id throws
        // Resources.NotFoundException.
        return view.getResources().getDimensionPixelSize(dimenRes);
    }
}
