/*
 * Holds the icon, texts and button settings for an add-on operation result screen, and builds the
 * pending outcome. createPendingResult picks the localized title and description by whether the
 * action activates or deactivates. It then adds a fixed info icon and a visible close button.
 */
package app.myservices.addon

import myservices.AllaVoService as ButtonAction
import localization.LocalizationHelper

data class MyServicesAllaVoResult(
    @JvmField
    val iconSource: String,
    @JvmField
    val title: String,
    @JvmField
    val description: String,
    @JvmField
    val buttonVisible: Boolean,
    @JvmField
    val buttonLabel: String,
    val isErrorState: Boolean
) {
    companion object {
        @JvmStatic
        fun createPendingResult(
            action: ButtonAction.AddonAction,
            localizationHelper: LocalizationHelper
        ): MyServicesAllaVoResult {
            val title: String
            val description: String
            // Each val must be assigned exactly once, so this when has to cover every AddonAction
            // value; a new constant will not compile until it gets a branch.
            when (action) {
                ButtonAction.AddonAction.ACTIVATE -> {
                    title = localizationHelper.getString("my_services_add_on_operation_result_activation_pending_title")
                    description = localizationHelper.getString("my_services_add_on_operation_result_activation_pending_description")
                }

                ButtonAction.AddonAction.DEACTIVATE -> {
                    title = localizationHelper.getString("my_services_add_on_operation_result_deactivation_pending_title")
                    description = localizationHelper.getString("my_services_add_on_operation_result_deactivation_pending_description")
                }
            }
            // The pending result is not an error, so isErrorState is false.
            return MyServicesAllaVoResult(
                "ic_info_white_xbig",
                title,
                description,
                true,
                localizationHelper.getString("my_services_add_on_operation_result_pending_close_button_text"),
                false
            )
        }
    }
}
