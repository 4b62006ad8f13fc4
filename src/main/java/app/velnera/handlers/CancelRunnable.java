/*
 * When run, clears one loading flag on the view model and then calls the onCancel callback, unless
 * the view model, seen as a BaseViewModel, reports the cancel as already handled. The mode picks
 * the flag: 0 clears getLoading, and any other value clears getActionLoading. Both fields are
 * null-checked on every run rather than at construction, so a null passed to the constructor only
 * fails when the action fires.
 */
package app.velnera.handlers;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel;
import viewmodel.BaseViewModel2;

public final class CancelRunnable implements Action {

    public final int mode;
    public final BaseViewModel2 viewModel;
    public final Function0 onCancel;

    public CancelRunnable(BaseViewModel2 viewModel, Function0 onCancel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.onCancel = onCancel;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                BaseViewModel2 viewModel = this.viewModel;
                Function0 navigationCallback = this.onCancel;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(navigationCallback, "$doOnCancel");
                // The flag is cleared before the callback runs, so the callback already sees
                // loading as false.
                viewModel.getLoading().setValue(Boolean.FALSE);
                // The cast throws ClassCastException unless the view model also extends
                // BaseViewModel.
                if (!((BaseViewModel) viewModel).isCancelHandled()) {
                    navigationCallback.invoke();
                    return;
                }
                return;
            }
            default: {
                BaseViewModel2 viewModel = this.viewModel;
                Function0 navigationCallback = this.onCancel;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(navigationCallback, "$doOnCancel");
                viewModel.getActionLoading().setValue(Boolean.FALSE);
                if (!((BaseViewModel) viewModel).isCancelHandled()) {
                    navigationCallback.invoke();
                    return;
                }
                return;
            }
        }
    }
}
