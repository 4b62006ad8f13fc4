/*
 * Combines the loading updates of LoadingStateConsumer and ViewModelErrorConsumer under three
 * modes. Mode 0 takes a Throwable and sets loading to false. Mode 1 takes the Disposable from
 * subscription and sets loading to true. Any other mode takes a Throwable and sets actionLoading
 * to false.
 */
package app.velnera.handlers;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.BaseViewModel2;

public final class ViewModelStateConsumer implements Consumer {

    public final int mode;
    public final BaseViewModel2 viewModel;

    public ViewModelStateConsumer(BaseViewModel2 viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
            case 0: {
                BaseViewModel2 viewModel = this.viewModel;
                // Every branch with a cast casts its value first, so a value of the wrong type
                // throws ClassCastException before the flag is set; null passes each cast.
                Throwable throwable = (Throwable) value;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                viewModel.getLoading().setValue(Boolean.FALSE);
                return;
            }
            case 1: {
                BaseViewModel2 viewModel = this.viewModel;
                Disposable releasable = (Disposable) value;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                viewModel.getLoading().setValue(Boolean.TRUE);
                return;
            }
            // Any mode other than 0 and 1 lands here, not only 2.
            default: {
                BaseViewModel2 viewModel = this.viewModel;
                Throwable throwable = (Throwable) value;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                viewModel.getActionLoading().setValue(Boolean.FALSE);
                return;
            }
        }
    }
}
