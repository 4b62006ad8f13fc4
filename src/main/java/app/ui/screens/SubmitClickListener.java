/*
 * Handles two login screen buttons picked by index. Index 0 records a submit event and shows the
 * view model's current info message through the main navigator, while any other index opens login
 * help.
 */
package app.ui.screens;

import android.view.View;

import app.main.MainNavigator2;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public final int index;

    public SubmitClickListener(LoginFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                LoginFragment fragment = this.fragment;
                int i = LoginFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getLoginAnalyticsManager().trackSubmit();
                MainNavigator2 globalNavigator = fragment.getMainNavigator();
                LoginViewModelApi loginViewModelApi = fragment.viewModel;
                if (loginViewModelApi != null) {
                    // The value is read at click time, so whatever the info message holds then,
                    // including null, is what is passed on.
                    MainNavigator2.NavigatorDefaults.showWithDefaults$default(globalNavigator, (String) loginViewModelApi.getInfoMessage().getValue(), false, false, false, 14, null);
                    return;
                } else {
                    // An unset view model throws here, after the submit event has already been
                    // tracked.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            default:
                LoginFragment fragment2 = this.fragment;
                int i2 = LoginFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.openLoginHelp();
                return;
        }
    }
}
