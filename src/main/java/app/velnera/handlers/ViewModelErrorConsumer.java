/*
 * Turns off a loading indicator on the view model when called: mode 0 clears loading, and any
 * other mode clears actionLoading.
 */
package app.velnera.handlers;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.BaseViewModel2;

public final class ViewModelErrorConsumer implements Consumer {

    public final int mode;
    public final BaseViewModel2 viewModel;

    public ViewModelErrorConsumer(BaseViewModel2 viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
            case 0: {
                BaseViewModel2 viewModel = this.viewModel;
                // Mode 0 casts its value to Throwable, so a value of another type throws
                // ClassCastException before the flag changes; null passes the cast.
                Throwable throwable = (Throwable) value;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                viewModel.getLoading().setValue(Boolean.FALSE);
                return;
            }
            default: {
                BaseViewModel2 viewModel = this.viewModel;
                // This branch has no cast, so it accepts any value.
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                viewModel.getActionLoading().setValue(Boolean.FALSE);
                return;
            }
        }
    }
}
