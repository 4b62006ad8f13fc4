/*
 * Routes a value by the caseIndex fixed at construction, so one class can serve as the success,
 * error and dialog subscriber for a view model. Each case casts the value to its own type
 * (SimInfo, Throwable or SimDialogState) and throws ClassCastException on a mismatch. stateRelay
 * carries the SIM state, while state2 receives the dialog state.
 */
package app.simcard;

import hu.ixvoza.apps.models.product.SimInfo;
import hu.ixvoza.apps.myvodafone.ui.myservicesdevicessim.MyServicesDevicesSimViewModel;

import app.logging.Logger2;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.functions.Consumer;

import sim.SimDialogState;

/**
 * Shared consumer for the SIM view model: case 0 publishes loaded SIM info, case 1 logs an error and
 * publishes the empty state, any other case shows the given dialog state.
 */
public final class SimViewModelConsumer implements Consumer {
    public final int caseIndex;
    public final MyServicesDevicesSimViewModel viewModel;

    public SimViewModelConsumer(MyServicesDevicesSimViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        int caseIndex = this.caseIndex;
        MyServicesDevicesSimViewModel viewModel = this.viewModel;
        switch (caseIndex) {
            case 0:
                SimInfo simInfo = (SimInfo) value;
                BehaviorSubject<MyServicesDevicesSimViewModel.SimState> stateRelay = viewModel.stateRelay;
                stateRelay.onNext(new MyServicesDevicesSimViewModel.SimState.Loaded(simInfo));
                break;
            case 1:
                Throwable throwable = (Throwable) value;
                Logger2.forest.e(throwable);
                // After logging, Empty replaces any earlier state on the relay, so new subscribers
                // no longer receive the loaded info.
                viewModel.stateRelay.onNext(MyServicesDevicesSimViewModel.SimState.Empty.INSTANCE);
                break;
            default:
                SimDialogState simDialogState = (SimDialogState) value;
                viewModel.state2.setValue(simDialogState);
        }

    }
}
