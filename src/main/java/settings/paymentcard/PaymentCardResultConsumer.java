/*
 * Delivers the outcome of a payment card operation to its result view model, with variant choosing
 * the handler. Variant 0 forwards a Throwable to operationRequest.onError. Any other value stores
 * a NormeTorCardOperationResult in getResultState().
 */
package settings.paymentcard;

import hu.ixvoza.apps.myvodafone.ui.settingspaymentcardoperationresult.NormeTorCardOperationResultViewModel;
import io.reactivex.functions.Consumer;
import settings.payment2.NormeTorCardOperationResult;

public final class PaymentCardResultConsumer implements Consumer {
    // selects which of the handlers in accept runs
    public final int variant;
    public final NormeTorCardOperationResultViewModel viewModel;

    public PaymentCardResultConsumer(NormeTorCardOperationResultViewModel normeTorCardOperationResultViewModel, int i) {
        this.variant = i;
        this.viewModel = normeTorCardOperationResultViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.variant;
        NormeTorCardOperationResultViewModel viewModel = this.viewModel;
        switch (i) {
            // Sends the failure back into operationRequest instead of setting a result state
            // directly.
            case 0:
                Throwable e = (Throwable) obj;
                viewModel.operationRequest.onError(e);
                return;
            // The default branch expects a finished NormeTorCardOperationResult, the type
            // PaymentCardResultMapper.apply produces, and publishes it with setValue.
            default:
                NormeTorCardOperationResult result = (NormeTorCardOperationResult) obj;
                viewModel.getResultState().setValue(result);
                return;
        }
    }
}
