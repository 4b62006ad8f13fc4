/*
 * Callback for a MyServicesDalviNexViewModel whose kind picks its role. Kind 0 takes a finished
 * MyServicesDalviNex display model and sets it as the value of dalviNexLiveData. Any other kind
 * logs a Throwable and pushes the Empty state into the state subject, the same as the error branch
 * of DalviNexMapper.
 */
package app.dalvinex;

import io.reactivex.functions.Consumer;

import hu.ixvoza.apps.myvodafone.ui.myservicesaddondetails.MyServicesDalviNexViewModel;

import app.logging.Logger2;

import myservices.MyServicesDalviNex;

public final class DalviNexObserver implements Consumer {
    /**
     * 0 for display models, any other value for errors.
     */
    public final int kind;
    public final MyServicesDalviNexViewModel viewModel;

    public DalviNexObserver(MyServicesDalviNexViewModel myServicesDalviNexViewModel, int i) {
        this.kind = i;
        this.viewModel = myServicesDalviNexViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                MyServicesDalviNexViewModel myServicesDalviNexViewModel = this.viewModel;
                MyServicesDalviNex myServicesDalviNex = (MyServicesDalviNex) obj;
                myServicesDalviNexViewModel.dalviNexLiveData.setValue(myServicesDalviNex);
                return;
            default:
                MyServicesDalviNexViewModel viewModelOnError = this.viewModel;
                Throwable exception = (Throwable) obj;
                Logger2.LogTree logger2 = Logger2.forest;
                logger2.d(exception);
                viewModelOnError.stateSubject.onNext(MyServicesDalviNexViewModel.DalviNexState.Empty.INSTANCE);
                return;
        }
    }
}
