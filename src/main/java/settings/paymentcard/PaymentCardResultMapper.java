/*
 * Maps a card operation response into the screen's result model and feeds responses into the view
 * model's request stream. apply pairs the view model's operationType with the response result and
 * picks an icon name, title, message, flag and button text for each delete or modify, success or
 * failure combination. A missing result is delegated to createIllegalStateResult(), and any other
 * pair gets a blank warning result. accept pushes each incoming response into operationRequest.
 */
package settings.paymentcard;

import cards.CardOperationService;
import hu.ixvoza.apps.models.common.OperationResult;
import hu.ixvoza.apps.models.payment.PaymentMethodOperationResponse;
import hu.ixvoza.apps.myvodafone.ui.settingspaymentcardoperationresult.NormeTorCardOperationResultViewModel;
import kotlin.jvm.internal.Intrinsics;
import localization.LocalizationHelper;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import settings.payment2.NormeTorCardOperationResult;
import kotlin.Pair;

public final class PaymentCardResultMapper implements Consumer, Function {
    public final NormeTorCardOperationResultViewModel viewModel;

    public PaymentCardResultMapper(NormeTorCardOperationResultViewModel normeTorCardOperationResultViewModel) {
        this.viewModel = normeTorCardOperationResultViewModel;
    }

    /**
     * Pair equality compares both components, so the view model's operationType decides which
     * message set a given OperationResult produces.
     */
    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        NormeTorCardOperationResult normeTorCardOperationResult;
        NormeTorCardOperationResultViewModel viewModel = this.viewModel;
        PaymentMethodOperationResponse paymentMethodOperationResponse = (PaymentMethodOperationResponse) obj;
        // Checked first so that no Pair is built with a null result; the view model supplies that
        // result itself.
        if (paymentMethodOperationResponse.getResult() == null) {
            normeTorCardOperationResult = viewModel.createIllegalStateResult();
        } else {
            CardOperationService.OperationType operationType = viewModel.operationType;
            LocalizationHelper localizationHelper = viewModel.localizationHelper;
            Pair pair = new Pair<>(operationType, paymentMethodOperationResponse.getResult());
            Pair pair2 = new Pair<>(CardOperationService.OperationType.DELETE, OperationResult.SUCCESS);
            // Example: operationType DELETE with result SUCCESS matches here, giving the tick
            // icon, the delete success title, an empty message, true and the close button text.
            if (Intrinsics.areEqual(pair, pair2)) {
                normeTorCardOperationResult = new NormeTorCardOperationResult("ic_tick_white_xbig", localizationHelper.getText("settings_payment_card_operation_result_delete_success_title"), "", true, localizationHelper.getText("settings_payment_card_operation_result_delete_success_close_button_text"));
            } else {
                Pair pair3 = new Pair<>(CardOperationService.OperationType.DELETE, OperationResult.FAILED);
                if (Intrinsics.areEqual(pair, pair3)) {
                    String text = localizationHelper.getText("settings_payment_card_operation_result_delete_failure_title");
                    String errorMessage = paymentMethodOperationResponse.getErrorMessage();
                    // Failure results show the server's error message, using "" when it is null so
                    // the result never holds a null message.
                    normeTorCardOperationResult = new NormeTorCardOperationResult("ic_warning_light_xbig", text, errorMessage == null ? "" : errorMessage, true, localizationHelper.getText("settings_payment_card_operation_result_delete_failure_back_button_text"));
                } else {
                    Pair pair4 = new Pair<>(CardOperationService.OperationType.MODIFY, OperationResult.SUCCESS);
                    if (Intrinsics.areEqual(pair, pair4)) {
                        normeTorCardOperationResult = new NormeTorCardOperationResult("ic_tick_white_xbig", localizationHelper.getText("settings_payment_card_operation_result_modify_success_title"), "", true, localizationHelper.getText("settings_payment_card_operation_result_modify_success_close_button_text"));
                    } else {
                        Pair pair5 = new Pair<>(CardOperationService.OperationType.MODIFY, OperationResult.FAILED);
                        if (Intrinsics.areEqual(pair, pair5)) {
                            String text2 = localizationHelper.getText("settings_payment_card_operation_result_modify_failure_title");
                            String errorMessage2 = paymentMethodOperationResponse.getErrorMessage();
                            normeTorCardOperationResult = new NormeTorCardOperationResult("ic_warning_light_xbig", text2, errorMessage2 == null ? "" : errorMessage2, true, localizationHelper.getText("settings_payment_card_operation_result_modify_failure_back_button_text"));
                        } else {
                            // Reached for any pair not listed above, such as another operation
                            // type or result value. It gives the warning icon with all texts empty
                            // and the flag false.
                            normeTorCardOperationResult = new NormeTorCardOperationResult("ic_warning_light_xbig", "", "", false, "");
                        }
                    }
                }
            }
        }
        return normeTorCardOperationResult;
    }

    /**
     * Only forwards the response; mapping it to a screen result is left to apply.
     */
    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        NormeTorCardOperationResultViewModel viewModel = this.viewModel;
        PaymentMethodOperationResponse paymentMethodOperationResponse = (PaymentMethodOperationResponse) obj;
        viewModel.operationRequest.onNext(paymentMethodOperationResponse);
    }
}
