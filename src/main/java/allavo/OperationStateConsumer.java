package allavo;

import app.myservices.addon.MyServicesAllaVoResult;
import formatting.MsisdnFormatter;
import hu.ixvoza.apps.myvodafone.ui.myservicesaddonoperationresult.MyServicesAllaVoResultViewModel;
import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * Kind 0 handles a mapped result; any other kind treats the value as an error and forwards it to
 * the operation subject.
 */
public final class OperationStateConsumer implements Consumer {
    // Selects which of the callback bodies runs.
    public final int kind;
    public final MyServicesAllaVoResultViewModel viewModel;

    public OperationStateConsumer(MyServicesAllaVoResultViewModel myServicesAllaVoResultViewModel, int i) {
        this.kind = i;
        this.viewModel = myServicesAllaVoResultViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                MyServicesAllaVoResultViewModel model = this.viewModel;
                MyServicesAllaVoResult result = (MyServicesAllaVoResult) obj;
                // The result is published before the done event fires, so observers of the event
                // already see the new value.
                model.resultData.setValue(result);
                model.operationDoneEvent.call();
                // Recomputed on every success, from the session's current MSISDN.
                model.formattedMsisdn = MsisdnFormatter.formatWithDefaults(MsisdnFormatter.INSTANCE, model.userSession.getMsisdn(), null, null, 6);
                return;
            }
            default: {
                MyServicesAllaVoResultViewModel model = this.viewModel;
                Throwable throwable = (Throwable) obj;
                Timber.Forest.d(throwable);
                model.operationSubject.onError(throwable);
                return;
            }
        }
    }
}
