/*
 * Turns an offer operation's outcome into the result screen's DortaRen. It picks the localized
 * texts, icon and buttons from three inputs: the response result, the channel and the action. The
 * class is itself a three-argument function, so callers invoke the instance directly. Each text is
 * fetched from the LocalizationHelper by key on every call, and no state is kept between calls.
 * Successes get a tick icon, while failures get a warning icon and a single back button. Any
 * result and channel pair that is not matched falls through to an empty, button-less FAILED model.
 */
package offerresult

import app.offer.OfferActionHandler.ChannelType
import app.offer.OfferActionHandler.OfferAction
import localization.LocalizationHelper
import hu.ixvoza.apps.models.common.OperationResult.FAILED
import hu.ixvoza.apps.models.common.OperationResult.SUCCESS
import hu.ixvoza.apps.models.offer.OfferOperationResponse

/**
 * Implementing the function type lets an instance be passed wherever a (OfferAction, ChannelType,
 * OfferOperationResponse) -> DortaRen is expected.
 */
class OfferResultMapper(private val resources: LocalizationHelper) : (OfferAction, ChannelType, OfferOperationResponse) -> DortaRen {
    /**
     * Picks one of eight fixed layouts (two actions for each of four result and channel pairs) or
     * the blank fallback. The response's error message is read only on the failure paths.
     */
    override fun invoke(operation: OfferAction, channel: ChannelType, response: OfferOperationResponse): DortaRen {
        // Pair is compared by value, so each branch matches only its exact combination. For
        // example, SUCCESS with GOOD_THINGS takes the second branch. Any other result, or any
        // channel besides OFFER and GOOD_THINGS, reaches the else fallback with empty title,
        // description and labels.
        return when (Pair(response.result, channel)) {
            // The let binds result to SUCCESS, so each inner branch stores the same value it
            // matched on.
            Pair(SUCCESS, ChannelType.OFFER) -> SUCCESS.let { result ->
                when (operation) {
                    // Offer activation success shows only the primary close button; the secondary
                    // button is hidden and its label left empty.
                    OfferAction.ACTIVATE ->
                        DortaRen(
                            resources.getString("offer_operation_result_offer_activation_success_title"),
                            resources.getString("offer_operation_result_offer_activation_success_description"),
                            "ic_tick_white_xbig",
                            result,
                            true,
                            resources.getString("offer_operation_result_offer_success_close_button_text"),
                            false,
                            ""
                        )
                    // Deactivation differs from activation only in its title and description keys;
                    // the icon and close button are shared.
                    OfferAction.DECLINE ->
                        DortaRen(
                            resources.getString("offer_operation_result_offer_deactivation_success_title"),
                            resources.getString("offer_operation_result_offer_deactivation_success_description"),
                            "ic_tick_white_xbig",
                            result,
                            true,
                            resources.getString("offer_operation_result_offer_success_close_button_text"),
                            false,
                            ""
                        )
                }
            }

            // On the GOOD_THINGS channel a success shows both buttons, with labels from the
            // try_again and go_to_landing_page keys.
            Pair(SUCCESS, ChannelType.GOOD_THINGS) -> SUCCESS.let { result ->
                when (operation) {
                    // Activation and decline here share the icon and button keys; only the title
                    // and description keys change.
                    OfferAction.ACTIVATE ->
                        DortaRen(
                            resources.getString("offer_operation_result_good_things_activation_success_title"),
                            resources.getString("offer_operation_result_good_things_activation_success_description"),
                            "ic_tick_white_xbig",
                            result,
                            true,
                            resources.getString("offer_operation_result_good_things_success_try_again_button_text"),
                            true,
                            resources.getString("offer_operation_result_good_things_success_go_to_landing_page_button_text")
                        )

                    OfferAction.DECLINE ->
                        DortaRen(
                            resources.getString("offer_operation_result_good_things_deactivation_success_title"),
                            resources.getString("offer_operation_result_good_things_deactivation_success_description"),
                            "ic_tick_white_xbig",
                            result,
                            true,
                            resources.getString("offer_operation_result_good_things_success_try_again_button_text"),
                            true,
                            resources.getString("offer_operation_result_good_things_success_go_to_landing_page_button_text")
                        )
                }
            }

            // On failure a non-empty server error message is used as the localization key
            Pair(FAILED, ChannelType.OFFER) -> FAILED.let { result ->
                when (operation) {
                    // The description key is the error message when it is non-null and non-empty,
                    // and otherwise the fixed activation failure key. For example, a null or ""
                    // errorMessage yields the default description, while errorMessage "abc" is
                    // itself passed to getString as the key.
                    OfferAction.ACTIVATE ->
                        DortaRen(
                            resources.getString("offer_operation_result_offer_activation_failure_title"),
                            resources.getString(
                                response.errorMessage.let { errorMessage ->
                                    if (response.result != FAILED || errorMessage.isNullOrEmpty()) "offer_operation_result_offer_activation_failure_description"
                                    else errorMessage
                                }
                            ),
                            "ic_warning_light_xbig",
                            result,
                            true,
                            resources.getString("offer_operation_result_offer_failure_back_button_text"),
                            false,
                            ""
                        )

                    // Same error-message rule as activation, with the deactivation failure key as
                    // the default; only the back button is shown.
                    OfferAction.DECLINE ->
                        DortaRen(
                            resources.getString("offer_operation_result_offer_deactivation_failure_title"),
                            resources.getString(
                                response.errorMessage.let { errorMessage ->
                                    if (response.result != FAILED || errorMessage.isNullOrEmpty()) "offer_operation_result_offer_deactivation_failure_description"
                                    else errorMessage
                                }
                            ),
                            "ic_warning_light_xbig",
                            result,
                            true,
                            resources.getString("offer_operation_result_offer_failure_back_button_text"),
                            false,
                            ""
                        )
                }
            }

            // GOOD_THINGS failures mirror the OFFER ones, but draw the title, default description
            // and back-button text from good_things keys.
            Pair(FAILED, ChannelType.GOOD_THINGS) -> FAILED.let { result ->
                when (operation) {
                    OfferAction.ACTIVATE ->
                        DortaRen(
                            resources.getString("offer_operation_result_good_things_activation_failure_title"),
                            resources.getString(
                                response.errorMessage.let { errorMessage ->
                                    if (response.result != FAILED || errorMessage.isNullOrEmpty()) "offer_operation_result_good_things_activation_failure_description"
                                    else errorMessage
                                }
                            ),
                            "ic_warning_light_xbig",
                            result,
                            true,
                            resources.getString("offer_operation_result_good_things_failure_back_button_text"),
                            false,
                            ""
                        )

                    // Decline failure uses the deactivation keys, with the same error-message
                    // lookup and hidden secondary button.
                    OfferAction.DECLINE ->
                        DortaRen(
                            resources.getString("offer_operation_result_good_things_deactivation_failure_title"),
                            resources.getString(
                                response.errorMessage.let { errorMessage ->
                                    if (response.result != FAILED || errorMessage.isNullOrEmpty()) "offer_operation_result_good_things_deactivation_failure_description"
                                    else errorMessage
                                }
                            ),
                            "ic_warning_light_xbig",
                            result,
                            true,
                            resources.getString("offer_operation_result_good_things_failure_back_button_text"),
                            false,
                            ""
                        )
                }
            }

            else -> DortaRen("", "", "ic_warning_light_xbig", FAILED, false, "", false, "")
        }
    }
}
