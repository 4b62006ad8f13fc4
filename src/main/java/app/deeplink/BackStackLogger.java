/*
 * Logs the fragment back stack through the navigator on each change: a divider, a start line, one
 * line per entry name in the order the navigator returns them, an end line and a divider.
 */
package app.deeplink;

import androidx.fragment.app.FragmentManager;

import hu.ixvoza.apps.myvodafone.ui.accessories.navigation.BaseNavigator;

import java.util.ArrayList;

public final class BackStackLogger implements FragmentManager.OnBackStackChangedListener {
    public final BaseNavigator navigator;

    @Override
    public final void onBackStackChanged() {
        BaseNavigator navigator = this.navigator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator, "this$0");
        navigator.log("----------------------------------");
        navigator.log("Listing backStackEntries - Started");
        // The cast needs getBackStackEntries to return an ArrayList at run time; any other list
        // type throws ClassCastException.
        for (FragmentManager.BackStackEntry entry : (ArrayList<FragmentManager.BackStackEntry>) (ArrayList) navigator.getBackStackEntries()) {
            String name = entry.getName();
            if (name == null) {
                // Entries pushed without a name still get a line, with this placeholder text.
                name = "Unnamed entry";
            }
            navigator.log(name);
        }
        navigator.log("Listing backStackEntries - Finished");
        navigator.log("-----------------------------------");
    }

    public BackStackLogger(BaseNavigator navigator) {
        this.navigator = navigator;
    }
}
