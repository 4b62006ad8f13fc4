/*
 * Produces, from string resources read through the Context on every call, the regular-expression
 * text for each deep-link screen. Each method except scheme and dynamicLinkPrefix builds on
 * baseUri, which is the scheme, then ://, then the host. Section roots such as dashboardLink,
 * paymentLink, billLink, settingsLink, myServicesLink, offerLink, topUpLink, customerAccountsLink,
 * calbeViaLink, trustedWebLink and onboardingLink have no trailing pattern, and later methods
 * extend them. Resource text is inserted unquoted, so any regex characters in it keep their regex
 * meaning. Parenthesised segments such as (id) become capturing groups, numbered left to right.
 */
package app.deeplink

import android.content.Context
import hu.ixvoza.apps.myvodafone.R

/**
 * Builds the regular expressions that deep links are matched against; the trailing
 * "/?($|\?.*)" accepts an optional slash followed by the end or a query string.
 */
class DeepLinkBuilder(val context: Context) {
    fun scheme() = context.getString(R.string.deep_link_scheme)
    fun baseUri() = "${scheme()}://${context.getString(R.string.host)}"

    /**
     * Uses the dynamic link scheme with no host and no trailing pattern, so the result is a plain
     * prefix and not a full pattern.
     */
    fun dynamicLinkPrefix() = "${context.getString(R.string.dynamic_link_scheme)}://"

    fun splashScreenLink() = "${baseUri()}${context.getString(R.string.deep_link_splash_screen)}/?($|\\?.*)"

    fun loginLink() = "${baseUri()}${context.getString(R.string.deep_link_login)}/?($|\\?.*)"

    fun loginLanguageSelectorLink() =
        "${baseUri()}${context.getString(R.string.deep_link_login_language_selector)}/?($|\\?.*)"

    fun loginElevationLink() =
        "${baseUri()}${context.getString(R.string.deep_link_login_elevation)}/?($|\\?.*)"

    fun loginFurtherAuthenticationLink() =
        "${baseUri()}${context.getString(R.string.deep_link_login_further_authentication)}/?($|\\?.*)"

    fun loginErrorDetailsLink() =
        "${baseUri()}${context.getString(R.string.deep_link_login_error_details)}/?($|\\?.*)"

    fun loginForcePasswordChangeLink() =
        "${baseUri()}${context.getString(R.string.deep_link_login_force_password_change)}/?($|\\?.*)"

    fun loginNewPersonalSecurityCodeLink() =
        "${baseUri()}${context.getString(R.string.deep_link_login_new_personal_security_code)}/?($|\\?.*)"

    /**
     * Built from the login no-permission resource, whereas noPermissionLink reads the separate
     * deep_link_no_permission resource.
     */
    fun drateDorLink() =
        "${baseUri()}${context.getString(R.string.deep_link_login_no_permission)}/?($|\\?.*)"

    fun loginBlockedAccountLink() =
        "${baseUri()}${context.getString(R.string.deep_link_login_blocked_account)}/?($|\\?.*)"

    fun logoutConfirmationLink() =
        "${baseUri()}${context.getString(R.string.deep_link_logout_confirmation)}/?($|\\?.*)"

    /**
     * A root without a trailing pattern; dashboardIndexLink closes it for the bare path, and the
     * subscriptions, quataTecLink and account patterns extend it.
     */
    fun dashboardLink() = "${baseUri()}${context.getString(R.string.deep_link_dashboard)}"

    fun dashboardIndexLink() = "${dashboardLink()}/?($|\\?.*)"

    fun dashboardSubscriptionsLink() =
        "${dashboardLink()}${context.getString(R.string.deep_link_dashboard_subscriptions)}/?($|\\?.*)"

    fun quataTecLink() =
        "${dashboardLink()}${context.getString(R.string.deep_link_dashboard_offers)}/?($|\\?.*)"

    fun dashboardAccountLink() =
        "${dashboardLink()}${context.getString(R.string.deep_link_dashboard_account)}/?($|\\?.*)"

    /**
     * Root for the payment patterns below and for addNewCardLink; its resource also appears as a
     * plain segment in the bill and top-up confirm patterns.
     */
    fun paymentLink() = "${baseUri()}${context.getString(R.string.deep_link_payment)}"

    /**
     * Group 1 is (paymentoperation) and group 2 is the end-or-query alternative.
     */
    fun createTransactionResultLink() =
        "${paymentLink()}/(paymentoperation)${context.getString(R.string.deep_link_create_transaction_result)}/?($|\\?.*)"

    /**
     * Three groups: (id) is 1, (paymentoperation) is 2 and the end-or-query alternative is 3.
     */
    fun paymentResultLink() =
        "${paymentLink()}/(id)/(paymentoperation)${context.getString(R.string.deep_link_payment_result)}/?($|\\?.*)"

    /**
     * The (state) group follows the simple-result segment, unlike the other payment patterns,
     * whose groups come before their suffix resource.
     */
    fun simpleResultLink() =
        "${paymentLink()}/(paymentoperation)${context.getString(R.string.deep_link_simple_result)}/(state)/?($|\\?.*)"

    fun billLink() = "${baseUri()}${context.getString(R.string.deep_link_bill)}"

    fun billIndexLink() = "${billLink()}/?($|\\?.*)"

    /**
     * Shares the bill root with billIndexLink, which has nothing between the root and the trailing
     * pattern; here one (id) segment sits between them.
     */
    fun billDetailLink() = "${billLink()}/(id)/?($|\\?.*)"

    fun billPaymentStartLink() =
        "${billLink()}${context.getString(R.string.deep_link_bill_payment_start)}/?($|\\?.*)"

    /**
     * Puts the general payment resource and then the confirm resource under the bill root;
     * topUpPaymentConfirmLink repeats the same pair under topUpLink.
     */
    fun billPaymentConfirmLink() =
        "${billLink()}${context.getString(R.string.deep_link_payment)}${context.getString(R.string.deep_link_payment_confirm)}/?($|\\?.*)"

    fun quariRaLink() =
        "${baseUri()}${context.getString(R.string.deep_link_package_discount)}/?($|\\?.*)"

    fun forcedNotificationLink() =
        "${baseUri()}${context.getString(R.string.deep_link_forced_notification)}/(id)/?($|\\?.*)"

    fun noPermissionLink() = "${baseUri()}${context.getString(R.string.deep_link_no_permission)}/?($|\\?.*)"

    fun webViewLink() = "${baseUri()}${context.getString(R.string.deep_link_web_view)}/?($|\\?.*)"

    fun externalLink() = "${baseUri()}${context.getString(R.string.deep_link_external_link)}/?($|\\?.*)"

    fun pdfViewLink() = "${baseUri()}${context.getString(R.string.deep_link_pdf_view)}/?($|\\?.*)"

    /**
     * Root only; lanvaNoLink and belmeViaLink append their own resource to it.
     */
    fun calbeViaLink() = "${baseUri()}${context.getString(R.string.deep_link_good_things)}"

    fun lanvaNoLink() =
        "${calbeViaLink()}${context.getString(R.string.deep_link_good_things_landing)}/?($|\\?.*)"

    fun belmeViaLink() =
        "${calbeViaLink()}${context.getString(R.string.deep_link_good_things_game)}/?($|\\?.*)"

    fun securityBlockingLink() =
        "${baseUri()}${context.getString(R.string.deep_link_security_blocking)}/?($|\\?.*)"

    fun settingsLink() = "${baseUri()}${context.getString(R.string.deep_link_settings)}"

    fun settingsIndexLink() = "${settingsLink()}/?($|\\?.*)"

    fun settingsLanguageLink() =
        "${settingsLink()}${context.getString(R.string.deep_link_settings_language)}/?($|\\?.*)"

    /**
     * Nests the confirm resource under the language resource, so the two language patterns differ
     * only in that extra segment before the trailing pattern.
     */
    fun settingsLanguageConfirmLink() =
        "${settingsLink()}${context.getString(R.string.deep_link_settings_language)}" +
                "${context.getString(R.string.deep_link_settings_language_confirm)}/?($|\\?.*)"

    /**
     * The settings payment segment here is also the first segment of every paymentCard and
     * paymentRecurring pattern below.
     */
    fun normeTorLink() =
        "${settingsLink()}${context.getString(R.string.deep_link_settings_payment)}/?($|\\?.*)"

    /**
     * Path order is settings, payment, card, (id), then the modify resource; the delete-confirm
     * pattern differs only in that last resource.
     */
    fun paymentCardModifyLink() =
        "${settingsLink()}${context.getString(R.string.deep_link_settings_payment)}${context.getString(
            R.string.deep_link_settings_payment_card
        )}/(id)${context.getString(R.string.deep_link_settings_payment_card_modify)}/?($|\\?.*)"

    fun paymentCardDeleteConfirmLink() =
        "${settingsLink()}${context.getString(R.string.deep_link_settings_payment)}${context.getString(
            R.string.deep_link_settings_payment_card
        )}/(id)${context.getString(R.string.deep_link_settings_payment_card_delete_confirm)}/?($|\\?.*)"

    /**
     * Adds (cardoperation) after (id), giving three groups together with the trailing alternative.
     */
    fun paymentCardOperationResultLink() =
        "${settingsLink()}${context.getString(R.string.deep_link_settings_payment)}${context.getString(
            R.string.deep_link_settings_payment_card
        )}/(id)/(cardoperation)${context.getString(R.string.deep_link_settings_payment_card_operation_result)}/?($|\\?.*)"

    /**
     * Skips the card segment: the registration-confirm resource follows the payment segment
     * directly, with no (id).
     */
    fun paymentCardRegistrationConfirmLink() =
        "${settingsLink()}${context.getString(R.string.deep_link_settings_payment)}${context.getString(
            R.string.deep_link_settings_payment_card_registration_confirm
        )}/?($|\\?.*)"

    /**
     * The add pattern has no (id); the modify and delete-confirm patterns put one between the
     * recurring segment and their own suffix.
     */
    fun paymentRecurringAddLink() =
        "${settingsLink()}${context.getString(R.string.deep_link_settings_payment)}${context.getString(
            R.string.deep_link_settings_payment_recurring
        )}${context.getString(R.string.deep_link_settings_payment_recurring_add)}/?($|\\?.*)"

    fun paymentRecurringModifyLink() =
        "${settingsLink()}${context.getString(R.string.deep_link_settings_payment)}${context.getString(
            R.string.deep_link_settings_payment_recurring
        )}/(id)${context.getString(R.string.deep_link_settings_payment_recurring_modify)}/?($|\\?.*)"

    fun paymentRecurringDeleteConfirmLink() =
        "${settingsLink()}${context.getString(R.string.deep_link_settings_payment)}${context.getString(
            R.string.deep_link_settings_payment_recurring
        )}/(id)${context.getString(R.string.deep_link_settings_payment_recurring_delete_confirm)}/?($|\\?.*)"

    /**
     * Its only named group is (recurringoperation), with no (id) before it.
     */
    fun paymentRecurringOperationResultLink() =
        "${settingsLink()}${context.getString(R.string.deep_link_settings_payment)}${context.getString(
            R.string.deep_link_settings_payment_recurring
        )}/(recurringoperation)${context.getString(R.string.deep_link_settings_payment_recurring_operation_result)}/?($|\\?.*)"

    fun settingsPrivacyAnalyticsLink() =
        "${settingsLink()}${context.getString(R.string.deep_link_settings_privacy_analytics)}/?($|\\?.*)"

    fun settingsPermissionsApplicationLink() =
        "${settingsLink()}${context.getString(R.string.deep_link_settings_permissions_application)}/?($|\\?.*)"

    fun settingsPersonalInformationLink() =
        "${settingsLink()}${context.getString(R.string.deep_link_settings_personal_information)}/?($|\\?.*)"

    fun personalInformationContactLink() =
        "${settingsLink()}${context.getString(
            R.string.deep_link_settings_personal_information
        )}${context.getString(
            R.string.deep_link_settings_personal_information_contact
        )}/?($|\\?.*)"

    /**
     * Three resources deep: personal information, contact, then the operation-result segment;
     * personalInformationContactLink stops one segment earlier.
     */
    fun personalInformationContactResultLink() =
        "${settingsLink()}${context.getString(
            R.string.deep_link_settings_personal_information
        )}${context.getString(
            R.string.deep_link_settings_personal_information_contact
        )}${context.getString(
            R.string.deep_link_settings_personal_information_contact_operation_result
        )}/?($|\\?.*)"

    /**
     * (type) follows the consents segment; settingsConsentsSaveResultLink keeps that group and
     * appends the save-result resource.
     */
    fun settingsConsentsLink() =
        "${settingsLink()}${context.getString(R.string.deep_link_settings_consents)}/(type)/?($|\\?.*)"

    fun settingsConsentsSaveResultLink() =
        "${settingsLink()}${context.getString(
            R.string.deep_link_settings_consents
        )}/(type)${context.getString(
            R.string.deep_link_settings_consents_save_result
        )}/?($|\\?.*)"

    fun myServicesLink() = "${baseUri()}${context.getString(R.string.deep_link_my_services)}"

    fun norsaLixLink() =
        "${myServicesLink()}${context.getString(R.string.deep_link_my_services_my_plan)}/?($|\\?.*)"

    fun myServicesRetentionLink() =
        "${myServicesLink()}${context.getString(R.string.deep_link_my_services_retention)}/?($|\\?.*)"

    /**
     * Shares the my-plan resource with norsaLixLink, then adds (id)/(tariffoperation); the confirm
     * and result patterns differ only in their final resource.
     */
    fun myServicesTariffOperationConfirmLink() =
        "${myServicesLink()}${context.getString(
            R.string.deep_link_my_services_my_plan
        )}/(id)/(tariffoperation)${context.getString(
            R.string.deep_link_my_services_tariff_operation_confirm
        )}/?($|\\?.*)"

    fun myServicesTariffOperationResultLink() =
        "${myServicesLink()}${context.getString(
            R.string.deep_link_my_services_my_plan
        )}/(id)/(tariffoperation)${context.getString(
            R.string.deep_link_my_services_tariff_operation_result
        )}/?($|\\?.*)"

    /**
     * zenroRioLink and its two operation patterns all start with the customize-tariff segment and
     * (id); the operation patterns add (tariffoperation) and a confirm or result suffix.
     */
    fun zenroRioLink() =
        "${myServicesLink()}${context.getString(R.string.deep_link_my_services_customize_tariff)}/(id)/?($|\\?.*)"

    fun zenroRioOperationConfirmLink() =
        "${myServicesLink()}${context.getString(R.string.deep_link_my_services_customize_tariff)}"+
                "/(id)/(tariffoperation)${context.getString(R.string.deep_link_my_services_customize_tariff_operation_confirm)}/?($|\\?.*)"

    fun zenroRioOperationResultLink() =
        "${myServicesLink()}${context.getString(R.string.deep_link_my_services_customize_tariff)}" +
                "/(id)/(tariffoperation)${context.getString(R.string.deep_link_my_services_customize_tariff_operation_result)}/?($|\\?.*)"

    fun myServicesGalvoNexLink() =
        "${myServicesLink()}${context.getString(R.string.deep_link_my_services_current_spend)}/?($|\\?.*)"

    fun myServicesAddonsLink() =
        "${myServicesLink()}${context.getString(R.string.deep_link_my_services_addons)}/(id)/?($|\\?.*)"

    /**
     * Same layout as the zenroRio operation patterns, but with the addons segment and an (allavo)
     * group.
     */
    fun myServicesAllaVoConfirmLink() =
        "${myServicesLink()}${context.getString(R.string.deep_link_my_services_addons)}" +
                "/(id)/(allavo)${context.getString(R.string.deep_link_my_services_addon_operation_confirm)}/?($|\\?.*)"

    fun myServicesAllaVoResultLink() =
        "${myServicesLink()}${context.getString(R.string.deep_link_my_services_addons)}" +
                "/(id)/(allavo)${context.getString(R.string.deep_link_my_services_addon_operation_result)}/?($|\\?.*)"

    fun myServicesDevicesLink() =
        "${myServicesLink()}${context.getString(R.string.deep_link_my_services_devices)}/?($|\\?.*)"

    fun myServicesDevicesSimLink() =
        "${myServicesLink()}${context.getString(R.string.deep_link_my_services_devices)}" +
                "${context.getString(R.string.deep_link_my_services_devices_sim)}/?($|\\?.*)"

    fun myServicesExtraServicesLink() =
        "${myServicesLink()}${context.getString(R.string.deep_link_my_services_extra_services)}/?($|\\?.*)"

    fun myServicesOttLink() =
        "${myServicesLink()}${context.getString(R.string.deep_link_my_services_ott)}/?($|\\?.*)"

    fun myServicesOttDetailLink() =
        "${myServicesLink()}${context.getString(R.string.deep_link_my_services_ott)}/(id)/?($|\\?.*)"

    fun trustedWebLink() = "${baseUri()}${context.getString(R.string.deep_link_trusted_web)}"

    /**
     * (state) is the only group here; trustedWebLink is just its prefix.
     */
    fun trustedWebExitSimpleLink() =
        "${trustedWebLink()}${context.getString(R.string.deep_link_trusted_web_exit_simple)}/(state)/?($|\\?.*)"

    fun offerLink() = "${baseUri()}${context.getString(R.string.deep_link_offer)}"

    /**
     * Groups in order: (channel) is 1, (id) 2, (offeroperation) 3 and the trailing alternative 4;
     * dortaRenLink has the same groups with the result resource.
     */
    fun offerOperationConfirmLink() =
        "${offerLink()}/(channel)/(id)/(offeroperation)${context.getString(R.string.deep_link_offer_operation_confirm)}/?($|\\?.*)"

    fun dortaRenLink() =
        "${offerLink()}/(channel)/(id)/(offeroperation)${context.getString(R.string.deep_link_offer_operation_result)}/?($|\\?.*)"

    /**
     * Stops after (id), and offerChannelIndexLink stops after (channel), so the offer patterns
     * differ in how many segments follow the root.
     */
    fun offerChannelLink() = "${offerLink()}/(channel)/(id)/?($|\\?.*)"

    fun offerChannelIndexLink() = "${offerLink()}/(channel)/?($|\\?.*)"

    fun topUpLink() = "${baseUri()}${context.getString(R.string.deep_link_top_up)}"

    /**
     * Matches the top-up root itself; the free-amount, contact and payment-confirm patterns extend
     * topUpLink.
     */
    fun topUpRootLink() = "${topUpLink()}/?($|\\?.*)"

    /**
     * Built on baseUri, not topUpLink, so the history path does not include the top-up root
     * segment.
     */
    fun galtaRexLink() =
        "${baseUri()}${context.getString(R.string.deep_link_top_up_history)}/?($|\\?.*)"

    fun topUpFreeAmountLink() =
        "${topUpLink()}${context.getString(R.string.deep_link_top_up_free_amount)}/?($|\\?.*)"

    fun topUpAddContactLink() =
        "${topUpLink()}${context.getString(R.string.deep_link_top_up_add_contact)}/?($|\\?.*)"

    fun topUpDeleteContactConfirmLink() =
        "${topUpLink()}${context.getString(R.string.deep_link_top_up_delete_contact_confirm)}/?($|\\?.*)"

    fun topUpDeleteContactResultLink() =
        "${topUpLink()}${context.getString(R.string.deep_link_top_up_delete_contact_result)}/?($|\\?.*)"

    fun topUpPaymentConfirmLink() =
        "${topUpLink()}${context.getString(R.string.deep_link_payment)}${context.getString(R.string.deep_link_payment_confirm)}/?($|\\?.*)"


    fun customerAccountsLink() =
        "${baseUri()}${context.getString(R.string.deep_link_customer_accounts)}"

    fun customerAccountsIndexLink() = "${customerAccountsLink()}/?($|\\?.*)"

    /**
     * Puts (id) between the customer accounts root and the subscriptions resource.
     */
    fun customerSubscriptionsLink() =
        "${customerAccountsLink()}/(id)${context.getString(R.string.deep_link_subscriptions)}/?($|\\?.*)"

    fun billingAccountsLink() =
        "${baseUri()}${context.getString(R.string.deep_link_billing_accounts)}/?($|\\?.*)"

    fun addCalendarEventLink() =
        "${baseUri()}${context.getString(R.string.deep_link_add_calendar_event)}/?($|\\?.*)"

    /**
     * Same shape as createTransactionResultLink; only the suffix resource differs.
     */
    fun addNewCardLink() =
        "${paymentLink()}/(paymentoperation)${context.getString(R.string.deep_link_add_new_card)}/?($|\\?.*)"

    fun onboardingLink() =
        "${baseUri()}${context.getString(R.string.deep_link_onboarding)}"

    fun onboardingWelcomeLink() =
        "${onboardingLink()}${context.getString(R.string.deep_link_onboarding_welcome)}/?($|\\?.*)"

    fun onboardingPermissionsLink() =
        "${onboardingLink()}${context.getString(R.string.deep_link_onboarding_permissions)}/?($|\\?.*)"

    fun onboardingConsentsLink() =
        "${onboardingLink()}${context.getString(R.string.deep_link_onboarding_consents)}/?($|\\?.*)"

    /**
     * Nests confirm under the consents segment, as settingsLanguageConfirmLink does for language.
     */
    fun onboardingConsentsConfirmLink() =
        "${onboardingLink()}${context.getString(R.string.deep_link_onboarding_consents)}" +
                "${context.getString(R.string.deep_link_onboarding_consents_confirm)}/?($|\\?.*)"

    /**
     * Every onboarding pattern extends onboardingLink, which has no trailing pattern of its own.
     */
    fun onboardingSummaryLink() =
        "${onboardingLink()}${context.getString(R.string.deep_link_onboarding_summary)}/?($|\\?.*)"
}
