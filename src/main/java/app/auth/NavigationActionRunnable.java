/*
 * Runs one of five fixed reactions when an RxJava Action fires, picked by caseIndex and applied to
 * the receiver passed in. The reactions are disposing a VersionCheckService's subscriptions, a
 * BaseNavigator back press, a logout on LogoutConfirmationViewModel, a Function0 callback, or, for
 * any other index, setting an AppStartCoordinator's pending external id to null. Case 3 and the
 * default branch do the same as those in ActionRunnable. The receiver must be the type its case
 * casts to, and a null receiver fails the null check before its call.
 */
package app.auth;

import preferences.AppStartCoordinator;
import hu.ixvoza.apps.myvodafone.ui.accessories.navigation.BaseNavigator;
import hu.ixvoza.apps.myvodafone.ui.logoutconfirmation.LogoutConfirmationViewModel;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class NavigationActionRunnable implements Action {
    /**
     * Values other than 0 to 3 all select the default branch.
     */
    public final int caseIndex;
    public final Object receiver;

    public NavigationActionRunnable(Object receiver, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                VersionCheckService versionCheckService = (VersionCheckService) this.receiver;
                Intrinsics.checkNotNullParameter(versionCheckService, "this$0");
                versionCheckService.subscriptions.dispose();
                return;
            case 1:
                BaseNavigator baseNavigator = (BaseNavigator) this.receiver;
                Intrinsics.checkNotNullParameter(baseNavigator, "this$0");
                baseNavigator.onBackPressed();
                return;
            case 2:
                LogoutConfirmationViewModel logoutConfirmationViewModel = (LogoutConfirmationViewModel) this.receiver;
                Intrinsics.checkNotNullParameter(logoutConfirmationViewModel, "this$0");
                logoutConfirmationViewModel.logout();
                return;
            case 3:
                Function0 navigationCallback = (Function0) this.receiver;
                Intrinsics.checkNotNullParameter(navigationCallback, "$navigationCallback");
                navigationCallback.invoke();
                return;
            default:
                AppStartCoordinator appStartCoordinator = (AppStartCoordinator) this.receiver;
                Intrinsics.checkNotNullParameter(appStartCoordinator, "this$0");
                appStartCoordinator.setPendingExternalId(null);
                return;
        }
    }
}
