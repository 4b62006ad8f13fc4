/*
 * Handles the outcome of a tariff product operation for the result view model, with the type code
 * choosing the role. For a response it may trigger a survey, publishes the result, and records
 * activation or deactivation success or failure analytics. For an error it publishes FAILED, and
 * otherwise it forwards the response into responseSubject. The analytics branch reads the view
 * model's warning value, so which event is recorded depends on whether that value was set before
 * this runs.
 */
package zenrorio;

import tariff.ProductDetailsRepository;
import hu.ixvoza.apps.models.common.OperationResponse;
import hu.ixvoza.apps.models.common.OperationResult;
import hu.ixvoza.apps.models.product.TariffProductDetails;
import hu.ixvoza.apps.models.product.TariffProductOperationResponse;
import hu.ixvoza.apps.myvodafone.service.accessories.ClientServiceIllegalStateException;
import hu.ixvoza.apps.myvodafone.ui.myservicescustomizetariffoperationresult.ZenroRioOperationResultViewModel;

import app.tracking.TnpsAnalyticsManager;
import app.brirono.ZenroRioOperationResult;

public final class ZenroRioResponseConsumer
implements io.reactivex.functions.Consumer {
    public final int type;
    public final ZenroRioOperationResultViewModel viewModel;

    public ZenroRioResponseConsumer(ZenroRioOperationResultViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    // 0: operation response to track, 1: operation failed, otherwise: response to forward
    @Override
    public final void accept(Object object) {
        switch (this.type) {
            case 0: {
                OperationResponse response = (TariffProductOperationResponse)object;
                OperationResult result = response.getResult();
                OperationResult success = OperationResult.SUCCESS;
                // The survey is triggered only for a SUCCESS result and only while the manager
                // reports itself enabled.
                if (result == success) {
                    TnpsAnalyticsManager tnpsAnalyticsManager = this.viewModel.tnpsAnalyticsManager;
                    if (tnpsAnalyticsManager.isEnabled()) {
                        tnpsAnalyticsManager.triggerSurvey("My product and services", false);
                    }
                }
                // The result is published before any analytics run, including a null result.
                this.viewModel.getResult().setValue(response.getResult());
                ProductDetailsRepository.ProductAction deactivate = ProductDetailsRepository.ProductAction.DEACTIVATE;
                ProductDetailsRepository.ProductAction activate = ProductDetailsRepository.ProductAction.ACTIVATE;
                // Failure tracking follows the warning state's error flag, not the response
                // result. A null warning counts as success, so success events are recorded if the
                // warning has not been set yet.
                ZenroRioOperationResult state = this.viewModel.getWarning().getValue();
                boolean failure = state != null && state.isErrorState();
                // Stays null, so a missing product details object sends a null name to the
                // tracker.
                String name = null;
                if (failure) {
                    // An operation that is neither ACTIVATE nor DEACTIVATE, including null,
                    // records no event.
                    ProductDetailsRepository.ProductAction pendingOperation = this.viewModel.operation;
                    if (pendingOperation == activate) {
                        TariffProductDetails details = this.viewModel.operationService.details;
                        this.viewModel.analyticsManager.trackActivationFailure(details != null ? details.getName() : name);
                    } else if (pendingOperation == deactivate) {
                        TariffProductDetails details = this.viewModel.operationService.details;
                        this.viewModel.analyticsManager.trackDeactivationFailure(details != null ? details.getName() : name);
                    }
                } else {
                    ProductDetailsRepository.ProductAction pendingOperation = this.viewModel.operation;
                    if (pendingOperation == activate) {
                        TariffProductDetails details = this.viewModel.operationService.details;
                        this.viewModel.analyticsManager.trackActivationSuccess(details != null ? details.getName() : name);
                    } else if (pendingOperation == deactivate) {
                        TariffProductDetails details = this.viewModel.operationService.details;
                        this.viewModel.analyticsManager.trackDeactivationSuccess(details != null ? details.getName() : name);
                    }
                }
                return;
            }
            case 1: {
                Throwable throwable = (Throwable)object;
                timber.log.Timber.d(throwable);
                // Any error marks the result FAILED; only ClientServiceIllegalStateException gets
                // the view model's extra handling.
                this.viewModel.getResult().setValue(OperationResult.FAILED);
                if (throwable instanceof ClientServiceIllegalStateException) {
                    this.viewModel.handleClientServiceIllegalState();
                }
                return;
            }
            default: {
                TariffProductOperationResponse tariffProductOperationResponse = (TariffProductOperationResponse)object;
                // Passes the response on to whatever listens on responseSubject.
                this.viewModel.responseSubject.onNext(tariffProductOperationResponse);
                return;
            }
        }
    }
}
