package app.velnera.handlers;

import actions.ActionFunctions;
import functions.NavigationCallback;
import runtime.Checks;
import viewmodel.BaseViewModel;
import viewmodel.BaseViewModel2;

/**
 * Cancel handler whose mode picks which loading flag is cleared before the cancel callback.
 */
public final class CancelRunnable implements ActionFunctions {

    public final int mode;
    public final BaseViewModel2 viewModel;
    public final NavigationCallback onCancel;

    public CancelRunnable(BaseViewModel2 viewModel, NavigationCallback onCancel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.onCancel = onCancel;
    }

    @Override
    public final void run() {
        // Mode 0 clears the loading flag; any other value clears the action-loading flag.
        switch (this.mode) {
            case 0: {
                BaseViewModel2 viewModel = this.viewModel;
                NavigationCallback navigationCallback = this.onCancel;
                Checks.checkParameterNotNull(viewModel, "$viewModel");
                Checks.checkParameterNotNull(navigationCallback, "$doOnCancel");
                // Loading is cleared first so the flag is reset even when the cancel is already
                // handled.
                viewModel.getLoading().setValue(Boolean.FALSE);
                // The cancel callback runs only when the view model has not handled the cancel
                // itself.
                if (!((BaseViewModel) viewModel).isCancelHandled()) {
                    navigationCallback.invoke();
                    return;
                }
                return;
            }
            default: {
                BaseViewModel2 viewModel = this.viewModel;
                NavigationCallback navigationCallback = this.onCancel;
                Checks.checkParameterNotNull(viewModel, "$viewModel");
                Checks.checkParameterNotNull(navigationCallback, "$doOnCancel");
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
