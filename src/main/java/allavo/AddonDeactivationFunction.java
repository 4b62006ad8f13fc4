/*
 * Starts the deactivation call for one add-on id, using the view model's client nonce, and hands
 * success and failure each to an AddonStateMapper.
 */
package allavo;

import hu.ixvoza.apps.myvodafone.ui.myservicesaddonoperationresult.MyServicesAllaVoResultViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs the add-on's deactivation for the result screen: the answer goes into the view model's
 * response subject (AddonStateMapper kind 1), an error into the same subject as a failure (kind 0).
 */
public final class AddonDeactivationFunction implements Function1<String, Unit> {
    public final MyServicesAllaVoResultViewModel viewModel;

    public AddonDeactivationFunction(MyServicesAllaVoResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(String id) {
        // The subscription is registered through addDisposable; the caller gets nothing back but
        // Unit.
        viewModel.addDisposable(viewModel.myServicesAllaVoService.deactivateAddon(viewModel.getClientNonce(), id)
                .subscribe(new AddonStateMapper(viewModel, 1), new AddonStateMapper(viewModel, 0)));
        return Unit.INSTANCE;
    }
}
