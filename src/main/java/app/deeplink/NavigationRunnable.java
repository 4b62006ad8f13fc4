package app.deeplink;

import hu.ixvoza.apps.myvodafone.ui.accessories.navigation.BaseNavigator;

/**
 * One class for two deferred actions, chosen by kind; target must match the kind or the cast in
 * run throws.
 */
public final class NavigationRunnable implements io.reactivex.functions.Action {
    public final int kind;
    public final Object target;

    public NavigationRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // kind 0 holds the navigator, any other kind holds the navigation callback
        switch (kind) {
            case 0:
                {
                    BaseNavigator navigator = (BaseNavigator) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator, "this$0");
                    navigator.removeFragmentInContainerWithoutBackStack();
                    return;
                }
            default:
                {
                    // Every kind other than 0 takes this branch, so target must then be a Function0.
                    kotlin.jvm.functions.Function0 navigationCallback = (kotlin.jvm.functions.Function0) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationCallback, "$navigationCallback");
                    navigationCallback.invoke();
                    return;
                }
        }
    }
}
