/*
 * Consumes RxJava emissions for a ZenroRioDetailsViewModel. Kind 0 stores each TariffDetails in
 * the view model's tariff details holder. Any other kind passes the error to Logger2.forest.e and
 * pushes the Empty state into configSubject.
 */
package app.midevio;

import app.logging.Logger2;

import hu.ixvoza.apps.myvodafone.ui.myservicescustomizetariffdetails.ZenroRioDetailsViewModel;

import io.reactivex.functions.Consumer;

import app.tariff.TariffDetails;

public final class TariffDetailsConsumer implements Consumer {

    public final int kind;
    public final ZenroRioDetailsViewModel viewModel;

    public TariffDetailsConsumer(ZenroRioDetailsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Kind is fixed at construction, so an instance handles either values or errors. A value
        // of the other type fails with ClassCastException at the cast.
        switch (kind) {
            case 0: {
                ZenroRioDetailsViewModel viewModel = this.viewModel;
                TariffDetails tariffDetails = (TariffDetails) obj;
                viewModel.getTariffDetails().setValue(tariffDetails);
                return;
            }
            default: {
                ZenroRioDetailsViewModel viewModel = this.viewModel;
                Throwable throwable = (Throwable) obj;
                Logger2.forest.e(throwable);
                viewModel.configSubject.onNext(ZenroRioDetailsViewModel.TariffDetailsState.Empty.INSTANCE);
                return;
            }
        }
    }
}
