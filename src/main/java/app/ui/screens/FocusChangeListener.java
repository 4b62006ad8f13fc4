/*
 * Reacts to focus changes on login screen fields, with the behaviour picked by the kind given at
 * construction. Kind 0 hides the bottom bar when its view gains focus. Any other kind, on gaining
 * focus, triggers the login action only if the username error text currently holds a value. Losing
 * focus does nothing in either case.
 */
package app.ui.screens;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;

    public final LoginFragment fragment;

    public FocusChangeListener(LoginFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        switch (this.kind) {
            case 0:
                LoginFragment fragment = this.fragment;
                int i = LoginFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (focused) {
                    fragment.getMainNavigator().hideBottomBar();
                    return;
                }
                return;
            default:
                LoginFragment fragment2 = this.fragment;
                int i2 = LoginFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                if (focused) {
                    // Reading the view model before it has been set throws an
                    // uninitialized-property exception.
                    LoginViewModelApi loginViewModelApi = fragment2.viewModel;
                    if (loginViewModelApi != null) {
                        // A non-null username error value is the only condition for calling
                        // onLoginClicked here; with no error text, focusing the field leaves the
                        // view model untouched.
                        if (loginViewModelApi.getUsernameErrorText().getValue() != null) {
                            LoginViewModelApi loginViewModelApi2 = fragment2.viewModel;
                            if (loginViewModelApi2 != null) {
                                loginViewModelApi2.onLoginClicked();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
        }
    }
}
