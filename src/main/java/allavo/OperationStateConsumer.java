/*
 * Passes results into the view model. Kind 0 stores a MyServicesAllaVoResult in
 * errorStateLiveData, which AddonResponseConsumer later reads to choose its analytics events.
 * Every other kind logs a Throwable and fails responseSubject with onError.
 */
package allavo;

import app.myservices.addon.MyServicesAllaVoResult;
import hu.ixvoza.apps.myvodafone.ui.myservicesaddonoperationresult.MyServicesAllaVoResultViewModel;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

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
                model.errorStateLiveData.setValue(result);
                return;
            }
            default: {
                MyServicesAllaVoResultViewModel model = this.viewModel;
                Throwable throwable = (Throwable) obj;
                Timber.d(throwable);
                // After onError the subject is finished, so later responses pushed into it are
                // dropped.
                model.responseSubject.onError(throwable);
                return;
            }
        }
    }
}
