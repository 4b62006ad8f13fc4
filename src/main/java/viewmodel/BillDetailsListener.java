/*
 * An RxJava consumer whose behaviour is chosen by kind. Kind 0 publishes a received list to
 * billsLiveData. Any other kind treats the value as a Throwable, logs it and pushes ErrorState
 * into stateSubject.
 */
package viewmodel;

import hu.ixvoza.apps.myvodafone.ui.billdetails.BillDetailsViewModel;

import java.util.List;

public final class BillDetailsListener implements io.reactivex.functions.Consumer {
    /**
     * Only 0 selects the list path; every other value selects the error path.
     */
    public final int kind;

    public final BillDetailsViewModel viewModel;

    public BillDetailsListener(final BillDetailsViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default: {
                final BillDetailsViewModel viewModel = this.viewModel;
                final Throwable error = (Throwable) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The error is handed to Timber.d and then the screen switches to the ErrorState
                // state instead of rethrowing.
                timber.log.Timber.d(error);
                viewModel.stateSubject.onNext(BillDetailsViewModel.BillDetailsState.ErrorState.INSTANCE);
                break;
            }
            case 0: {
                final BillDetailsViewModel viewModel = this.viewModel;
                // With kind 0, a value that is not a List throws ClassCastException here.
                final List list = (List) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.billsLiveData.setValue(list);
                break;
            }
        }
    }
}
