/*
 * Handles two login screen buttons picked by index. Any non-zero index opens login help, while
 * index 0 records a reset event with the login analytics manager and then shows the view model's
 * current session message through the main navigator.
 */
package app.ui.screens;

import android.view.View;

import app.main.MainNavigator2;
import kotlin.jvm.internal.Intrinsics;

public final class ResetClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public final int index;

    public ResetClickListener(LoginFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.index != 0) {
            LoginFragment fragment = this.fragment;
            int i = LoginFragment.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.openLoginHelp();
            return;
        }
        LoginFragment fragment2 = this.fragment;
        int i2 = LoginFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        // Tracking comes before the view model check, so the event is recorded even when an unset
        // view model then throws.
        fragment2.getLoginAnalyticsManager().trackReset();
        MainNavigator2 globalNavigator = fragment2.getMainNavigator();
        LoginViewModelApi loginViewModelApi = fragment2.viewModel;
        if (loginViewModelApi != null) {
            MainNavigator2.NavigatorDefaults.showWithDefaults$default(globalNavigator, (String) loginViewModelApi.getSessionMessage().getValue(), false, false, false, 14, null);
            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
