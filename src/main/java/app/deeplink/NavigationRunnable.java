package app.deeplink;

import hu.ixvoza.apps.myvodafone.ui.accessories.navigation.BaseNavigator;

/**
 * One class for two deferred actions, chosen by kind; target must match the kind or the cast in
 * run throws.
 */
public final class NavigationRunnable implements mm.a_2 {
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
                    qa.c_2.r(navigator, "this$0");
                    navigator.finishNavigation();
                    return;
                }
            default:
                {
                    // Every kind other than 0 takes this branch, so target must then be an rn.a_2.
                    rn.a_2 navigationCallback = (rn.a_2) target;
                    qa.c_2.r(navigationCallback, "$navigationCallback");
                    navigationCallback.b();
                    return;
                }
        }
    }
}
