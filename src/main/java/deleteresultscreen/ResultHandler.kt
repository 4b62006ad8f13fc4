/*
 * A single Consumer whose kind chooses between handing a failure to ViewModelCallback and building
 * the success screen.
 */
package deleteresultscreen

import app.ui.callbacks.ViewModelCallback
import hu.ixvoza.apps.myvodafone.ui.topupdeletecontactresult.TopUpDeleteContactResultViewModel
import io.reactivex.functions.Consumer
import topup3.TopUpDeleteContactResult

/**
 * The delete-contact result view model's outcomes, by kind: 0 takes a failed deletion request (the
 * illegal-state screen for a missing contact, other errors only logged: ViewModelCallback's branch
 * for this view model), 1 takes a successful deletion: the contact lists are reloaded and the
 * success is shown.
 */
class ResultHandler(private val viewModel: TopUpDeleteContactResultViewModel, private val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        // Any kind other than 0 takes the success path, not just 1.
        if (kind == 0) {
            // A new ViewModelCallback is built for each failure and receives the value as it is.
            ViewModelCallback(viewModel, 10).accept(value)
            return
        }
        val localization = viewModel.localizationHelper
        // On success the value itself is not read. The contact lists are asked to reload before
        // the title and the tick-icon result are set.
        viewModel.reloadManager.requestReload()
        viewModel.message.value = localization.getText("top_up_delete_contact_result_screen_title")
        viewModel.result.value = TopUpDeleteContactResult(
            "ic_tick_light_xbig",
            localization.getText("top_up_delete_contact_result_success_title"),
            null,
            true,
            localization.getText("top_up_delete_contact_result_button_text")
        )
    }
}
