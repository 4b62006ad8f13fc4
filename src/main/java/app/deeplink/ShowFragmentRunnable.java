/*
 * Holds one fragment and three booleans from the constructor, and run passes them unchanged to
 * BaseNavigator.push.
 */
package app.deeplink;

import androidx.fragment.app.Fragment;

import hu.ixvoza.apps.myvodafone.ui.accessories.navigation.BaseNavigator;

/**
 * Captures the arguments of a push call so it can run later as an io.reactivex.functions.Action action.
 */
public final class ShowFragmentRunnable implements io.reactivex.functions.Action {
    public final BaseNavigator navigator;
    public final Fragment fragment;
    public final boolean addToBackStack;
    public final boolean animate;
    public final boolean replace;

    @Override
    public final void run() {
        BaseNavigator navigator = this.navigator;
        Fragment fragment = this.fragment;
        boolean addToBackStack = this.addToBackStack;
        boolean animate = this.animate;
        boolean replace = this.replace;
        // Both navigator and fragment are checked when the action runs, so a null fragment is
        // reported at run time rather than when the action is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "$fragment");
        // Arguments go to push in constructor order; the three booleans share a type, so swapping
        // two at a call site compiles but changes what push does.
        navigator.push(fragment, addToBackStack, animate, replace);
    }

    public ShowFragmentRunnable(BaseNavigator navigator, Fragment fragment, boolean addToBackStack, boolean animate, boolean replace) {
        this.navigator = navigator;
        this.fragment = fragment;
        this.addToBackStack = addToBackStack;
        this.animate = animate;
        this.replace = replace;
    }
}
