/*
 * Serves as three RxJava callbacks over one login view model. As a function it maps an
 * authentication result to a Single of the next login state. As a predicate it lets items through
 * only while a login is in progress, and as a consumer it clears the live in-progress flag.
 */
package app.ui.screens;

import app.auth.SgwAuthenticator;
import app.support2.ErrorCode;
import hu.ixvoza.apps.myvodafone.ui.login.LoginViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: LoginViewModel */
public final class LoginFlowFunction implements io.reactivex.functions.Function, io.reactivex.functions.Consumer, io.reactivex.functions.Predicate {
    public final LoginViewModel viewModel;

    public LoginFlowFunction(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object obj) {
        LoginViewModel model = viewModel;
        SgwAuthenticator.AuthResult authStatus = (SgwAuthenticator.AuthResult) obj;
        Intrinsics.checkNotNullParameter(model, "this$0");
        Intrinsics.checkNotNullParameter(authStatus, "authStatus");
        // The view model handles every result before the branch, so failed results are recorded as
        // well as successful ones.
        model.handleAuthResult(authStatus);
        io.reactivex.Single observableSource;
        if (authStatus instanceof SgwAuthenticator.AuthResult.SuccessfulLogin) {
            SgwAuthenticator.AuthResult.SuccessfulLogin successfulLogin = (SgwAuthenticator.AuthResult.SuccessfulLogin) authStatus;
            observableSource = model.startupManager.startAfterLogin(successfulLogin.msisdn).map(new ErrorCode(24));
        } else {
            // Any result other than a successful login emits at once a state built from false and
            // an absent optional, wrapped in an already completed Single.
            LoginViewModel.LoginState state = new LoginViewModel.LoginState(false, util.optional.Optional.Absent.INSTANCE);
            observableSource = new io.reactivex.internal.operators.single.SingleJust<>(state);
        }
        return observableSource;
    }

    @Override
    public boolean test(Object obj) {
        LoginViewModel model = viewModel;
        Unit it = (Unit) obj;
        Intrinsics.checkNotNullParameter(model, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Unit value itself is ignored; only the view model's isLoginInProgress field decides
        // whether the item passes.
        return model.isLoginInProgress;
    }

    @Override
    public void accept(Object obj) {
        LoginViewModel model = viewModel;
        Intrinsics.checkNotNullParameter(model, "this$0");
        model.loginInProgressLive.setValue(Boolean.FALSE);
    }
}
