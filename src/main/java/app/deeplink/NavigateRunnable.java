/*
 * Wraps a clear call on BaseNavigator in an RxJava Action, so a reactive chain can run it later.
 */
package app.deeplink;

import hu.ixvoza.apps.myvodafone.ui.accessories.navigation.BaseNavigator;

/**
 * Defers navigator.clear with the captured tag and flag until run.
 */
public final class NavigateRunnable implements io.reactivex.functions.Action {
    public final BaseNavigator navigator;
    public final String tag;
    public final boolean flag;

    @Override
    public final void run() {
        BaseNavigator navigator = this.navigator;
        String tag = this.tag;
        boolean flag = this.flag;
        // Only navigator is null-checked, and only when the action runs, not when it is built; a
        // null tag reaches clear unchanged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator, "this$0");
        navigator.clear(tag, flag);
    }

    public NavigateRunnable(BaseNavigator navigator, String tag, boolean flag) {
        this.navigator = navigator;
        this.tag = tag;
        this.flag = flag;
    }
}
