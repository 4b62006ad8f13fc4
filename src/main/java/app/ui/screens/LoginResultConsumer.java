/*
 * Routes login stream signals into the view model's live data, one consumer class serving three
 * roles chosen by kind. Kind 1 runs on subscription and marks login and loading as started. Kind 2
 * receives login events, ends loading and either publishes a link or reports an error. Any other
 * kind takes a failure, logs it and republishes it as an error event on the login event subject.
 */
package app.ui.screens;

import app.error.ErrorHandler;
import hu.ixvoza.apps.myvodafone.ui.login.LoginViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

/* compiled from: LoginViewModel */
public final class LoginResultConsumer implements io.reactivex.functions.Consumer {
    public final int kind;

    public final LoginViewModel viewModel;

    public LoginResultConsumer(LoginViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 1:
                LoginViewModel subscribingModel = this.viewModel;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                Intrinsics.checkNotNullParameter(subscribingModel, "this$0");
                // Both live flags and the plain isLoginInProgress field are set together; that
                // field is what LoginFlowFunction's predicate reads.
                subscribingModel.loginInProgressLive.setValue(Boolean.TRUE);
                subscribingModel.loadingLive.setValue(Boolean.TRUE);
                subscribingModel.isLoginInProgress = true;
                return;
            case 2:
                LoginViewModel resultModel = this.viewModel;
                LoginViewModel.LoginEvent event = (LoginViewModel.LoginEvent) obj;
                Intrinsics.checkNotNullParameter(resultModel, "this$0");
                // Loading is cleared for every event, including events that match neither branch
                // below.
                resultModel.loadingLive.setValue(Boolean.FALSE);
                if (event instanceof LoginViewModel.LoginEvent.StateChanged) {
                    LoginViewModel.LoginEvent.StateChanged stateChanged = (LoginViewModel.LoginEvent.StateChanged) event;
                    String link = stateChanged.state.link.getValueOrNull();
                    // A state without a link leaves both link streams unchanged.
                    if (link != null) {
                        // the state's flag decides which of the two link streams gets the link
                        if (stateChanged.state.alternate) {
                            resultModel.alternateLinkLive.setValue(link);
                        } else {
                            resultModel.linkLive.setValue(link);
                        }
                    }
                } else if (event instanceof LoginViewModel.LoginEvent.ErrorOccurred) {
                    ErrorHandler errorHandler = resultModel.errorHandler;
                    String message = ((LoginViewModel.LoginEvent.ErrorOccurred) event).error.getMessage();
                    // Only the error's message survives: it is wrapped in a new IOException before
                    // going to the error handler with true as the second argument.
                    errorHandler.handle(new IOException(message), true);
                }
                return;
            default:
                LoginViewModel viewModel = this.viewModel;
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The failure is logged at debug level before being pushed as an event, and the
                // behavior subject keeps it as its latest value.
                timber.log.Timber.d(it);
                io.reactivex.subjects.BehaviorSubject<LoginViewModel.LoginEvent> events = viewModel.loginEventSubject;
                Intrinsics.checkNotNullExpressionValue(it, "error");
                events.onNext(new LoginViewModel.LoginEvent.ErrorOccurred(it));
                return;
        }
    }
}
