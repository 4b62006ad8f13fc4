/*
 * Returns the view model's closeEvents field each time it is called, reading it at call time
 * rather than when the callable is created.
 */
package app.ui.screens;

import hu.ixvoza.apps.myvodafone.ui.login.LoginViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

/* compiled from: LoginViewModel */
public final class LoginStateCallable implements Callable {
    public final LoginViewModel viewModel;

    public LoginStateCallable(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object call() {
        LoginViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        return viewModel.closeEvents;
    }
}
