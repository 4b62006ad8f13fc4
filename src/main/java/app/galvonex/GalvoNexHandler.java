/*
 * Serves as one RxJava Consumer for three view-model callbacks, with action choosing among them.
 * Action 0 publishes a fetched spend as a Loaded state on stateSubject. Action 1 logs the error
 * and publishes Empty. Any other action stores a mapped GalvoNex2 through getState().setValue, so
 * the same class covers the load, the failure and the display update.
 */
package app.galvonex;

import io.reactivex.functions.Consumer;
import app.logging.Logger2;
import app.myservices.spend.GalvoNex2;
import io.reactivex.subjects.BehaviorSubject;
import app.util.NullSafety;
import hu.ixvoza.apps.models.product.GalvoNex;
import hu.ixvoza.apps.myvodafone.ui.myservicescurrentspend.MyServicesGalvoNexViewModel;

// Handles one of the view model's events, chosen by action.
public final class GalvoNexHandler implements Consumer {

    /**
     * Fixed at construction, so each instance always takes the same branch of accept.
     */
    public final int action;

    public final MyServicesGalvoNexViewModel viewModel;

    public GalvoNexHandler(MyServicesGalvoNexViewModel myServicesGalvoNexViewModel, int i) {
        this.action = i;
        this.viewModel = myServicesGalvoNexViewModel;
    }

    /**
     * The argument type must fit the action: 0 takes a GalvoNex, 1 a Throwable, and any other
     * value a GalvoNex2. A mismatch fails at the cast.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                MyServicesGalvoNexViewModel viewModel = this.viewModel;
                GalvoNex galvoNex = (GalvoNex) obj;
                // The view-model check and the non-null check on the spend both run before onNext,
                // so a Loaded state is built only around a checked spend.
                NullSafety.checkParameterNotNull(viewModel, "this$0");
                BehaviorSubject<MyServicesGalvoNexViewModel.GalvoNexState> behaviorSubject = viewModel.stateSubject;
                NullSafety.checkExpressionNotNull(galvoNex, "it");
                behaviorSubject.onNext(new MyServicesGalvoNexViewModel.GalvoNexState.Loaded(galvoNex));
                return;
            case 1:
                MyServicesGalvoNexViewModel viewModelOnError = this.viewModel;
                Throwable error = (Throwable) obj;
                NullSafety.checkParameterNotNull(viewModelOnError, "this$0");
                Logger2.forest.e(error);
                // Empty is published after logging, so stateSubject subscribers see the failure as
                // an empty state, not as an error event.
                viewModelOnError.stateSubject.onNext(MyServicesGalvoNexViewModel.GalvoNexState.Empty.INSTANCE);
                return;
            default:
                MyServicesGalvoNexViewModel viewModelOnState = this.viewModel;
                GalvoNex2 spendState = (GalvoNex2) obj;
                NullSafety.checkParameterNotNull(viewModelOnState, "this$0");
                // Writes the display data straight into the holder returned by getState(), not
                // through stateSubject.
                viewModelOnState.getState().setValue(spendState);
                return;
        }
    }
}
