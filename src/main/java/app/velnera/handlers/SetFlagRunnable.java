/*
 * When run, publishes a new Triple of false, true and the flag fixed at construction to the view
 * model's dialog state, after checking only that the view model is not null.
 */
package app.velnera.handlers;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import viewmodel.BaseViewModel2;

public final class SetFlagRunnable implements Action {

    public final BaseViewModel2 viewModel;
    public final boolean flag;

    public SetFlagRunnable(BaseViewModel2 viewModel, boolean flag) {
        this.viewModel = viewModel;
        this.flag = flag;
    }

    @Override
    public final void run() {
        BaseViewModel2 viewModel = this.viewModel;
        boolean flag = this.flag;
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        // A fresh Triple is built on each run, so every run sets a new object.
        viewModel.getDialogState().setValue(new Triple<>(Boolean.FALSE, Boolean.TRUE, flag));
    }
}
