/*
 * Links payment settings to NormeTorViewModel's streams. As a Consumer it publishes received
 * settings as a LoadedState. As a Function it turns a settings state into the view model's
 * sections through buildSections.
 */
package app.payment4;

import hu.ixvoza.apps.models.payment.PaymentSettings;
import hu.ixvoza.apps.myvodafone.ui.normetor.NormeTorViewModel;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;

public final class PaymentSettingsHandler implements Consumer, Function {

    public final NormeTorViewModel viewModel;

    public PaymentSettingsHandler(NormeTorViewModel vm) {
        viewModel = vm;
    }

    @Override
    public void accept(Object input) {
        NormeTorViewModel viewModel = this.viewModel;
        PaymentSettings paymentSettings = (PaymentSettings) input;
        viewModel.paymentSettingsSource.onNext(new NormeTorViewModel.SettingsState.LoadedState(paymentSettings));
    }

    @Override
    public Object apply(Object state) {
        // The input must be a SettingsState, the type pushed into paymentSettingsSource; anything
        // else throws ClassCastException.
        return viewModel.buildSections((NormeTorViewModel.SettingsState) state);
    }
}
