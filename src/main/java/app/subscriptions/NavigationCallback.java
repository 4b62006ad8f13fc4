/*
 * Consumer that runs a no-argument Kotlin callback either after logging an error (branch 0) or
 * when a Unit signal arrives (any other branch).
 */
package app.subscriptions;

import kotlin.Unit;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.logging.Logger2;

public final class NavigationCallback implements Consumer {
    public final int branch;
    public final Function0 callback;

    public NavigationCallback(Function0 callback, int branch) {
        this.branch = branch;
        this.callback = callback;
    }

    @Override
    public final void accept(Object p0) {
        Object p02 = p0;
        switch (this.branch) {
            case 0:
                Function0 callback = this.callback;
                Throwable th = (Throwable) p02;
                Intrinsics.checkNotNullParameter(callback, "$navigationCallback");
                Logger2.forest.log(th);
                // The error is logged first and the callback still runs, so a failure also
                // triggers the callback instead of ending there.
                callback.invoke();
                return;
            default:
                Function0 callback2 = this.callback;
                Unit unit = (Unit) p02;
                Intrinsics.checkNotNullParameter(callback2, "$doOnMatchingError");
                // The Unit carries no data and is only cast; the callback runs once for every
                // emission.
                callback2.invoke();
                return;
        }
    }
}
