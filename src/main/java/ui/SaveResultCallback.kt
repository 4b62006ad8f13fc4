/*
 * Routes three kinds of stream callback to one view model through a single Consumer class. The
 * constructor's kind picks the branch, so one class can serve as a next and an error handler
 * alike.
 */
package ui

import hu.ixvoza.apps.models.privacy.ConsentOperationResponse
import hu.ixvoza.apps.myvodafone.ui.settingsconsentssaveresult.SettingsConsentsSaveResultViewModel
import io.reactivex.functions.Consumer
import logging.Logger

/**
 * The consents save result view model's stream steps, by kind: 0 takes the save response into the
 * response subject, 1 publishes the operation result of a response as it reaches the screen, 2
 * logs an error of the result stream.
 */
class SaveResultCallback(private val viewModel: SettingsConsentsSaveResultViewModel, private val kind: Int) : Consumer<Any> {

    /**
     * Each branch casts without a check, so a value of the wrong type for the kind throws
     * ClassCastException.
     */
    override fun accept(value: Any) {
        // Every kind other than 0 and 1 takes the logging branch, not just 2.
        when (kind) {
            0 -> viewModel.responseSubject.onNext(value as ConsentOperationResponse)
            // When a response carries no result, this sets the LiveData to null.
            1 -> viewModel.resultState.value = (value as ConsentOperationResponse).result
            else -> Logger.log(value as Throwable)
        }
    }
}
