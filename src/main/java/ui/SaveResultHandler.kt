/*
 * Maps a save response to the SettingsConsentsSaveResult the screen shows, as a Function for map.
 * As a Consumer, it also handles the stream's error. Both roles read helpers from the same view
 * model: localizationHelper for texts, and showIllegalStateError for the one error it shows.
 */
package ui

import hu.ixvoza.apps.models.common.OperationResult
import hu.ixvoza.apps.models.privacy.ConsentOperationResponse
import hu.ixvoza.apps.myvodafone.service.accessories.ClientServiceIllegalStateException
import hu.ixvoza.apps.myvodafone.ui.settingsconsentssaveresult.SettingsConsentsSaveResultViewModel
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import logging.Logger
import settings.consents2.SettingsConsentsSaveResult

/**
 * Turns a consents save response into the shown result (a response without result counts as
 * failed), and takes a failed save: a save without loaded consents shows the illegal-state result,
 * other errors (already reported by the request's error handlers) are only logged.
 */
class SaveResultHandler(private val viewModel: SettingsConsentsSaveResultViewModel) :
    Function<Any, SettingsConsentsSaveResult>, Consumer<Throwable> {

    override fun apply(value: Any): SettingsConsentsSaveResult {
        val response = value as ConsentOperationResponse
        val localization = viewModel.localizationHelper
        // A missing result is treated as FAILED, so a response without a result gets the failure
        // title and the warning icon.
        val result = response.result ?: OperationResult.FAILED
        // Only SUCCESS counts as success, and every other result takes the failure texts.
        val success = result == OperationResult.SUCCESS
        // Arguments in order: the localized title, the icon name, the error message (passed only
        // on failure, otherwise null), a constant true, the localized button text, whether
        // calbeViaMember is exactly true (null gives false), and the result itself.
        return SettingsConsentsSaveResult(
            localization.getString(if (success) "settings_consents_save_result_success_title" else "settings_consents_save_result_failure_title"),
            if (success) "ic_tick_light_xbig" else "ic_warning_light_xbig",
            if (success) null else response.errorMessage,
            true,
            localization.getString("settings_consents_save_result_button_text"),
            response.calbeViaMember == true,
            result
        )
    }

    override fun accept(error: Throwable) {
        // Only ClientServiceIllegalStateException reaches the screen; every other error is logged
        // here and nothing more.
        if (error is ClientServiceIllegalStateException) viewModel.showIllegalStateError() else Logger.log(error)
    }
}
