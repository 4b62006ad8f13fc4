/*
 * Handles two login screen buttons with one class, chosen by the index given at construction. Any
 * non-zero index opens login help, while index 0 shows the view model's current error description
 * through the main navigator.
 */
package app.ui.screens;

import android.view.View;

import app.main.MainNavigator2;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public final int index;

    public ConfirmClickListener(LoginFragment fragment, int i) {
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
        MainNavigator2 globalNavigator = fragment2.getMainNavigator();
        LoginViewModelApi loginViewModelApi = fragment2.viewModel;
        // The view model is a late-initialized property, so a click before it is set throws an
        // uninitialized-property exception instead of showing anything.
        if (loginViewModelApi != null) {
            MainNavigator2.NavigatorDefaults.showWithDefaults$default(globalNavigator, (String) loginViewModelApi.getErrorDescription().getValue(), false, false, false, 14, null);
            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
