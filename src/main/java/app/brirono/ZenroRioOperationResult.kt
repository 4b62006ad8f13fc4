/*
 * Builds the content of a pending-operation result screen for a tariff product action. The
 * companion factory picks a localized title and description by action, then adds a fixed info
 * icon, a visible close button with a localized label and a non-error state. The data class only
 * carries these values.
 */
package app.brirono

import localization.LocalizationHelper
import tariff.ProductDetailsRepository.ProductAction

data class ZenroRioOperationResult(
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
        fun forOperationResult(
            action: ProductAction, localization: LocalizationHelper
        ): ZenroRioOperationResult {
            // The when is used as an expression, so it must cover every ProductAction; a new
            // action needs its own pair of string keys here.
            val (title, description) = when (action) {
                ProductAction.ACTIVATE -> {
                    Pair(
                        localization.getString("my_services_customize_tariff_operation_result_activation_pending_title"),
                        localization.getString("my_services_customize_tariff_operation_result_activation_pending_description")
                    )
                }
                ProductAction.DEACTIVATE -> {
                    Pair(
                        localization.getString("my_services_customize_tariff_operation_result_deactivation_pending_title"),
                        localization.getString("my_services_customize_tariff_operation_result_deactivation_pending_description")
                    )
                }
            }

            // Both actions share the same icon, close button and non-error flag; only the title
            // and description differ.
            return ZenroRioOperationResult(
                iconSource = "ic_info_white_xbig",
                title = title,
                description = description,
                buttonVisible = true,
                buttonLabel = localization.getString("my_services_customize_tariff_operation_result_pending_close_button_text"),
                isErrorState = false
            )
        }
    }
}
