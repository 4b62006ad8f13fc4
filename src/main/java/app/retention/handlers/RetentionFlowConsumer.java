/*
 * Feeds values from an RxJava stream into MyServicesRetentionViewModel, with the branch fixed by
 * the kind given at construction: kind 0 expects a Throwable, and any other kind expects a List of
 * retention items.
 */
package app.retention.handlers;

import hu.ixvoza.apps.myvodafone.ui.myservicesretention.MyServicesRetentionViewModel;

import java.util.List;

public final class RetentionFlowConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final MyServicesRetentionViewModel viewModel;

    public RetentionFlowConsumer(MyServicesRetentionViewModel model, int i) {
        this.kind = i;
        this.viewModel = model;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Loading failed: log and switch to the error state
                timber.log.Timber.d((Throwable) obj);
                this.viewModel.viewStateRelay.d(MyServicesRetentionViewModel.RetentionViewState.Error.INSTANCE);
                return;
            // Every kind except 0 lands here and casts the value to a List for
            // retentionItemsLiveData; a value of another type throws ClassCastException.
            default:
                this.viewModel.retentionItemsLiveData.k((List) obj);
                return;
        }
    }
}
