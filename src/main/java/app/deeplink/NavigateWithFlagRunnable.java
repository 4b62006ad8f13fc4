/*
 * Wraps a clearImmediate call on BaseNavigator in an RxJava Action whose run forwards the tag and
 * flag set at construction.
 */
package app.deeplink;

import hu.ixvoza.apps.myvodafone.ui.accessories.navigation.BaseNavigator;

/**
 * Same shape as NavigateRunnable, but calls clearImmediate instead of clear.
 */
public final class NavigateWithFlagRunnable implements io.reactivex.functions.Action {
    public final BaseNavigator navigator;
    public final String tag;
    public final boolean flag;

    @Override
    public final void run() {
        BaseNavigator navigator = this.navigator;
        String tag = this.tag;
        boolean flag = this.flag;
        // Only navigator is null-checked, and only at run time, not at construction; a null tag is
        // handed to clearImmediate unchanged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator, "this$0");
        navigator.clearImmediate(tag, flag);
    }

    public NavigateWithFlagRunnable(BaseNavigator navigator, String tag, boolean flag) {
        this.navigator = navigator;
        this.tag = tag;
        this.flag = flag;
    }
}
