/*
 * Turns an add-on operation response into the MyServicesAllaVoResult that the result screen shows,
 * and also acts as a Consumer on the response stream. apply picks the icon, the localized title
 * and description, and the button text from the response's result and from viewModel.operation. If
 * the operation is null, it returns a warning result whose texts are all empty. As a Consumer,
 * kind 1 forwards a response to responseSubject, and any other kind logs a Throwable and fails
 * responseSubject. apply ignores kind, so every instance maps the same way.
 */
package allavo;

import myservices.AllaVoService;
import app.myservices.addon.MyServicesAllaVoResult;
import hu.ixvoza.apps.models.common.OperationResponse;
import hu.ixvoza.apps.models.common.OperationResult;
import hu.ixvoza.apps.models.datapurchase.AllaVoResponse;
import hu.ixvoza.apps.myvodafone.ui.myservicesaddonoperationresult.MyServicesAllaVoResultViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;
import localization.LocalizationHelper;
import timber.log.Timber;

public final class AddonStateMapper implements Function, Consumer {
    // Selects which of the callback bodies runs.
    public final int kind;
    public final MyServicesAllaVoResultViewModel viewModel;

    public AddonStateMapper(MyServicesAllaVoResultViewModel myServicesAllaVoResultViewModel, int i) {
        this.kind = i;
        this.viewModel = myServicesAllaVoResultViewModel;
    }

    @Override
    public Object apply(Object obj) {
        MyServicesAllaVoResultViewModel viewModel = this.viewModel;
        // The response is cast to AllaVoResponse but only read through OperationResponse methods.
        OperationResponse response = (AllaVoResponse) obj;
        AllaVoService.AddonAction addonAction = viewModel.operation;
        LocalizationHelper localizationHelper = viewModel.localizationHelper;
        MyServicesAllaVoResult operationResult;
        if (addonAction != null) {
            OperationResult result = response.getResult();
            // Maps the result to a case number: null gives -1, SUCCESS gives 1, PENDING gives 2,
            // and any other value gives 3. Both null and PENDING produce the pending result, so a
            // response without a result is shown as still pending.
            int i = result == null ? -1 : result == OperationResult.SUCCESS ? 1 : result == OperationResult.PENDING ? 2 : 3;
            if (i == -1) {
                operationResult = MyServicesAllaVoResult.createPendingResult(addonAction, localizationHelper);
            } else if (i == 1) {
                // Ordinal 0 takes the activation texts and ordinal 1 the deactivation texts. The
                // choice rests on the constants' positions, and any further constant throws
                // NoWhenBranchMatchedException.
                int ordinal = addonAction.ordinal();
                String title;
                String description;
                if (ordinal == 0) {
                    title = localizationHelper.getString("my_services_add_on_operation_result_activation_success_title");
                    description = localizationHelper.getString("my_services_add_on_operation_result_activation_success_description");
                } else if (ordinal == 1) {
                    title = localizationHelper.getString("my_services_add_on_operation_result_deactivation_success_title");
                    description = localizationHelper.getString("my_services_add_on_operation_result_deactivation_success_description");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // Success uses the tick icon and the close button text. Its last flag is false,
                // while both warning results pass true.
                operationResult = new MyServicesAllaVoResult("ic_tick_white_xbig", title, description, true,
                        localizationHelper.getString("my_services_add_on_operation_result_success_close_button_text"), false);
            } else if (i == 2) {
                operationResult = MyServicesAllaVoResult.createPendingResult(addonAction, localizationHelper);
            } else if (i == 3) {
                int ordinal = addonAction.ordinal();
                String title;
                String errorMessage;
                if (ordinal == 0) {
                    title = localizationHelper.getString("my_services_add_on_operation_result_activation_failure_title");
                    // A server error message, when present, replaces the localized failure
                    // description. Only null falls back, so an empty message is shown as it is.
                    errorMessage = response.getErrorMessage();
                    if (errorMessage == null) {
                        errorMessage = localizationHelper.getString("my_services_add_on_operation_result_activation_failure_description");
                    }
                } else if (ordinal == 1) {
                    title = localizationHelper.getString("my_services_add_on_operation_result_deactivation_failure_title");
                    errorMessage = response.getErrorMessage();
                    if (errorMessage == null) {
                        errorMessage = localizationHelper.getString("my_services_add_on_operation_result_deactivation_failure_description");
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                operationResult = new MyServicesAllaVoResult("ic_warning_light_xbig", title, errorMessage, true,
                        localizationHelper.getString("my_services_add_on_operation_result_failure_back_button_text"), true);
            } else {
                // Cannot be reached, because the mapping above yields only -1, 1, 2 or 3.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // With no operation there is no text to choose. The result is an empty warning with
            // the fourth flag false.
            operationResult = new MyServicesAllaVoResult("ic_warning_light_xbig", "", "", false, "", true);
        }
        return operationResult;
    }

    @Override
    public void accept(Object obj) {
        // Kind 1 forwards the response, and every other kind treats obj as a Throwable.
        if (this.kind == 1) {
            MyServicesAllaVoResultViewModel myServicesAllaVoResultViewModel = this.viewModel;
            AllaVoResponse operationResponse = (AllaVoResponse) obj;
            myServicesAllaVoResultViewModel.responseSubject.onNext(operationResponse);
            return;
        }
        MyServicesAllaVoResultViewModel myServicesAllaVoResultViewModel2 = this.viewModel;
        Throwable t = (Throwable) obj;
        Timber.d(t);
        // onError ends responseSubject, so responses pushed through onNext afterwards reach no
        // subscriber.
        myServicesAllaVoResultViewModel2.responseSubject.onError(t);
    }
}
