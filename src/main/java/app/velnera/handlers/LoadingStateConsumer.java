/*
 * Sets the view model's loading value. Mode 0 expects the Disposable handed out on subscription
 * and sets loading to true, while any other mode ignores its argument and sets loading to false.
 */
package app.velnera.handlers;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.BaseViewModel2;

public final class LoadingStateConsumer implements Consumer {

    public final int mode;
    public final BaseViewModel2 viewModel;

    public LoadingStateConsumer(BaseViewModel2 viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
            case 0: {
                BaseViewModel2 viewModel = this.viewModel;
                // The cast makes any value other than a Disposable or null throw
                // ClassCastException.
                Disposable releasable = (Disposable) value;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                viewModel.getLoading().setValue(Boolean.TRUE);
                return;
            }
            default: {
                BaseViewModel2 viewModel = this.viewModel;
                // This branch has no cast, so it accepts any value, including null.
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                viewModel.getLoading().setValue(Boolean.FALSE);
                return;
            }
        }
    }
}
