/*
 * Maps a tariff operation response to the ZenroRioOperationResult shown on the result screen, and
 * also forwards responses or errors into the view model's responseSubject. apply() combines the
 * response result with the view model's pending operation. SUCCESS and FAILED get their icon,
 * title, description and button texts from localizationHelper, other or null results use
 * ZenroRioOperationResult.forOperationResult, and a missing operation gives a blank warning state.
 * The type code only affects accept(); apply() ignores it.
 */
package zenrorio;

import tariff.ProductDetailsRepository;
import hu.ixvoza.apps.models.common.OperationResponse;
import hu.ixvoza.apps.models.common.OperationResult;
import hu.ixvoza.apps.models.product.TariffProductOperationResponse;
import hu.ixvoza.apps.myvodafone.ui.myservicescustomizetariffoperationresult.ZenroRioOperationResultViewModel;

import localization.LocalizationHelper;
import kotlin.NoWhenBranchMatchedException;
import app.brirono.ZenroRioOperationResult;

public final class ZenroRioStateMapper
implements io.reactivex.functions.Function,
io.reactivex.functions.Consumer {
    public final int type;
    public final ZenroRioOperationResultViewModel viewModel;

    public ZenroRioStateMapper(ZenroRioOperationResultViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object object) {
        // The input must be a TariffProductOperationResponse; any other object fails this cast.
        OperationResponse response = (TariffProductOperationResponse)object;
        ProductDetailsRepository.ProductAction action = this.viewModel.operation;
        LocalizationHelper localizationHelper = this.viewModel.localizationHelper;
        ZenroRioOperationResult state;
        // Without a pending operation no texts can be chosen, so the blank warning state at the
        // end is returned.
        if (action != null) {
            OperationResult result = response.getResult();
            // A null result shares the forOperationResult fallback with the default branch below.
            if (result == null) {
                state = ZenroRioOperationResult.forOperationResult(action, localizationHelper);
            } else {
                switch (result) {
                    case SUCCESS: {
                        // Ordinal 0 selects the activation texts, ordinal 1 the deactivation
                        // texts, and any other ordinal throws NoWhenBranchMatchedException.
                        int ordinal = action.ordinal();
                        String title;
                        String description;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            title = localizationHelper.getText("my_services_customize_tariff_operation_result_deactivation_success_title");
                            description = localizationHelper.getText("my_services_customize_tariff_operation_result_deactivation_success_description");
                        } else {
                            title = localizationHelper.getText("my_services_customize_tariff_operation_result_activation_success_title");
                            description = localizationHelper.getText("my_services_customize_tariff_operation_result_activation_success_description");
                        }
                        // The success state uses the tick icon, the close-button text and a last
                        // flag of false, while the failure state uses the warning icon, the
                        // back-button text and true.
                        state = new ZenroRioOperationResult("ic_tick_white_xbig", title, description, true,
                                localizationHelper.getText("my_services_customize_tariff_operation_result_success_close_button_text"), false);
                        break;
                    }
                    case FAILED: {
                        int ordinal = action.ordinal();
                        String title;
                        String errorMessage;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            title = localizationHelper.getText("my_services_customize_tariff_operation_result_deactivation_failure_title");
                            // A server-supplied error message wins; the localized description is
                            // used only when it is null, so an empty message is kept as is.
                            errorMessage = response.getErrorMessage();
                            if (errorMessage == null) {
                                errorMessage = localizationHelper.getText("my_services_customize_tariff_operation_result_deactivation_failure_description");
                            }
                        } else {
                            title = localizationHelper.getText("my_services_customize_tariff_operation_result_activation_failure_title");
                            errorMessage = response.getErrorMessage();
                            if (errorMessage == null) {
                                errorMessage = localizationHelper.getText("my_services_customize_tariff_operation_result_activation_failure_description");
                            }
                        }
                        state = new ZenroRioOperationResult("ic_warning_light_xbig", title, errorMessage, true,
                                localizationHelper.getText("my_services_customize_tariff_operation_result_failure_back_button_text"), true);
                        break;
                    }
                    default: {
                        // Any result other than SUCCESS and FAILED lands here.
                        state = ZenroRioOperationResult.forOperationResult(action, localizationHelper);
                    }
                }
            }
        } else {
            // Warning icon, empty texts, a fourth flag of false and a last flag of true.
            state = new ZenroRioOperationResult("ic_warning_light_xbig", "", "", false, "", true);
        }
        return state;
    }

    // 1: response to forward, otherwise: error to forward
    @Override
    public void accept(Object object) {
        switch (this.type) {
            case 1: {
                TariffProductOperationResponse tariffProductOperationResponse = (TariffProductOperationResponse)object;
                this.viewModel.responseSubject.onNext(tariffProductOperationResponse);
                return;
            }
            default: {
                Throwable throwable = (Throwable)object;
                timber.log.Timber.d(throwable);
                // After being logged at debug level, the error reaches responseSubject's observers
                // through onError instead of as a value.
                this.viewModel.responseSubject.onError(throwable);
                return;
            }
        }
    }
}
