/*
 * Handles the outcome of an add-on operation for the result view model, with kind choosing the
 * role. Kind 0 takes a response, publishes its result, stores its id as pendingKey and records one
 * analytics event chosen by whether errorStateLiveData holds an error state and whether the
 * operation is ACTIVATE or DEACTIVATE. Kind 1 takes a Throwable, logs it, publishes FAILED and may
 * show an illegal-state error. Any other kind pushes the response into responseSubject. Kind 0
 * reads errorStateLiveData, so the event it records depends on the state set there before it runs.
 */
package allavo;

import myservices.AllaVoService;
import app.myservices.addon.MyServicesAllaVoResult;
import app.analytics4.EventRecorder;
import hu.ixvoza.apps.models.common.Money;
import hu.ixvoza.apps.models.common.OperationResult;
import hu.ixvoza.apps.models.datapurchase.AddonBase;
import hu.ixvoza.apps.models.datapurchase.AllaVoResponse;
import hu.ixvoza.apps.myvodafone.service.accessories.ClientServiceIllegalStateException;
import hu.ixvoza.apps.myvodafone.ui.myservicesaddonoperationresult.MyServicesAllaVoResultViewModel;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class AddonResponseConsumer implements Consumer {
    // Selects which of the callback bodies runs.
    public final int kind;
    /**
     * Every kind reads and writes this view model's live data, subject, analytics recorder and
     * pendingKey.
     */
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
        // Price passed to the analytics event. It stays null when there is no add-on or no price,
        // and at most one branch sets it per call.
        Double d = null;
        if (i == 0) {
            MyServicesAllaVoResultViewModel myServicesAllaVoResultViewModel = this.viewModel;
            AllaVoResponse it = (AllaVoResponse) obj;
            OperationResult result = it.getResult();
            OperationResult operationResult = OperationResult.SUCCESS;
            // The page is tracked only on SUCCESS and only for a mobile subscription. The steps
            // below run for every result.
            if (result == operationResult && myServicesAllaVoResultViewModel.tnpsAnalyticsManager.isMobileSubscription()) {
                myServicesAllaVoResultViewModel.tnpsAnalyticsManager.trackPage("Success Activation Data", false);
            }
            myServicesAllaVoResultViewModel.operationResultLiveData.setValue(it.getResult());
            // The events below carry this response's id.
            myServicesAllaVoResultViewModel.pendingKey = it.getId();
            AllaVoService.AddonAction addonAction = AllaVoService.AddonAction.ACTIVATE;
            AllaVoService.AddonAction addonAction2 = AllaVoService.AddonAction.DEACTIVATE;
            // This is the state stored earlier in errorStateLiveData, for example by
            // OperationStateConsumer kind 0. A null value counts as no error state.
            MyServicesAllaVoResult d2 = myServicesAllaVoResultViewModel.errorStateLiveData.getValue();
            // In the error state, ACTIVATE records recordScore and DEACTIVATE records
            // recordAmount. Any other operation, including null, records nothing.
            if (d2 != null && d2.isErrorState()) {
                AllaVoService.AddonAction addonAction3 = myServicesAllaVoResultViewModel.operation;
                if (addonAction3 == addonAction) {
                    EventRecorder eventRecorder = myServicesAllaVoResultViewModel.myServicesAnalyticsManager;
                    // getAddonBase is called once for the name and again for the price, each with
                    // its own null check. A missing add-on gives a null name and a null price
                    // instead of failing.
                    AddonBase addonDetail = myServicesAllaVoResultViewModel.myServicesAllaVoService.getAddonBase();
                    String name = addonDetail == null ? null : addonDetail.getName();
                    AddonBase addonDetail2 = myServicesAllaVoResultViewModel.myServicesAllaVoService.getAddonBase();
                    // Example: if the price's getValue returns 990.0, then d is 990.0. A null
                    // add-on or a null price leaves d null.
                    if (!(addonDetail2 == null || (price = addonDetail2.getPrice()) == null)) {
                        value = price.getValue();
                        d = value;
                    }
                    eventRecorder.recordScore(name, d, myServicesAllaVoResultViewModel.pendingKey);
                } else if (addonAction3 == addonAction2) {
                    EventRecorder eventRecorder2 = myServicesAllaVoResultViewModel.myServicesAnalyticsManager;
                    AddonBase addonDetail3 = myServicesAllaVoResultViewModel.myServicesAllaVoService.getAddonBase();
                    String name2 = addonDetail3 == null ? null : addonDetail3.getName();
                    AddonBase addonDetail4 = myServicesAllaVoResultViewModel.myServicesAllaVoService.getAddonBase();
                    if (!(addonDetail4 == null || (price = addonDetail4.getPrice()) == null)) {
                        value = price.getValue();
                        d = value;
                    }
                    eventRecorder2.recordAmount(name2, d, myServicesAllaVoResultViewModel.pendingKey);
                }
            } else {
                // Outside the error state, ACTIVATE records recordMetric and DEACTIVATE records
                // recordRate. The name, price and pendingKey are looked up the same way.
                AllaVoService.AddonAction addonAction4 = myServicesAllaVoResultViewModel.operation;
                if (addonAction4 == addonAction) {
                    EventRecorder eventRecorder3 = myServicesAllaVoResultViewModel.myServicesAnalyticsManager;
                    AddonBase addonDetail5 = myServicesAllaVoResultViewModel.myServicesAllaVoService.getAddonBase();
                    String name3 = addonDetail5 == null ? null : addonDetail5.getName();
                    AddonBase addonDetail6 = myServicesAllaVoResultViewModel.myServicesAllaVoService.getAddonBase();
                    if (!(addonDetail6 == null || (price = addonDetail6.getPrice()) == null)) {
                        value = price.getValue();
                        d = value;
                    }
                    eventRecorder3.recordMetric(name3, d, myServicesAllaVoResultViewModel.pendingKey);
                } else if (addonAction4 == addonAction2) {
                    EventRecorder eventRecorder4 = myServicesAllaVoResultViewModel.myServicesAnalyticsManager;
                    AddonBase addonDetail7 = myServicesAllaVoResultViewModel.myServicesAllaVoService.getAddonBase();
                    String name4 = addonDetail7 == null ? null : addonDetail7.getName();
                    AddonBase addonDetail8 = myServicesAllaVoResultViewModel.myServicesAllaVoService.getAddonBase();
                    if (!(addonDetail8 == null || (price = addonDetail8.getPrice()) == null)) {
                        value = price.getValue();
                        d = value;
                    }
                    eventRecorder4.recordRate(name4, d, myServicesAllaVoResultViewModel.pendingKey);
                }
            }
        } else if (i != 1) {
            MyServicesAllaVoResultViewModel myServicesAllaVoResultViewModel2 = this.viewModel;
            AllaVoResponse response = (AllaVoResponse) obj;
            myServicesAllaVoResultViewModel2.responseSubject.onNext(response);
        } else {
            MyServicesAllaVoResultViewModel myServicesAllaVoResultViewModel3 = this.viewModel;
            Throwable throwable = (Throwable) obj;
            // Every Throwable is logged and turns the result into FAILED. Only
            // ClientServiceIllegalStateException also calls showIllegalStateError.
            Timber.d(throwable);
            myServicesAllaVoResultViewModel3.operationResultLiveData.setValue(OperationResult.FAILED);
            if (throwable instanceof ClientServiceIllegalStateException) {
                myServicesAllaVoResultViewModel3.showIllegalStateError();
            }
        }
    }
}
