/*
 * Turns RxJava values into MyServicesRetentionViewModel state according to the kind chosen at
 * construction. Kind 0 wraps an incoming RetentionInfo as a Loaded view state for viewStateRelay.
 * Any other kind reads a view state and derives the retention type for retentionTypeLiveData.
 */
package app.retention.handlers;

import hu.ixvoza.apps.models.retention.RetentionInfo;
import hu.ixvoza.apps.myvodafone.ui.myservicesretention.MyServicesRetentionViewModel;

public final class RetentionInfoConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final MyServicesRetentionViewModel viewModel;

    public RetentionInfoConsumer(MyServicesRetentionViewModel model, int i) {
        this.kind = i;
        this.viewModel = model;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.viewModel.viewStateRelay.d(new MyServicesRetentionViewModel.RetentionViewState.Loaded((RetentionInfo) obj));
                return;
            default:
                {
                    // A value that is not a RetentionViewState throws ClassCastException here, and
                    // an Error state, for example, yields a null retention type.
                    MyServicesRetentionViewModel.RetentionViewState state = (MyServicesRetentionViewModel.RetentionViewState) obj;
                    // Only a loaded state carries a retention type
                    this.viewModel.retentionTypeLiveData.k(state instanceof MyServicesRetentionViewModel.RetentionViewState.Loaded
                            ? ((MyServicesRetentionViewModel.RetentionViewState.Loaded) state).retentionInfo.getRetentionType() : null);
                    return;
                }
        }
    }
}
