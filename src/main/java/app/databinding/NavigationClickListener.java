/*
 * Adapts a Kotlin no-argument function to a Java listener that takes an int: invoke forwards the
 * stored sourceId and returns whatever the listener returns. With ids 1 and 2 on one listener, it
 * can branch on the id to tell the two views apart.
 */
package app.databinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback that a binding hands to a view: invoking it calls the listener with the
 * source id captured at binding, so one listener tells its callbacks apart.
 */
public final class NavigationClickListener implements Function0<Unit> {

    public interface Listener {
        Unit onBindingInvoke(int sourceId);
    }

    public final Listener listener;
    public final int sourceId;

    public NavigationClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        return listener.onBindingInvoke(sourceId);
    }
}
