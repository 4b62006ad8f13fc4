/*
 * Runs one of several fixed reactions when an RxJava Action fires, choosing it by caseIndex and
 * applying it to the receiver given at construction. Indices 0 to 4 each expect their own receiver
 * type: SgwAuthenticator, BaseViewModel2, BaseNavigator, a Function0 callback and LoginViewModel.
 * Any other index treats the receiver as an AppStartCoordinator. The receiver must match the type
 * its case casts to, or run() fails with a ClassCastException.
 */
package app.auth;

import viewmodel.BaseViewModel2;
import preferences.AppStartCoordinator;
import hu.ixvoza.apps.myvodafone.ui.accessories.navigation.BaseNavigator;
import hu.ixvoza.apps.myvodafone.ui.login.LoginViewModel;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Action {
    /**
     * Any value outside 0 to 4, including negatives, falls to the default branch rather than
     * failing.
     */
    public final int caseIndex;
    public final Object receiver;

    public ActionRunnable(Object receiver, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                SgwAuthenticator sgwAuthenticator = (SgwAuthenticator) this.receiver;
                // Casting null succeeds, so every case checks its receiver for null before use,
                // and a null receiver fails here instead of at the field write.
                Intrinsics.checkNotNullParameter(sgwAuthenticator, "this$0");
                sgwAuthenticator.refreshing = false;
                return;
            case 1:
                BaseViewModel2 baseViewModel2 = (BaseViewModel2) this.receiver;
                Intrinsics.checkNotNullParameter(baseViewModel2, "$viewModel");
                baseViewModel2.getLoading().setValue(Boolean.FALSE);
                return;
            case 2:
                BaseNavigator baseNavigator = (BaseNavigator) this.receiver;
                Intrinsics.checkNotNullParameter(baseNavigator, "this$0");
                baseNavigator.pop();
                return;
            case 3:
                Function0 navigationCallback = (Function0) this.receiver;
                Intrinsics.checkNotNullParameter(navigationCallback, "$navigationCallback");
                navigationCallback.invoke();
                return;
            case 4:
                LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                Intrinsics.checkNotNullParameter(loginViewModel, "this$0");
                // The login's progress, loading and in-progress flags are reset together, so
                // all three must change as one step.
                loginViewModel.loginInProgressLive.setValue(Boolean.FALSE);
                loginViewModel.loadingLive.setValue(Boolean.FALSE);
                loginViewModel.isLoginInProgress = false;
                return;
            default:
                AppStartCoordinator appStartCoordinator = (AppStartCoordinator) this.receiver;
                Intrinsics.checkNotNullParameter(appStartCoordinator, "this$0");
                appStartCoordinator.setPendingExternalId(null);
                return;
        }
    }
}
