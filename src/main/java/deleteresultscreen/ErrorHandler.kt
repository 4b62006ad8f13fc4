/*
 * One object acts as both the RxJava consumer and the filter for contact-deletion responses,
 * writing into the result view model's subject and LiveData.
 */
package deleteresultscreen

import hu.ixvoza.apps.models.common.OperationResult
import hu.ixvoza.apps.models.topup.TopUpContactOperationResponse
import hu.ixvoza.apps.myvodafone.ui.topupdeletecontactresult.TopUpDeleteContactResultViewModel
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import topup3.TopUpDeleteContactResult

/**
 * The delete-contact result view model's response side: a response of the deletion is pushed to
 * its responseSubject (accept); a combined response passes on only when the deletion succeeded,
 * any other result is shown here as the failure with the backend's message (test).
 */
class ErrorHandler(private val viewModel: TopUpDeleteContactResultViewModel) :
    Consumer<TopUpContactOperationResponse>, Predicate<TopUpContactOperationResponse> {

    override fun accept(response: TopUpContactOperationResponse) {
        viewModel.responseSubject.onNext(response)
    }

    override fun test(response: TopUpContactOperationResponse): Boolean {
        // Only SUCCESS passes. Every other result sets the failure title and screen and returns
        // false, so that response goes no further down the stream.
        if (response.result == OperationResult.SUCCESS) {
            return true
        }
        val localization = viewModel.localizationHelper
        viewModel.message.value = localization.getText("top_up_delete_contact_result_screen_title")
        // The warning icon and the failure title mark the outcome. The fourth argument, true, is
        // the same one the success path passes, so it does not tell the two apart.
        viewModel.result.value = TopUpDeleteContactResult(
            "ic_warning_light_xbig",
            localization.getText("top_up_delete_contact_result_failure_title"),
            response.errorMessage,
            true,
            localization.getText("top_up_delete_contact_result_button_text")
        )
        return false
    }
}
