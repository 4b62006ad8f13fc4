/*
 * Wraps a no-argument callback so that an error from either an ErrorCallback or an Rx error
 * consumer is logged and then runs that callback. The logging always happens before the callback
 * is invoked.
 */
package app.billingaccounts;

import app.logging.Logger2;
import callbacks.ErrorCallback;
import kotlin.jvm.functions.Function0;
import io.reactivex.functions.Consumer;

public final class UpdateDialogCallback implements Consumer, ErrorCallback {
    // selects which of the handlers in onError runs
    public final int variant;
    public final Function0 callback;

    public UpdateDialogCallback(Function0 navigationCallback, int i) {
        this.variant = i;
        this.callback = navigationCallback;
    }

    @Override // callbacks.ErrorCallback
    public void onError(Exception exc) {
        int i = this.variant;
        Function0 navigationCallback = this.callback;
        // Both the case-1 branch and the default branch log and then invoke the callback, so
        // variant does not change what onError does.
        switch (i) {
            case 1:
                Logger2.forest.e(exc);
                navigationCallback.invoke();
                return;
            default:
                Logger2.forest.e(exc);
                navigationCallback.invoke();
                return;
        }
    }

    /**
     * Rx error path: the object is cast to Throwable, logged, and then the callback runs; variant
     * is not read here.
     */
    @Override // Consumer
    public void accept(Object obj) {
        Function0 navigationCallback = this.callback;
        Throwable t = (Throwable) obj;
        Logger2.forest.e(t);
        navigationCallback.invoke();
    }
}
