package allavo;

import actions.ButtonAction;
import app.myservices.addon.MyServicesAllaVoResult;
import app.analytics4.EventRecorder;
import hu.ixvoza.apps.models.common.Money;
import hu.ixvoza.apps.models.common.OperationResult;
import hu.ixvoza.apps.models.datapurchase.AddonBase;
import hu.ixvoza.apps.models.datapurchase.AllaVoResponse;
import hu.ixvoza.apps.myvodafone.service.accessories.ClientServiceIllegalStateException;
import hu.ixvoza.apps.myvodafone.ui.myservicesaddonoperationresult.MyServicesAllaVoResultViewModel;
import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * Kind 0 handles a response, kind 1 an error, and any other kind only pushes the response into the
 * operation subject.
 */
public final class AddonResponseConsumer implements Consumer {
    // Selects which of the callback bodies runs.
    public final int kind;
    public final MyServicesAllaVoResultViewModel viewModel;

    public AddonResponseConsumer(MyServicesAllaVoResultViewModel myServicesAllaVoResultViewModel, int i) {
        this.kind = i;
        this.viewModel = myServicesAllaVoResultViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Double value;
        Money price;
        int i = this.kind;
        Double d = null;
        if (i == 0) {
            MyServicesAllaVoResultViewModel myServicesAllaVoResultViewModel = this.viewModel;
            AllaVoResponse it = (AllaVoResponse) obj;
            OperationResult result = it.getResult();
            OperationResult operationResult = OperationResult.SUCCESS;
            // Page tracking happens only for a successful result and only when the tracker reports
            // a prepaid or postpaid user.
            if (result == operationResult && myServicesAllaVoResultViewModel.pageTracker.isPrepaidOrPostpaid()) {
                myServicesAllaVoResultViewModel.pageTracker.trackPage("Success Activation Data", false);
            }
            myServicesAllaVoResultViewModel.operationResultData.setValue(it.getResult());
            ButtonAction.AddonAction addonAction = ButtonAction.AddonAction.ACTIVATE;
            ButtonAction.AddonAction addonAction2 = ButtonAction.AddonAction.DEACTIVATE;
            // This reads the result set earlier on the same view model, so which event gets
            // recorded depends on that having already happened; a null value takes the non-error
            // branch.
            MyServicesAllaVoResult d2 = myServicesAllaVoResultViewModel.resultData.getValue();
            if (d2 != null && d2.isErrorState) {
                ButtonAction.AddonAction addonAction3 = myServicesAllaVoResultViewModel.addonAction;
                if (addonAction3 == addonAction) {
                    EventRecorder eventRecorder = myServicesAllaVoResultViewModel.eventRecorder;
                    AddonBase addonDetail = myServicesAllaVoResultViewModel.args.addon;
                    String name = addonDetail == null ? null : addonDetail.getName();
                    AddonBase addonDetail2 = myServicesAllaVoResultViewModel.args.addon;
                    // Name and price may each be null when the addon or its price is missing; the
                    // recorder is still called with nulls.
                    if (!(addonDetail2 == null || (price = addonDetail2.getPrice()) == null)) {
                        value = price.getValue();
                        d = value;
                    }
                    // Error-state activation is recorded as a score, deactivation as an amount;
                    // the success branch below uses metric and rate instead.
                    eventRecorder.recordScore(name, d, myServicesAllaVoResultViewModel.operationId);
                } else if (addonAction3 == addonAction2) {
                    EventRecorder eventRecorder2 = myServicesAllaVoResultViewModel.eventRecorder;
                    AddonBase addonDetail3 = myServicesAllaVoResultViewModel.args.addon;
                    String name2 = addonDetail3 == null ? null : addonDetail3.getName();
                    AddonBase addonDetail4 = myServicesAllaVoResultViewModel.args.addon;
                    if (!(addonDetail4 == null || (price = addonDetail4.getPrice()) == null)) {
                        value = price.getValue();
                        d = value;
                    }
                    eventRecorder2.recordAmount(name2, d, myServicesAllaVoResultViewModel.operationId);
                }
            } else {
                ButtonAction.AddonAction addonAction4 = myServicesAllaVoResultViewModel.addonAction;
                if (addonAction4 == addonAction) {
                    EventRecorder eventRecorder3 = myServicesAllaVoResultViewModel.eventRecorder;
                    AddonBase addonDetail5 = myServicesAllaVoResultViewModel.args.addon;
                    String name3 = addonDetail5 == null ? null : addonDetail5.getName();
                    AddonBase addonDetail6 = myServicesAllaVoResultViewModel.args.addon;
                    if (!(addonDetail6 == null || (price = addonDetail6.getPrice()) == null)) {
                        value = price.getValue();
                        d = value;
                    }
                    eventRecorder3.recordMetric(name3, d, myServicesAllaVoResultViewModel.operationId);
                } else if (addonAction4 == addonAction2) {
                    EventRecorder eventRecorder4 = myServicesAllaVoResultViewModel.eventRecorder;
                    AddonBase addonDetail7 = myServicesAllaVoResultViewModel.args.addon;
                    String name4 = addonDetail7 == null ? null : addonDetail7.getName();
                    AddonBase addonDetail8 = myServicesAllaVoResultViewModel.args.addon;
                    if (!(addonDetail8 == null || (price = addonDetail8.getPrice()) == null)) {
                        value = price.getValue();
                        d = value;
                    }
                    eventRecorder4.recordRate(name4, d, myServicesAllaVoResultViewModel.operationId);
                }
            }
            // Updated only after recording, so the events above carry the id of the previous
            // operation, not this response's.
            myServicesAllaVoResultViewModel.operationId = it.getId();
        } else if (i != 1) {
            MyServicesAllaVoResultViewModel myServicesAllaVoResultViewModel2 = this.viewModel;
            AllaVoResponse response = (AllaVoResponse) obj;
            myServicesAllaVoResultViewModel2.operationSubject.onNext(response);
        } else {
            MyServicesAllaVoResultViewModel myServicesAllaVoResultViewModel3 = this.viewModel;
            Throwable throwable = (Throwable) obj;
            Timber.Forest.d(throwable);
            // Any error marks the operation failed; only client-service state errors get the extra
            // handling.
            myServicesAllaVoResultViewModel3.operationResultData.setValue(OperationResult.FAILED);
            if (throwable instanceof ClientServiceIllegalStateException) {
                myServicesAllaVoResultViewModel3.handleClientServiceError();
            }
        }
    }
}
