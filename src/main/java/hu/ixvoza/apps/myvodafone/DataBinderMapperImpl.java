/*
 * Turns an Android layout resource id and its inflated root view into the matching generated
 * ViewDataBinding object for this module's layouts. The static layoutIds table first maps each
 * R.layout id to a dense internal number from 1 to 197. getDataBinder then requires the root view
 * to carry a tag, checks that tag against one exact expected string per layout, and constructs the
 * corresponding binding class. Numbers 1 to 100 are dispatched inline, while 101 to 150 and 151 to
 * 197 go to createBindingBatchOne and createBindingBatchTwo, chosen by integer division. Layouts
 * missing from the table yield null, and collectDependencies lists three further mappers for the
 * data binding framework to consult.
 */
package hu.ixvoza.apps.myvodafone;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.w0_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.MainBinding;
import app.databinding2.AddNewCardBinding;
import app.databinding2.BillConfirmBindingImpl;
import app.databinding2.ContentBinding;
import app.databinding2.BillPaymentBinding;
import app.databinding2.BillingAccountsBinding;
import app.databinding2.RecyclerBinding2;
import app.databinding2.FragmentCreateTransactionResultBinding;
import app.databinding2.CustomerAccountsListBinding;
import app.databinding2.DashboardFragmentBinding;
import app.databinding2.DashboardAccountBinding2;
import app.databinding2.QuataTecBinding2;
import app.databinding2.DashboardSubscriptionsBinding;
import app.databinding2.ForcedNotificationBindingImpl;
import app.databinding2.VideoBinding2;
import app.databinding2.LanvaNoBinding;
import app.databinding2.LoginFragmentBinding;
import app.databinding2.LoginBinding;
import app.databinding2.LoginElevationBinding;
import app.databinding2.DetailBindingImpl;
import app.databinding2.LoginForcePasswordChangeBinding;
import app.databinding2.LoginAuthenticationBinding;
import app.databinding2.LoginLanguageSelectorBinding;
import app.databinding2.LoginNewPersonalSecurityCodeBinding;
import app.databinding2.DrateDorBinding;
import app.databinding2.LogoutConfirmationBinding;
import app.databinding2.MyServicesBinding;
import app.databinding2.MyServicesDalviNexBindingImpl;
import app.databinding2.ButtonsBinding;
import app.databinding2.ActionHeaderBindingImpl;
import app.databinding2.MyServicesGalvoNexBinding;
import app.databinding2.PaymentDetailsBindingImpl;
import app.databinding2.MideVioConfirmBinding;
import app.databinding2.MyServicesPlanBinding;
import app.databinding2.MyServicesDevicesBinding;
import app.databinding2.MyServicesDevicesSimBinding;
import app.databinding2.MyServicesExtraServicesBinding;
import app.databinding2.MyServicesPlanBinding2;
import app.databinding2.MyServicesOttBinding;
import app.databinding2.MyServicesLandeRioBindingImpl;
import app.databinding2.MyServicesRetentionBinding;
import app.databinding2.SectionActionsBindingImpl;
import app.databinding2.TariffOperationResultBinding;
import app.databinding2.PermissionBinding;
import app.databinding2.SecurityBlockingBindingImpl;
import app.databinding2.OfferOperationConfirmBinding;
import app.databinding2.DortaRenBinding;
import app.databinding2.OffersListBinding;
import app.databinding2.OnboardingConsentsBinding;
import app.databinding2.OnboardingConsentsConfirmBinding;
import app.databinding2.OnboardingPermissionsBinding;
import app.databinding2.OnboardingSummaryBinding;
import app.databinding2.OnboardingWelcomeBindingImpl;
import app.databinding2.QuariRaBinding;
import app.databinding2.PaymentResultBinding;
import app.databinding2.PdfViewBinding;
import app.databinding2.RatingDialogBinding;
import app.databinding2.SecurityBlockingTextBindingImpl;
import app.databinding2.SettingsListBindingImpl;
import app.databinding2.SettingsConsentsBinding;
import app.databinding2.SettingsConsentsSaveResultBinding;
import app.databinding2.SettingsLanguageBinding;
import app.databinding2.SettingsLanguageConfirmBinding;
import app.databinding2.NormeTorBinding;
import app.databinding2.PaymentCardDeleteConfirmBinding;
import app.databinding2.PaymentCardModifyBinding;
import app.databinding2.PaymentCardOperationResultBinding;
import app.databinding2.PaymentCardConfirmBinding;
import app.databinding2.RecurringPaymentAddBinding;
import app.databinding2.RecurringDeleteBinding;
import app.databinding2.RecurringModifyBindingImpl;
import app.databinding2.RecurringPaymentOperationResultBinding;
import app.databinding2.SettingsPermissionsApplicationBinding;
import app.databinding2.SettingsPersonalInfoBinding;
import app.databinding2.SettingsPersonalInfoContactBinding;
import app.databinding2.ContactOperationResultBinding;
import app.databinding2.SettingsPrivacyAnalyticsBinding;
import app.databinding2.SimpleResultBinding;
import app.databinding2.SplashBinding;
import app.databinding2.FragmentSubscriptionsBinding;
import app.databinding2.TopUpBinding;
import app.databinding2.TopUpAddContactBinding;
import app.databinding2.VelneRaBinding;
import app.databinding2.TopUpDeleteContactBindingImpl;
import app.databinding2.TopUpDeleteContactResultBinding;
import app.databinding2.TopUpFreeAmountBinding;
import app.databinding2.RecyclerListBinding3;
import app.databinding2.WebViewBinding;
import app.databinding2.MyServicesBinding2;
import app.databinding2.CarouselTileBinding;
import app.databinding2.CarouselTilesBinding;
import app.databinding2.ChartColumnBinding;
import app.databinding2.DashboardImageTileBinding;
import app.databinding2.DashboardMenuTileBinding;
import app.databinding2.DashboardPrimaryTileBinding;
import app.databinding2.DashboardPrimaryTilesBinding;
import app.databinding2.DashboardSecondaryTileBinding;
import app.databinding2.StatusLabelBinding;
import app.databinding2.AccessibleLinkBinding;
import app.databinding2.VideoCardBinding;
import app.databinding2.DashboardTertiaryTileBinding;
import app.databinding2.TopActionsEioBinding;
import app.databinding2.LinearVisibilityBindingImpl;
import app.databinding2.AlertBinding3;
import app.databinding2.MyServicesPlanTariffBinding;
import app.databinding2.IncludeNoCalbeViaBinding;
import app.databinding2.ImageTitleBinding;
import app.databinding2.BillChartBinding;
import app.databinding2.BillCumulativeSummaryBinding;
import app.databinding2.ActionButtonsBinding;
import app.databinding2.BillDatesBinding;
import app.databinding2.BillDetailsSummaryBinding;
import app.databinding2.DetailRowBinding;
import app.databinding2.ItemTitleBinding;
import app.databinding2.BillPreviousBinding;
import app.databinding2.AmountBindingImpl;
import app.databinding2.BillingAccountsItemBinding;
import app.databinding2.BillsDiscountNotificationBinding;
import app.databinding2.ItemCarouselContainerBinding;
import app.databinding2.CustomerAccountsItemBinding;
import app.databinding2.CustomerAccountsSectionBinding;
import app.databinding2.DashboardAccountBinding;
import app.databinding2.QuataTecBinding;
import app.databinding2.DashboardTilesBinding;
import app.databinding2.DashboardTilesBinding2;
import app.databinding2.DashboardTilesBinding3;
import app.databinding2.DashboardBinding;
import app.databinding2.DashboardSubscriptionsShowMoreBinding;
import app.databinding2.SubscriptionBackgroundBinding;
import app.databinding2.TwoColumnCardBindingImpl;
import app.databinding2.EioTopActionItemBinding;
import app.databinding2.StatusTextBinding;
import app.databinding2.ItemMyServicesDevicesDevicesBinding;
import app.databinding2.MyServicesDevicesItemBinding;
import app.databinding2.MyServicesDevicesSectionBinding;
import app.databinding2.MyServicesDevicesSimInfoBinding;
import app.databinding2.ExtraServicesCategoriesBinding;
import app.databinding2.ExtraServicesCategoryBinding;
import app.databinding2.ExtraServicesHeaderBinding;
import app.databinding2.ExtraServiceItemBinding;
import app.databinding2.ExtraServicesSectionBinding;
import app.databinding2.MyPlanExtraServicesBinding;
import app.databinding2.ActiveExtraServicesItemBinding;
import app.databinding2.AllowanceItemBinding;
import app.databinding2.MyServicesPlanDataDetailsBinding;
import app.databinding2.ItemNorsaLixDataDetailsItemBinding;
import app.databinding2.ActionCardBindingImpl;
import app.databinding2.RetentionPlanBinding;
import app.databinding2.CounterBinding;
import app.databinding2.TariffAllowancesServicesBinding;
import app.databinding2.LandeRioHeaderBinding;
import app.databinding2.ItemMyServicesLandeRioLocationBinding;
import app.databinding2.LandeRioSectionBinding;
import app.databinding2.LandeRioSubscriptionBinding;
import app.databinding2.LandeRioSubtitleBinding;
import app.databinding2.CounterTextBinding;
import app.databinding2.MyServicesOttItemBinding;
import app.databinding2.OttSectionBinding;
import app.databinding2.ItemMyServicesRetentionBenefitBinding;
import app.databinding2.ImageCardBinding;
import app.databinding2.TextBinding2;
import app.databinding2.SummaryRowBinding;
import app.databinding2.EmptyStateBinding;
import app.databinding2.ItemOffersItemBinding;
import app.databinding2.OffersSectionBinding;
import app.databinding2.OffersShowMoreBinding;
import app.databinding2.PermissionSwitchBinding;
import app.databinding2.QuariRaDetailsBinding;
import app.databinding2.BalanceCardBinding;
import app.databinding2.CardInfoBinding;
import app.databinding2.ItemQuariRaSectionBinding;
import app.databinding2.ImageTitleBindingImpl;
import app.databinding2.PaymentCardBinding;
import app.databinding2.PaymentMethodCardBinding;
import app.databinding2.PaymentMethodUnavailableBinding;
import app.databinding2.PaymentMethodCardBinding2;
import app.databinding2.ItemSettingsConsentsActionBinding;
import app.databinding2.ConsentsItemBinding;
import app.databinding2.SettingsConsentsItemBinding;
import app.databinding2.SettingsConsentsSectionBinding;
import app.databinding2.SettingsItemBinding;
import app.databinding2.BankCardSettingsBinding;
import app.databinding2.PaymentCardSectionBinding;
import app.databinding2.ItemNormeTorNoBankcardBinding;
import app.databinding2.RecurringPaymentCardBindingImpl;
import app.databinding2.SettingsPermissionsItemBinding;
import app.databinding2.PersonalInfoCardBinding;
import app.databinding2.TextPairBinding;
import app.databinding2.TitleTextBinding3;
import app.databinding2.ItemSettingsSectionBinding;
import app.databinding2.SubscriptionItemBinding;
import app.databinding2.SubscriptionsSectionBinding;
import app.databinding2.ActionCardBinding2;
import app.databinding2.ClickableCardBinding2;
import app.databinding2.GaltaRexBalanceBinding;
import app.databinding2.TextItemBinding;
import app.databinding2.ItemGaltaRexItemBinding;

/**
 * Instances hold no fields of their own; everything they read lives in the static layoutIds table,
 * which is filled once during class initialization and only read afterwards. Registering another
 * layout needs three matching edits: a put with an unused internal number, a case in whichever
 * method owns that number's range, and a tag literal built from the layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The key is the R.layout resource id and the value is the internal number used by the switch
     * statements. The 197 passed in is the initial capacity, equal to the number of puts below;
     * SparseIntArray grows past it, so it is only a sizing hint. SparseIntArray.get answers 0 for
     * an absent key, so internal numbers start at 1 and 0 means the layout is not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(197);

    static {
        // Internal numbers are handed out consecutively in alphabetical order of the layout names:
        // the activity comes first, then the fragment_, header_, include_ and item_ layouts. The
        // number, not its position in this block, selects the switch case. activity_main gets 1,
        // which getDataBinder resolves in its own inline switch.
        layoutIds.put(R.layout.activity_main, 1);
        layoutIds.put(R.layout.fragment_add_new_card, 2);
        layoutIds.put(R.layout.fragment_bill_confirm, 3);
        layoutIds.put(R.layout.fragment_bill_details, 4);
        layoutIds.put(R.layout.fragment_bill_payment, 5);
        layoutIds.put(R.layout.fragment_billing_accounts, 6);
        layoutIds.put(R.layout.fragment_bills, 7);
        layoutIds.put(R.layout.fragment_create_transaction_result, 8);
        layoutIds.put(R.layout.fragment_customer_accounts, 9);
        layoutIds.put(R.layout.fragment_dashboard, 10);
        layoutIds.put(R.layout.fragment_dashboard_account, 11);
        layoutIds.put(R.layout.fragment_dashboard_offers, 12);
        layoutIds.put(R.layout.fragment_dashboard_subscriptions, 13);
        layoutIds.put(R.layout.fragment_forced_notification, 14);
        layoutIds.put(R.layout.fragment_good_things_game, 15);
        layoutIds.put(R.layout.fragment_good_things_landing, 16);
        // The login screens occupy the contiguous run 17 to 25, from fragment_login through
        // fragment_login_no_permission. All of these sit below 101, so their bindings are
        // constructed directly inside getDataBinder without going through either batch helper.
        layoutIds.put(R.layout.fragment_login, 17);
        layoutIds.put(R.layout.fragment_login_blocked_account, 18);
        layoutIds.put(R.layout.fragment_login_elevation, 19);
        layoutIds.put(R.layout.fragment_login_error_details, 20);
        layoutIds.put(R.layout.fragment_login_force_password_change, 21);
        layoutIds.put(R.layout.fragment_login_further_authentication, 22);
        layoutIds.put(R.layout.fragment_login_language_selector, 23);
        layoutIds.put(R.layout.fragment_login_new_personal_security_code, 24);
        layoutIds.put(R.layout.fragment_login_no_permission, 25);
        layoutIds.put(R.layout.fragment_logout_confirmation, 26);
        // fragment_my_services and its subpages span 27 through 43. Each entry here must agree
        // with a case label carrying the same number. If a number changed in only one place, the
        // lookup would land in a case expecting a different tag string and throw
        // IllegalArgumentException for a correctly tagged view.
        layoutIds.put(R.layout.fragment_my_services, 27);
        layoutIds.put(R.layout.fragment_my_services_addon_details, 28);
        layoutIds.put(R.layout.fragment_my_services_addon_operation_confirm, 29);
        layoutIds.put(R.layout.fragment_my_services_addon_operation_result, 30);
        layoutIds.put(R.layout.fragment_my_services_current_spend, 31);
        layoutIds.put(R.layout.fragment_my_services_customize_tariff_details, 32);
        layoutIds.put(R.layout.fragment_my_services_customize_tariff_operation_confirm, 33);
        layoutIds.put(R.layout.fragment_my_services_customize_tariff_operation_result, 34);
        layoutIds.put(R.layout.fragment_my_services_devices, 35);
        layoutIds.put(R.layout.fragment_my_services_devices_sim, 36);
        layoutIds.put(R.layout.fragment_my_services_extra_services, 37);
        layoutIds.put(R.layout.fragment_my_services_my_plan, 38);
        layoutIds.put(R.layout.fragment_my_services_ott, 39);
        layoutIds.put(R.layout.fragment_my_services_ott_details, 40);
        layoutIds.put(R.layout.fragment_my_services_retention, 41);
        layoutIds.put(R.layout.fragment_my_services_tariff_operation_confirm, 42);
        layoutIds.put(R.layout.fragment_my_services_tariff_operation_result, 43);
        layoutIds.put(R.layout.fragment_no_permission, 44);
        layoutIds.put(R.layout.fragment_offer_details, 45);
        layoutIds.put(R.layout.fragment_offer_operation_confirm, 46);
        layoutIds.put(R.layout.fragment_offer_operation_result, 47);
        layoutIds.put(R.layout.fragment_offers, 48);
        layoutIds.put(R.layout.fragment_onboarding_consents, 49);
        layoutIds.put(R.layout.fragment_onboarding_consents_confirm, 50);
        layoutIds.put(R.layout.fragment_onboarding_permissions, 51);
        layoutIds.put(R.layout.fragment_onboarding_summary, 52);
        layoutIds.put(R.layout.fragment_onboarding_welcome, 53);
        layoutIds.put(R.layout.fragment_package_discount, 54);
        layoutIds.put(R.layout.fragment_payment_result, 55);
        layoutIds.put(R.layout.fragment_pdfview, 56);
        layoutIds.put(R.layout.fragment_rating_dialog, 57);
        layoutIds.put(R.layout.fragment_security_blocking, 58);
        layoutIds.put(R.layout.fragment_settings, 59);
        layoutIds.put(R.layout.fragment_settings_consents, 60);
        layoutIds.put(R.layout.fragment_settings_consents_save_result, 61);
        layoutIds.put(R.layout.fragment_settings_language, 62);
        layoutIds.put(R.layout.fragment_settings_language_confirm, 63);
        // The payment settings family fills 64 to 72. Values must stay unique: if two resource ids
        // shared one internal number, both layouts would reach the same case, and the one whose
        // tag differs from that case's literal would be rejected every time.
        layoutIds.put(R.layout.fragment_settings_payment, 64);
        layoutIds.put(R.layout.fragment_settings_payment_card_delete_confirm, 65);
        layoutIds.put(R.layout.fragment_settings_payment_card_modify, 66);
        layoutIds.put(R.layout.fragment_settings_payment_card_operation_result, 67);
        layoutIds.put(R.layout.fragment_settings_payment_card_registration_confirm, 68);
        layoutIds.put(R.layout.fragment_settings_payment_recurring_add, 69);
        layoutIds.put(R.layout.fragment_settings_payment_recurring_delete_confirm, 70);
        layoutIds.put(R.layout.fragment_settings_payment_recurring_modify, 71);
        layoutIds.put(R.layout.fragment_settings_payment_recurring_operation_result, 72);
        layoutIds.put(R.layout.fragment_settings_permissions_application, 73);
        layoutIds.put(R.layout.fragment_settings_personal_information, 74);
        layoutIds.put(R.layout.fragment_settings_personal_information_contact, 75);
        layoutIds.put(R.layout.fragment_settings_personal_information_contact_operation_result, 76);
        layoutIds.put(R.layout.fragment_settings_privacy_analytics, 77);
        layoutIds.put(R.layout.fragment_simple_result, 78);
        layoutIds.put(R.layout.fragment_splash, 79);
        layoutIds.put(R.layout.fragment_subscriptions, 80);
        layoutIds.put(R.layout.fragment_top_up, 81);
        layoutIds.put(R.layout.fragment_top_up_add_contact, 82);
        layoutIds.put(R.layout.fragment_top_up_confirm, 83);
        layoutIds.put(R.layout.fragment_top_up_delete_contact_confirm, 84);
        layoutIds.put(R.layout.fragment_top_up_delete_contact_result, 85);
        layoutIds.put(R.layout.fragment_top_up_free_amount, 86);
        layoutIds.put(R.layout.fragment_top_up_history, 87);
        // fragment_webview at 88 is the last fragment_ layout. The single header_ layout follows
        // at 89, and include_ layouts begin at 90, still inside the range handled inline.
        layoutIds.put(R.layout.fragment_webview, 88);
        layoutIds.put(R.layout.header_my_services, 89);
        layoutIds.put(R.layout.include_carousel_tile, 90);
        layoutIds.put(R.layout.include_carousel_tiles, 91);
        layoutIds.put(R.layout.include_chart_column, 92);
        layoutIds.put(R.layout.include_dashboard_image_tile, 93);
        layoutIds.put(R.layout.include_dashboard_menu_tile, 94);
        layoutIds.put(R.layout.include_dashboard_primary_tile, 95);
        layoutIds.put(R.layout.include_dashboard_primary_tiles, 96);
        layoutIds.put(R.layout.include_dashboard_secondary_tile, 97);
        layoutIds.put(R.layout.include_dashboard_section, 98);
        layoutIds.put(R.layout.include_dashboard_show_more, 99);
        // include_dashboard_simple_tile receives 100, the last number handled by the inline
        // switch. The next entry, 101, is the first to fall through that switch and is routed to
        // createBindingBatchOne, because (101 - 1) / 50 equals 2.
        layoutIds.put(R.layout.include_dashboard_simple_tile, 100);
        layoutIds.put(R.layout.include_dashboard_tertiary_tile, 101);
        layoutIds.put(R.layout.include_eio, 102);
        layoutIds.put(R.layout.include_my_services_my_plan_additional_actions, 103);
        layoutIds.put(R.layout.include_my_services_my_plan_allowances, 104);
        layoutIds.put(R.layout.include_my_services_my_plan_tariff, 105);
        layoutIds.put(R.layout.include_no_good_things, 106);
        layoutIds.put(R.layout.include_no_item, 107);
        layoutIds.put(R.layout.item_bill_chart, 108);
        layoutIds.put(R.layout.item_bill_cumulative_summary, 109);
        layoutIds.put(R.layout.item_bill_current, 110);
        layoutIds.put(R.layout.item_bill_details_details, 111);
        layoutIds.put(R.layout.item_bill_details_summary, 112);
        layoutIds.put(R.layout.item_bill_header, 113);
        layoutIds.put(R.layout.item_bill_info_box, 114);
        layoutIds.put(R.layout.item_bill_previous, 115);
        layoutIds.put(R.layout.item_bill_previous_header, 116);
        layoutIds.put(R.layout.item_billing_accounts_item, 117);
        layoutIds.put(R.layout.item_bills_discount_notification, 118);
        layoutIds.put(R.layout.item_carousel_container, 119);
        layoutIds.put(R.layout.item_customer_accounts_item, 120);
        layoutIds.put(R.layout.item_customer_accounts_section, 121);
        layoutIds.put(R.layout.item_dashboard_account, 122);
        layoutIds.put(R.layout.item_dashboard_offers, 123);
        layoutIds.put(R.layout.item_dashboard_primary_row, 124);
        layoutIds.put(R.layout.item_dashboard_secondary_row, 125);
        layoutIds.put(R.layout.item_dashboard_single_row, 126);
        layoutIds.put(R.layout.item_dashboard_subscriptions_show_more, 127);
        layoutIds.put(R.layout.item_dashboard_subscriptions_subscription, 128);
        layoutIds.put(R.layout.item_dashboard_two_column_row, 129);
        layoutIds.put(R.layout.item_eio_top_action_item, 130);
        layoutIds.put(R.layout.item_exposed_dropdown_menu_item, 131);
        layoutIds.put(R.layout.item_my_services_devices_devices, 132);
        layoutIds.put(R.layout.item_my_services_devices_devices_item, 133);
        layoutIds.put(R.layout.item_my_services_devices_section, 134);
        layoutIds.put(R.layout.item_my_services_devices_sim_info, 135);
        layoutIds.put(R.layout.item_my_services_extra_services_categories, 136);
        layoutIds.put(R.layout.item_my_services_extra_services_category, 137);
        layoutIds.put(R.layout.item_my_services_extra_services_header, 138);
        layoutIds.put(R.layout.item_my_services_extra_services_item, 139);
        layoutIds.put(R.layout.item_my_services_extra_services_section, 140);
        layoutIds.put(R.layout.item_my_services_my_plan_active_extra_services, 141);
        layoutIds.put(R.layout.item_my_services_my_plan_active_extra_services_item, 142);
        layoutIds.put(R.layout.item_my_services_my_plan_allowance, 143);
        layoutIds.put(R.layout.item_my_services_my_plan_data_details, 144);
        layoutIds.put(R.layout.item_my_services_my_plan_data_details_item, 145);
        layoutIds.put(R.layout.item_my_services_my_plan_data_validation, 146);
        layoutIds.put(R.layout.item_my_services_my_plan_retention, 147);
        layoutIds.put(R.layout.item_my_services_my_plan_section, 148);
        layoutIds.put(R.layout.item_my_services_my_plan_tariff_allowances_services, 149);
        layoutIds.put(R.layout.item_my_services_ott_details_header, 150);
        layoutIds.put(R.layout.item_my_services_ott_details_location, 151);
        layoutIds.put(R.layout.item_my_services_ott_details_section, 152);
        layoutIds.put(R.layout.item_my_services_ott_details_subscription, 153);
        layoutIds.put(R.layout.item_my_services_ott_details_subtitle, 154);
        layoutIds.put(R.layout.item_my_services_ott_header, 155);
        layoutIds.put(R.layout.item_my_services_ott_item, 156);
        // item_my_services_ott_details_header gets 150, the highest number in batch one, since
        // (150 - 1) / 50 is 2. The next entry, 151, gives (151 - 1) / 50 = 3 and is therefore
        // served by createBindingBatchTwo; a layout added here has to respect that split.
        layoutIds.put(R.layout.item_my_services_ott_section, 157);
        layoutIds.put(R.layout.item_my_services_retention_benefit, 158);
        layoutIds.put(R.layout.item_my_services_retention_benefit_tile, 159);
        layoutIds.put(R.layout.item_my_services_retention_image, 160);
        layoutIds.put(R.layout.item_my_services_retention_section, 161);
        layoutIds.put(R.layout.item_my_services_retention_tile, 162);
        layoutIds.put(R.layout.item_no_item, 163);
        layoutIds.put(R.layout.item_offers_item, 164);
        layoutIds.put(R.layout.item_offers_section, 165);
        layoutIds.put(R.layout.item_offers_show_more, 166);
        layoutIds.put(R.layout.item_onboarding_permissions_permission, 167);
        layoutIds.put(R.layout.item_package_discount_details_and_services, 168);
        layoutIds.put(R.layout.item_package_discount_marketing_content, 169);
        layoutIds.put(R.layout.item_package_discount_promo, 170);
        layoutIds.put(R.layout.item_package_discount_section, 171);
        layoutIds.put(R.layout.item_package_discount_service_item, 172);
        layoutIds.put(R.layout.item_payment_method_add_card_with_save, 173);
        layoutIds.put(R.layout.item_payment_method_add_card_without_save, 174);
        layoutIds.put(R.layout.item_payment_method_bank_cards_not_available, 175);
        layoutIds.put(R.layout.item_payment_method_card, 176);
        layoutIds.put(R.layout.item_settings_consents_action, 177);
        layoutIds.put(R.layout.item_settings_consents_header, 178);
        layoutIds.put(R.layout.item_settings_consents_item, 179);
        layoutIds.put(R.layout.item_settings_consents_section, 180);
        layoutIds.put(R.layout.item_settings_item, 181);
        layoutIds.put(R.layout.item_settings_payment_bankcard, 182);
        layoutIds.put(R.layout.item_settings_payment_bankcard_section_header, 183);
        layoutIds.put(R.layout.item_settings_payment_no_bankcard, 184);
        layoutIds.put(R.layout.item_settings_payment_recurring_payment_card, 185);
        layoutIds.put(R.layout.item_settings_permissions_application_item, 186);
        layoutIds.put(R.layout.item_settings_personal_information_card, 187);
        layoutIds.put(R.layout.item_settings_personal_information_card_item, 188);
        layoutIds.put(R.layout.item_settings_personal_information_section, 189);
        layoutIds.put(R.layout.item_settings_section, 190);
        layoutIds.put(R.layout.item_subscriptions_item, 191);
        layoutIds.put(R.layout.item_subscriptions_section, 192);
        layoutIds.put(R.layout.item_top_up_contact, 193);
        layoutIds.put(R.layout.item_top_up_contact_add, 194);
        layoutIds.put(R.layout.item_top_up_history_balance, 195);
        layoutIds.put(R.layout.item_top_up_history_group_header, 196);
        // item_top_up_history_item closes the table at 197, matching the capacity given to the
        // constructor. Batch two's arithmetic also accepts 198 to 200, so those numbers could be
        // appended with cases in createBindingBatchTwo. A value of 201 would give (201 - 1) / 50 =
        // 4, which getDataBinder never dispatches, so such a layout would get null.
        layoutIds.put(R.layout.item_top_up_history_item, 197);
    }

    /**
     * Builds a new list holding three fresh mapper instances on every call: the androidx base
     * adapters mapper and the mappers of two sibling packages. The data binding framework merges
     * these with this mapper, so layouts from those modules, which are absent from layoutIds and
     * get null here, can still find their bindings.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches exactly the three adds that follow, so the backing array is
        // never resized.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new hu.ixvoza.apps.bindingadapters.DataBinderMapperImpl());
        result.add(new hu.ixvoza.apps.widget.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves one root view, with three possible outcomes. A known layout with a matching tag
     * gets a new binding. A known layout whose tag is absent or different causes an exception. An
     * unknown layout gets null. The bindingComponent is passed unchanged into the constructor of
     * whichever binding is built.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Translates the external resource id into the internal number; for example,
        // R.layout.fragment_bills becomes 7. An id that was never put into the table comes back as
        // 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive numbers are handled. An unknown layout therefore skips the tag checks
        // entirely and reaches the final return null, even if its view has no tag.
        if(localizedLayoutId > 0) {
            // The root view's tag identifies which layout produced it, and every case compares
            // against it. Reading it once here avoids repeating the call in each branch.
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag is reported with a plain RuntimeException, kept separate from the
                // IllegalArgumentException used for a tag that exists but does not match. Because
                // this check runs before dispatch, the batch helpers always receive a non-null tag
                // when reached from here.
                throw new RuntimeException("view must have a tag");
            }
            // Every case from 1 to 100 either returns a binding or throws, so execution continues
            // past this switch only for internal numbers 101 to 197.
            switch(localizedLayoutId) {
                case  1:
                {
                    // The literal is the receiver of equals, so a tag of any type can be compared.
                    // A non-String tag such as an Integer simply compares unequal and leads to the
                    // throw below. Trace: activity_main maps to 1, its root must be tagged
                    // "layout/activity_main_0", and the result is a MainBinding.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainBinding(bindingComponent, view);
                    }
                    // A tag that is present but differs, even only in its _0 suffix, ends here. A
                    // prefix naming the layout and the received tag object are both passed to
                    // w0_2.q, and its result becomes the exception message.
                    throw new IllegalArgumentException(w0_2.q("The tag for activity_main is invalid. Received: ", tag));
                }
                case  2:
                {
                    if ("layout/fragment_add_new_card_0".equals(tag)) {
                        return new AddNewCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_add_new_card is invalid. Received: ", tag));
                }
                case  3:
                {
                    if ("layout/fragment_bill_confirm_0".equals(tag)) {
                        return new BillConfirmBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_bill_confirm is invalid. Received: ", tag));
                }
                case  4:
                {
                    if ("layout/fragment_bill_details_0".equals(tag)) {
                        // The binding class is fixed by each case and need not echo the layout
                        // name: fragment_bill_details, number 4, produces a ContentBinding. To
                        // find a layout's binding class, read these case bodies rather than
                        // searching by class name.
                        return new ContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_bill_details is invalid. Received: ", tag));
                }
                case  5:
                {
                    if ("layout/fragment_bill_payment_0".equals(tag)) {
                        return new BillPaymentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_bill_payment is invalid. Received: ", tag));
                }
                case  6:
                {
                    if ("layout/fragment_billing_accounts_0".equals(tag)) {
                        return new BillingAccountsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_billing_accounts is invalid. Received: ", tag));
                }
                case  7:
                {
                    if ("layout/fragment_bills_0".equals(tag)) {
                        // fragment_bills, internal number 7, yields RecyclerBinding2. The tag must
                        // be exactly "layout/fragment_bills_0", so a root tagged
                        // "layout/fragment_bills" without the suffix goes to the throw below.
                        return new RecyclerBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_bills is invalid. Received: ", tag));
                }
                case  8:
                {
                    if ("layout/fragment_create_transaction_result_0".equals(tag)) {
                        return new FragmentCreateTransactionResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_create_transaction_result is invalid. Received: ", tag));
                }
                case  9:
                {
                    if ("layout/fragment_customer_accounts_0".equals(tag)) {
                        return new CustomerAccountsListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_customer_accounts is invalid. Received: ", tag));
                }
                case  10:
                {
                    if ("layout/fragment_dashboard_0".equals(tag)) {
                        return new DashboardFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_dashboard is invalid. Received: ", tag));
                }
                case  11:
                {
                    if ("layout/fragment_dashboard_account_0".equals(tag)) {
                        // fragment_dashboard_account at 11 builds DashboardAccountBinding2. This
                        // is a different class from the DashboardAccountBinding that
                        // item_dashboard_account at 122 builds in batch one, so the two layouts
                        // are never interchangeable even though their names overlap.
                        return new DashboardAccountBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_dashboard_account is invalid. Received: ", tag));
                }
                case  12:
                {
                    if ("layout/fragment_dashboard_offers_0".equals(tag)) {
                        // fragment_dashboard_offers at 12 maps to QuataTecBinding2, while
                        // item_dashboard_offers at 123 maps to QuataTecBinding. Here the class
                        // with the 2 suffix is the one constructed for the fragment layout.
                        return new QuataTecBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_dashboard_offers is invalid. Received: ", tag));
                }
                case  13:
                {
                    if ("layout/fragment_dashboard_subscriptions_0".equals(tag)) {
                        return new DashboardSubscriptionsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_dashboard_subscriptions is invalid. Received: ", tag));
                }
                case  14:
                {
                    if ("layout/fragment_forced_notification_0".equals(tag)) {
                        return new ForcedNotificationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_forced_notification is invalid. Received: ", tag));
                }
                case  15:
                {
                    if ("layout/fragment_good_things_game_0".equals(tag)) {
                        // fragment_good_things_game at 15 constructs VideoBinding2 and
                        // fragment_good_things_landing at 16 constructs LanvaNoBinding. Adjacent
                        // numbers imply no relationship between their binding classes.
                        return new VideoBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_good_things_game is invalid. Received: ", tag));
                }
                case  16:
                {
                    if ("layout/fragment_good_things_landing_0".equals(tag)) {
                        return new LanvaNoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_good_things_landing is invalid. Received: ", tag));
                }
                case  17:
                {
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new LoginFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_login is invalid. Received: ", tag));
                }
                case  18:
                {
                    if ("layout/fragment_login_blocked_account_0".equals(tag)) {
                        // fragment_login_blocked_account at 18 constructs LoginBinding.
                        // fragment_login at 17 instead constructs LoginFragmentBinding. Changing
                        // either mapping affects only the screen whose tag names that layout.
                        return new LoginBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_login_blocked_account is invalid. Received: ", tag));
                }
                case  19:
                {
                    if ("layout/fragment_login_elevation_0".equals(tag)) {
                        return new LoginElevationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_login_elevation is invalid. Received: ", tag));
                }
                case  20:
                {
                    if ("layout/fragment_login_error_details_0".equals(tag)) {
                        // fragment_login_error_details at 20 builds DetailBindingImpl, one of the
                        // classes with an Impl suffix. The mapper constructs it directly with the
                        // same two arguments as every other case.
                        return new DetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_login_error_details is invalid. Received: ", tag));
                }
                case  21:
                {
                    if ("layout/fragment_login_force_password_change_0".equals(tag)) {
                        return new LoginForcePasswordChangeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_login_force_password_change is invalid. Received: ", tag));
                }
                case  22:
                {
                    if ("layout/fragment_login_further_authentication_0".equals(tag)) {
                        return new LoginAuthenticationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_login_further_authentication is invalid. Received: ", tag));
                }
                case  23:
                {
                    if ("layout/fragment_login_language_selector_0".equals(tag)) {
                        return new LoginLanguageSelectorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_login_language_selector is invalid. Received: ", tag));
                }
                case  24:
                {
                    if ("layout/fragment_login_new_personal_security_code_0".equals(tag)) {
                        return new LoginNewPersonalSecurityCodeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_login_new_personal_security_code is invalid. Received: ", tag));
                }
                case  25:
                {
                    if ("layout/fragment_login_no_permission_0".equals(tag)) {
                        // fragment_login_no_permission at 25 builds DrateDorBinding, while the
                        // similarly named fragment_no_permission at 44 builds PermissionBinding.
                        // The distinct tag literals keep the two apart.
                        return new DrateDorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_login_no_permission is invalid. Received: ", tag));
                }
                case  26:
                {
                    if ("layout/fragment_logout_confirmation_0".equals(tag)) {
                        return new LogoutConfirmationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_logout_confirmation is invalid. Received: ", tag));
                }
                case  27:
                {
                    if ("layout/fragment_my_services_0".equals(tag)) {
                        return new MyServicesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_my_services is invalid. Received: ", tag));
                }
                case  28:
                {
                    if ("layout/fragment_my_services_addon_details_0".equals(tag)) {
                        // fragment_my_services_addon_details at 28 constructs
                        // MyServicesDalviNexBindingImpl. The addon confirm and result screens at
                        // 29 and 30 construct ButtonsBinding and ActionHeaderBindingImpl
                        // respectively.
                        return new MyServicesDalviNexBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_my_services_addon_details is invalid. Received: ", tag));
                }
                case  29:
                {
                    if ("layout/fragment_my_services_addon_operation_confirm_0".equals(tag)) {
                        return new ButtonsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_my_services_addon_operation_confirm is invalid. Received: ", tag));
                }
                case  30:
                {
                    if ("layout/fragment_my_services_addon_operation_result_0".equals(tag)) {
                        return new ActionHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_my_services_addon_operation_result is invalid. Received: ", tag));
                }
                case  31:
                {
                    if ("layout/fragment_my_services_current_spend_0".equals(tag)) {
                        return new MyServicesGalvoNexBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_my_services_current_spend is invalid. Received: ", tag));
                }
                case  32:
                {
                    if ("layout/fragment_my_services_customize_tariff_details_0".equals(tag)) {
                        return new PaymentDetailsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_my_services_customize_tariff_details is invalid. Received: ", tag));
                }
                case  33:
                {
                    if ("layout/fragment_my_services_customize_tariff_operation_confirm_0".equals(tag)) {
                        return new MideVioConfirmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_my_services_customize_tariff_operation_confirm is invalid. Received: ", tag));
                }
                case  34:
                {
                    if ("layout/fragment_my_services_customize_tariff_operation_result_0".equals(tag)) {
                        // This case names app.databinding2.BannerItemBinding with its full package
                        // because that class is not among the imports. The lookup behaves like
                        // every other case, with number 34 and tag
                        // "layout/fragment_my_services_customize_tariff_operation_result_0".
                        return new app.databinding2.BannerItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_my_services_customize_tariff_operation_result is invalid. Received: ", tag));
                }
                case  35:
                {
                    if ("layout/fragment_my_services_devices_0".equals(tag)) {
                        return new MyServicesDevicesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_my_services_devices is invalid. Received: ", tag));
                }
                case  36:
                {
                    if ("layout/fragment_my_services_devices_sim_0".equals(tag)) {
                        return new MyServicesDevicesSimBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_my_services_devices_sim is invalid. Received: ", tag));
                }
                case  37:
                {
                    if ("layout/fragment_my_services_extra_services_0".equals(tag)) {
                        return new MyServicesExtraServicesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_my_services_extra_services is invalid. Received: ", tag));
                }
                case  38:
                {
                    if ("layout/fragment_my_services_my_plan_0".equals(tag)) {
                        return new MyServicesPlanBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_my_services_my_plan is invalid. Received: ", tag));
                }
                case  39:
                {
                    if ("layout/fragment_my_services_ott_0".equals(tag)) {
                        return new MyServicesOttBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_my_services_ott is invalid. Received: ", tag));
                }
                case  40:
                {
                    if ("layout/fragment_my_services_ott_details_0".equals(tag)) {
                        // fragment_my_services_ott_details at 40 constructs
                        // MyServicesLandeRioBindingImpl, whereas the plain ott screen at 39
                        // constructs MyServicesOttBinding. The ott details item layouts at 150 to
                        // 154 use the LandeRio classes too.
                        return new MyServicesLandeRioBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_my_services_ott_details is invalid. Received: ", tag));
                }
                case  41:
                {
                    if ("layout/fragment_my_services_retention_0".equals(tag)) {
                        return new MyServicesRetentionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_my_services_retention is invalid. Received: ", tag));
                }
                case  42:
                {
                    if ("layout/fragment_my_services_tariff_operation_confirm_0".equals(tag)) {
                        return new SectionActionsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_my_services_tariff_operation_confirm is invalid. Received: ", tag));
                }
                case  43:
                {
                    if ("layout/fragment_my_services_tariff_operation_result_0".equals(tag)) {
                        return new TariffOperationResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_my_services_tariff_operation_result is invalid. Received: ", tag));
                }
                case  44:
                {
                    if ("layout/fragment_no_permission_0".equals(tag)) {
                        return new PermissionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_no_permission is invalid. Received: ", tag));
                }
                case  45:
                {
                    if ("layout/fragment_offer_details_0".equals(tag)) {
                        // fragment_offer_details at 45 constructs SecurityBlockingBindingImpl, and
                        // fragment_security_blocking at 58 constructs
                        // SecurityBlockingTextBindingImpl. The two classes share a name stem but
                        // are selected by different tags.
                        return new SecurityBlockingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_offer_details is invalid. Received: ", tag));
                }
                case  46:
                {
                    if ("layout/fragment_offer_operation_confirm_0".equals(tag)) {
                        return new OfferOperationConfirmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_offer_operation_confirm is invalid. Received: ", tag));
                }
                case  47:
                {
                    if ("layout/fragment_offer_operation_result_0".equals(tag)) {
                        return new DortaRenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_offer_operation_result is invalid. Received: ", tag));
                }
                case  48:
                {
                    if ("layout/fragment_offers_0".equals(tag)) {
                        return new OffersListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_offers is invalid. Received: ", tag));
                }
                case  49:
                {
                    if ("layout/fragment_onboarding_consents_0".equals(tag)) {
                        return new OnboardingConsentsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_onboarding_consents is invalid. Received: ", tag));
                }
                case  50:
                {
                    if ("layout/fragment_onboarding_consents_confirm_0".equals(tag)) {
                        return new OnboardingConsentsConfirmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_onboarding_consents_confirm is invalid. Received: ", tag));
                }
                case  51:
                {
                    if ("layout/fragment_onboarding_permissions_0".equals(tag)) {
                        return new OnboardingPermissionsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_onboarding_permissions is invalid. Received: ", tag));
                }
                case  52:
                {
                    if ("layout/fragment_onboarding_summary_0".equals(tag)) {
                        return new OnboardingSummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_onboarding_summary is invalid. Received: ", tag));
                }
                case  53:
                {
                    if ("layout/fragment_onboarding_welcome_0".equals(tag)) {
                        return new OnboardingWelcomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_onboarding_welcome is invalid. Received: ", tag));
                }
                case  54:
                {
                    if ("layout/fragment_package_discount_0".equals(tag)) {
                        // fragment_package_discount at 54 constructs QuariRaBinding. The package
                        // discount item layouts at 168 to 172 are handled later, in
                        // createBindingBatchTwo.
                        return new QuariRaBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_package_discount is invalid. Received: ", tag));
                }
                case  55:
                {
                    if ("layout/fragment_payment_result_0".equals(tag)) {
                        return new PaymentResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_payment_result is invalid. Received: ", tag));
                }
                case  56:
                {
                    if ("layout/fragment_pdfview_0".equals(tag)) {
                        return new PdfViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_pdfview is invalid. Received: ", tag));
                }
                case  57:
                {
                    if ("layout/fragment_rating_dialog_0".equals(tag)) {
                        return new RatingDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_rating_dialog is invalid. Received: ", tag));
                }
                case  58:
                {
                    if ("layout/fragment_security_blocking_0".equals(tag)) {
                        return new SecurityBlockingTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_security_blocking is invalid. Received: ", tag));
                }
                case  59:
                {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        // fragment_settings at 59 constructs SettingsListBindingImpl. The settings
                        // subpages follow at 60 to 77, each with its own class.
                        return new SettingsListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_settings is invalid. Received: ", tag));
                }
                case  60:
                {
                    if ("layout/fragment_settings_consents_0".equals(tag)) {
                        return new SettingsConsentsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_settings_consents is invalid. Received: ", tag));
                }
                case  61:
                {
                    if ("layout/fragment_settings_consents_save_result_0".equals(tag)) {
                        return new SettingsConsentsSaveResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_settings_consents_save_result is invalid. Received: ", tag));
                }
                case  62:
                {
                    if ("layout/fragment_settings_language_0".equals(tag)) {
                        return new SettingsLanguageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_settings_language is invalid. Received: ", tag));
                }
                case  63:
                {
                    if ("layout/fragment_settings_language_confirm_0".equals(tag)) {
                        return new SettingsLanguageConfirmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_settings_language_confirm is invalid. Received: ", tag));
                }
                case  64:
                {
                    if ("layout/fragment_settings_payment_0".equals(tag)) {
                        // fragment_settings_payment at 64 produces NormeTorBinding. The item shown
                        // when there is no bank card, number 184, produces
                        // ItemNormeTorNoBankcardBinding in batch two.
                        return new NormeTorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_settings_payment is invalid. Received: ", tag));
                }
                case  65:
                {
                    if ("layout/fragment_settings_payment_card_delete_confirm_0".equals(tag)) {
                        return new PaymentCardDeleteConfirmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_settings_payment_card_delete_confirm is invalid. Received: ", tag));
                }
                case  66:
                {
                    if ("layout/fragment_settings_payment_card_modify_0".equals(tag)) {
                        return new PaymentCardModifyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_settings_payment_card_modify is invalid. Received: ", tag));
                }
                case  67:
                {
                    if ("layout/fragment_settings_payment_card_operation_result_0".equals(tag)) {
                        return new PaymentCardOperationResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_settings_payment_card_operation_result is invalid. Received: ", tag));
                }
                case  68:
                {
                    if ("layout/fragment_settings_payment_card_registration_confirm_0".equals(tag)) {
                        return new PaymentCardConfirmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_settings_payment_card_registration_confirm is invalid. Received: ", tag));
                }
                case  69:
                {
                    if ("layout/fragment_settings_payment_recurring_add_0".equals(tag)) {
                        return new RecurringPaymentAddBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_settings_payment_recurring_add is invalid. Received: ", tag));
                }
                case  70:
                {
                    if ("layout/fragment_settings_payment_recurring_delete_confirm_0".equals(tag)) {
                        return new RecurringDeleteBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_settings_payment_recurring_delete_confirm is invalid. Received: ", tag));
                }
                case  71:
                {
                    if ("layout/fragment_settings_payment_recurring_modify_0".equals(tag)) {
                        return new RecurringModifyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_settings_payment_recurring_modify is invalid. Received: ", tag));
                }
                case  72:
                {
                    if ("layout/fragment_settings_payment_recurring_operation_result_0".equals(tag)) {
                        return new RecurringPaymentOperationResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_settings_payment_recurring_operation_result is invalid. Received: ", tag));
                }
                case  73:
                {
                    if ("layout/fragment_settings_permissions_application_0".equals(tag)) {
                        return new SettingsPermissionsApplicationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_settings_permissions_application is invalid. Received: ", tag));
                }
                case  74:
                {
                    if ("layout/fragment_settings_personal_information_0".equals(tag)) {
                        return new SettingsPersonalInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_settings_personal_information is invalid. Received: ", tag));
                }
                case  75:
                {
                    if ("layout/fragment_settings_personal_information_contact_0".equals(tag)) {
                        return new SettingsPersonalInfoContactBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_settings_personal_information_contact is invalid. Received: ", tag));
                }
                case  76:
                {
                    if ("layout/fragment_settings_personal_information_contact_operation_result_0".equals(tag)) {
                        return new ContactOperationResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_settings_personal_information_contact_operation_result is invalid. Received: ", tag));
                }
                case  77:
                {
                    if ("layout/fragment_settings_privacy_analytics_0".equals(tag)) {
                        return new SettingsPrivacyAnalyticsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_settings_privacy_analytics is invalid. Received: ", tag));
                }
                case  78:
                {
                    if ("layout/fragment_simple_result_0".equals(tag)) {
                        return new SimpleResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_simple_result is invalid. Received: ", tag));
                }
                case  79:
                {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        // A new binding object is constructed on every call, and the mapper keeps
                        // no record of bindings already created. Binding the same root view twice
                        // therefore yields two separate objects.
                        return new SplashBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_splash is invalid. Received: ", tag));
                }
                case  80:
                {
                    if ("layout/fragment_subscriptions_0".equals(tag)) {
                        return new FragmentSubscriptionsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_subscriptions is invalid. Received: ", tag));
                }
                case  81:
                {
                    if ("layout/fragment_top_up_0".equals(tag)) {
                        return new TopUpBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_top_up is invalid. Received: ", tag));
                }
                case  82:
                {
                    if ("layout/fragment_top_up_add_contact_0".equals(tag)) {
                        return new TopUpAddContactBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_top_up_add_contact is invalid. Received: ", tag));
                }
                case  83:
                {
                    if ("layout/fragment_top_up_confirm_0".equals(tag)) {
                        return new VelneRaBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_top_up_confirm is invalid. Received: ", tag));
                }
                case  84:
                {
                    if ("layout/fragment_top_up_delete_contact_confirm_0".equals(tag)) {
                        return new TopUpDeleteContactBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_top_up_delete_contact_confirm is invalid. Received: ", tag));
                }
                case  85:
                {
                    if ("layout/fragment_top_up_delete_contact_result_0".equals(tag)) {
                        return new TopUpDeleteContactResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_top_up_delete_contact_result is invalid. Received: ", tag));
                }
                case  86:
                {
                    if ("layout/fragment_top_up_free_amount_0".equals(tag)) {
                        return new TopUpFreeAmountBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_top_up_free_amount is invalid. Received: ", tag));
                }
                case  87:
                {
                    if ("layout/fragment_top_up_history_0".equals(tag)) {
                        // fragment_top_up_history at 87 constructs RecyclerListBinding3. Its row
                        // layouts at 195 to 197 use GaltaRexBalanceBinding, TextItemBinding and
                        // ItemGaltaRexItemBinding in batch two.
                        return new RecyclerListBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_top_up_history is invalid. Received: ", tag));
                }
                case  88:
                {
                    if ("layout/fragment_webview_0".equals(tag)) {
                        return new WebViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for fragment_webview is invalid. Received: ", tag));
                }
                case  89:
                {
                    if ("layout/header_my_services_0".equals(tag)) {
                        // header_my_services at 89 builds MyServicesBinding2, a different class
                        // from the MyServicesBinding built for fragment_my_services at 27.
                        return new MyServicesBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for header_my_services is invalid. Received: ", tag));
                }
                case  90:
                {
                    if ("layout/include_carousel_tile_0".equals(tag)) {
                        return new CarouselTileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for include_carousel_tile is invalid. Received: ", tag));
                }
                case  91:
                {
                    if ("layout/include_carousel_tiles_0".equals(tag)) {
                        // include_carousel_tiles at 91 differs from include_carousel_tile at 90 by
                        // one letter in its tag. Because equals is an exact match, each view is
                        // accepted only by its own case.
                        return new CarouselTilesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for include_carousel_tiles is invalid. Received: ", tag));
                }
                case  92:
                {
                    if ("layout/include_chart_column_0".equals(tag)) {
                        return new ChartColumnBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for include_chart_column is invalid. Received: ", tag));
                }
                case  93:
                {
                    if ("layout/include_dashboard_image_tile_0".equals(tag)) {
                        return new DashboardImageTileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for include_dashboard_image_tile is invalid. Received: ", tag));
                }
                case  94:
                {
                    if ("layout/include_dashboard_menu_tile_0".equals(tag)) {
                        return new DashboardMenuTileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for include_dashboard_menu_tile is invalid. Received: ", tag));
                }
                case  95:
                {
                    if ("layout/include_dashboard_primary_tile_0".equals(tag)) {
                        return new DashboardPrimaryTileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for include_dashboard_primary_tile is invalid. Received: ", tag));
                }
                case  96:
                {
                    if ("layout/include_dashboard_primary_tiles_0".equals(tag)) {
                        return new DashboardPrimaryTilesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for include_dashboard_primary_tiles is invalid. Received: ", tag));
                }
                case  97:
                {
                    if ("layout/include_dashboard_secondary_tile_0".equals(tag)) {
                        return new DashboardSecondaryTileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for include_dashboard_secondary_tile is invalid. Received: ", tag));
                }
                case  98:
                {
                    if ("layout/include_dashboard_section_0".equals(tag)) {
                        // include_dashboard_section at 98 constructs StatusLabelBinding, and
                        // include_dashboard_show_more at 99 below constructs
                        // AccessibleLinkBinding.
                        return new StatusLabelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for include_dashboard_section is invalid. Received: ", tag));
                }
                case  99:
                {
                    if ("layout/include_dashboard_show_more_0".equals(tag)) {
                        return new AccessibleLinkBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for include_dashboard_show_more is invalid. Received: ", tag));
                }
                case  100:
                {
                    if ("layout/include_dashboard_simple_tile_0".equals(tag)) {
                        // include_dashboard_simple_tile at 100 is the last inline case, and its
                        // VideoCardBinding is returned directly. Numbers from 101 onwards match no
                        // label in this switch and drop to the batch arithmetic below.
                        return new VideoCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(w0_2.q("The tag for include_dashboard_simple_tile is invalid. Received: ", tag));
                }
            }
            // layouts past the first hundred are handled in batches of fifty
            int batch = (localizedLayoutId - 1) / 50;
            // Number 101 gives (101 - 1) / 50 = 2, and number 150 gives 149 / 50 = 2, so batch 2
            // is exactly 101 to 150, which createBindingBatchOne covers. Batches 0 and 1
            // correspond to 1 to 100 and never arrive here, because the switch above already
            // returned or threw for them.
            if (batch == 2) {
                return createBindingBatchOne(bindingComponent, view, localizedLayoutId, tag);
            }
            // Number 151 gives 150 / 50 = 3, and number 197 gives 196 / 50 = 3. Batch 3 therefore
            // covers 151 to 197 in the current table, all handled by createBindingBatchTwo.
            if (batch == 3) {
                return createBindingBatchTwo(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        // Reached for a layout absent from layoutIds, or for an internal number of 201 or more,
        // which neither branch above accepts. Returning null rather than throwing lets the
        // framework ask the mappers listed by collectDependencies.
        return null;
    }

    /**
     * Variant for a layout whose root is several sibling views. A null or empty array gives null.
     * For a known layout, it requires the first view to carry a tag and throws otherwise. After
     * that check it returns null, since no case here constructs a binding from several views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked before views[0] is read, so a null or empty array yields null instead of a
        // NullPointerException or ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the tags on the remaining views are not
            // looked at.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Handles internal numbers 101 to 150, the range where (number - 1) / 50 == 2 in
     * getDataBinder. Called from there, the tag is known to be non-null. Called directly with a
     * null tag, the matching case's equals returns false, so the result is
     * IllegalArgumentException rather than the missing-tag RuntimeException. A number outside 101
     * to 150 returns null.
     */
    public final ViewDataBinding createBindingBatchOne(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, final Object tag) {
        // As with the inline cases, each case here either returns or throws, so the closing return
        // null is reached only when the number lies outside this method's range.
        switch(localizedLayoutId) {
            case  101:
            {
                if ("layout/include_dashboard_tertiary_tile_0".equals(tag)) {
                    // include_dashboard_tertiary_tile, number 101, is the first layout served
                    // here. getDataBinder computes batch 2 for it and passes the same
                    // bindingComponent, view, number and tag through unchanged.
                    return new DashboardTertiaryTileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for include_dashboard_tertiary_tile is invalid. Received: ", tag));
            }
            case  102:
            {
                if ("layout/include_eio_0".equals(tag)) {
                    return new TopActionsEioBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for include_eio is invalid. Received: ", tag));
            }
            case  103:
            {
                if ("layout/include_my_services_my_plan_additional_actions_0".equals(tag)) {
                    // include_my_services_my_plan_additional_actions at 103 constructs
                    // LinearVisibilityBindingImpl, and include_my_services_my_plan_allowances at
                    // 104 constructs AlertBinding3.
                    return new LinearVisibilityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for include_my_services_my_plan_additional_actions is invalid. Received: ", tag));
            }
            case  104:
            {
                if ("layout/include_my_services_my_plan_allowances_0".equals(tag)) {
                    return new AlertBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for include_my_services_my_plan_allowances is invalid. Received: ", tag));
            }
            case  105:
            {
                if ("layout/include_my_services_my_plan_tariff_0".equals(tag)) {
                    return new MyServicesPlanTariffBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for include_my_services_my_plan_tariff is invalid. Received: ", tag));
            }
            case  106:
            {
                if ("layout/include_no_good_things_0".equals(tag)) {
                    return new IncludeNoCalbeViaBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for include_no_good_things is invalid. Received: ", tag));
            }
            case  107:
            {
                if ("layout/include_no_item_0".equals(tag)) {
                    // include_no_item at 107 builds ImageTitleBinding. The separate item_no_item
                    // layout at 163 builds EmptyStateBinding in batch two, so the include_ and
                    // item_ prefixes lead to different classes.
                    return new ImageTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for include_no_item is invalid. Received: ", tag));
            }
            case  108:
            {
                if ("layout/item_bill_chart_0".equals(tag)) {
                    return new BillChartBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_bill_chart is invalid. Received: ", tag));
            }
            case  109:
            {
                if ("layout/item_bill_cumulative_summary_0".equals(tag)) {
                    return new BillCumulativeSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_bill_cumulative_summary is invalid. Received: ", tag));
            }
            case  110:
            {
                if ("layout/item_bill_current_0".equals(tag)) {
                    // item_bill_current at 110 constructs ActionButtonsBinding. Its neighbours
                    // from 108 to 116 are the other bill item layouts, each with its own class.
                    return new ActionButtonsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_bill_current is invalid. Received: ", tag));
            }
            case  111:
            {
                if ("layout/item_bill_details_details_0".equals(tag)) {
                    return new BillDatesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_bill_details_details is invalid. Received: ", tag));
            }
            case  112:
            {
                if ("layout/item_bill_details_summary_0".equals(tag)) {
                    return new BillDetailsSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_bill_details_summary is invalid. Received: ", tag));
            }
            case  113:
            {
                if ("layout/item_bill_header_0".equals(tag)) {
                    // item_bill_header at 113 builds DetailRowBinding, and item_bill_info_box at
                    // 114 builds ItemTitleBinding.
                    return new DetailRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_bill_header is invalid. Received: ", tag));
            }
            case  114:
            {
                if ("layout/item_bill_info_box_0".equals(tag)) {
                    return new ItemTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_bill_info_box is invalid. Received: ", tag));
            }
            case  115:
            {
                if ("layout/item_bill_previous_0".equals(tag)) {
                    return new BillPreviousBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_bill_previous is invalid. Received: ", tag));
            }
            case  116:
            {
                if ("layout/item_bill_previous_header_0".equals(tag)) {
                    // item_bill_previous_header at 116 constructs AmountBindingImpl, while
                    // item_bill_previous at 115 constructs BillPreviousBinding. The _header suffix
                    // is part of the exact tag, so the two never cross.
                    return new AmountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_bill_previous_header is invalid. Received: ", tag));
            }
            case  117:
            {
                if ("layout/item_billing_accounts_item_0".equals(tag)) {
                    return new BillingAccountsItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_billing_accounts_item is invalid. Received: ", tag));
            }
            case  118:
            {
                if ("layout/item_bills_discount_notification_0".equals(tag)) {
                    return new BillsDiscountNotificationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_bills_discount_notification is invalid. Received: ", tag));
            }
            case  119:
            {
                if ("layout/item_carousel_container_0".equals(tag)) {
                    return new ItemCarouselContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_carousel_container is invalid. Received: ", tag));
            }
            case  120:
            {
                if ("layout/item_customer_accounts_item_0".equals(tag)) {
                    return new CustomerAccountsItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_customer_accounts_item is invalid. Received: ", tag));
            }
            case  121:
            {
                if ("layout/item_customer_accounts_section_0".equals(tag)) {
                    return new CustomerAccountsSectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_customer_accounts_section is invalid. Received: ", tag));
            }
            case  122:
            {
                if ("layout/item_dashboard_account_0".equals(tag)) {
                    // item_dashboard_account at 122 returns DashboardAccountBinding, the
                    // counterpart to DashboardAccountBinding2 returned for
                    // fragment_dashboard_account at 11.
                    return new DashboardAccountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_dashboard_account is invalid. Received: ", tag));
            }
            case  123:
            {
                if ("layout/item_dashboard_offers_0".equals(tag)) {
                    return new QuataTecBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_dashboard_offers is invalid. Received: ", tag));
            }
            case  124:
            {
                if ("layout/item_dashboard_primary_row_0".equals(tag)) {
                    // The dashboard row layouts map to three numbered classes:
                    // item_dashboard_primary_row at 124 to DashboardTilesBinding, the secondary
                    // row at 125 to DashboardTilesBinding2, and the two-column row at 129 to
                    // DashboardTilesBinding3.
                    return new DashboardTilesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_dashboard_primary_row is invalid. Received: ", tag));
            }
            case  125:
            {
                if ("layout/item_dashboard_secondary_row_0".equals(tag)) {
                    return new DashboardTilesBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_dashboard_secondary_row is invalid. Received: ", tag));
            }
            case  126:
            {
                if ("layout/item_dashboard_single_row_0".equals(tag)) {
                    // item_dashboard_single_row at 126 builds DashboardBinding, which is separate
                    // from the three DashboardTilesBinding classes used for the other row layouts.
                    return new DashboardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_dashboard_single_row is invalid. Received: ", tag));
            }
            case  127:
            {
                if ("layout/item_dashboard_subscriptions_show_more_0".equals(tag)) {
                    return new DashboardSubscriptionsShowMoreBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_dashboard_subscriptions_show_more is invalid. Received: ", tag));
            }
            case  128:
            {
                if ("layout/item_dashboard_subscriptions_subscription_0".equals(tag)) {
                    return new SubscriptionBackgroundBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_dashboard_subscriptions_subscription is invalid. Received: ", tag));
            }
            case  129:
            {
                if ("layout/item_dashboard_two_column_row_0".equals(tag)) {
                    return new DashboardTilesBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_dashboard_two_column_row is invalid. Received: ", tag));
            }
            case  130:
            {
                if ("layout/item_eio_top_action_item_0".equals(tag)) {
                    return new EioTopActionItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_eio_top_action_item is invalid. Received: ", tag));
            }
            case  131:
            {
                if ("layout/item_exposed_dropdown_menu_item_0".equals(tag)) {
                    // item_exposed_dropdown_menu_item at 131 constructs StatusTextBinding.
                    return new StatusTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_exposed_dropdown_menu_item is invalid. Received: ", tag));
            }
            case  132:
            {
                if ("layout/item_my_services_devices_devices_0".equals(tag)) {
                    return new ItemMyServicesDevicesDevicesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_devices_devices is invalid. Received: ", tag));
            }
            case  133:
            {
                if ("layout/item_my_services_devices_devices_item_0".equals(tag)) {
                    return new MyServicesDevicesItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_devices_devices_item is invalid. Received: ", tag));
            }
            case  134:
            {
                if ("layout/item_my_services_devices_section_0".equals(tag)) {
                    return new MyServicesDevicesSectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_devices_section is invalid. Received: ", tag));
            }
            case  135:
            {
                if ("layout/item_my_services_devices_sim_info_0".equals(tag)) {
                    return new MyServicesDevicesSimInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_devices_sim_info is invalid. Received: ", tag));
            }
            case  136:
            {
                if ("layout/item_my_services_extra_services_categories_0".equals(tag)) {
                    return new ExtraServicesCategoriesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_extra_services_categories is invalid. Received: ", tag));
            }
            case  137:
            {
                if ("layout/item_my_services_extra_services_category_0".equals(tag)) {
                    return new ExtraServicesCategoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_extra_services_category is invalid. Received: ", tag));
            }
            case  138:
            {
                if ("layout/item_my_services_extra_services_header_0".equals(tag)) {
                    return new ExtraServicesHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_extra_services_header is invalid. Received: ", tag));
            }
            case  139:
            {
                if ("layout/item_my_services_extra_services_item_0".equals(tag)) {
                    return new ExtraServiceItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_extra_services_item is invalid. Received: ", tag));
            }
            case  140:
            {
                if ("layout/item_my_services_extra_services_section_0".equals(tag)) {
                    // item_my_services_extra_services_section at 140 closes the extra services
                    // group, which runs from 136 to 140.
                    return new ExtraServicesSectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_extra_services_section is invalid. Received: ", tag));
            }
            case  141:
            {
                if ("layout/item_my_services_my_plan_active_extra_services_0".equals(tag)) {
                    return new MyPlanExtraServicesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_my_plan_active_extra_services is invalid. Received: ", tag));
            }
            case  142:
            {
                if ("layout/item_my_services_my_plan_active_extra_services_item_0".equals(tag)) {
                    return new ActiveExtraServicesItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_my_plan_active_extra_services_item is invalid. Received: ", tag));
            }
            case  143:
            {
                if ("layout/item_my_services_my_plan_allowance_0".equals(tag)) {
                    return new AllowanceItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_my_plan_allowance is invalid. Received: ", tag));
            }
            case  144:
            {
                if ("layout/item_my_services_my_plan_data_details_0".equals(tag)) {
                    return new MyServicesPlanDataDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_my_plan_data_details is invalid. Received: ", tag));
            }
            case  145:
            {
                if ("layout/item_my_services_my_plan_data_details_item_0".equals(tag)) {
                    // item_my_services_my_plan_data_details_item at 145 builds
                    // ItemNorsaLixDataDetailsItemBinding, while the container layout
                    // item_my_services_my_plan_data_details at 144 builds
                    // MyServicesPlanDataDetailsBinding.
                    return new ItemNorsaLixDataDetailsItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_my_plan_data_details_item is invalid. Received: ", tag));
            }
            case  146:
            {
                if ("layout/item_my_services_my_plan_data_validation_0".equals(tag)) {
                    return new ActionCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_my_plan_data_validation is invalid. Received: ", tag));
            }
            case  147:
            {
                if ("layout/item_my_services_my_plan_retention_0".equals(tag)) {
                    return new RetentionPlanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_my_plan_retention is invalid. Received: ", tag));
            }
            case  148:
            {
                if ("layout/item_my_services_my_plan_section_0".equals(tag)) {
                    // item_my_services_my_plan_section at 148 constructs CounterBinding.
                    return new CounterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_my_plan_section is invalid. Received: ", tag));
            }
            case  149:
            {
                if ("layout/item_my_services_my_plan_tariff_allowances_services_0".equals(tag)) {
                    return new TariffAllowancesServicesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_my_plan_tariff_allowances_services is invalid. Received: ", tag));
            }
            case  150:
            {
                if ("layout/item_my_services_ott_details_header_0".equals(tag)) {
                    // item_my_services_ott_details_header at 150 is the last case here. (150 - 1)
                    // / 50 is still 2, whereas 151 already belongs to createBindingBatchTwo.
                    return new LandeRioHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_ott_details_header is invalid. Received: ", tag));
            }
        }
        // Reached only for a number outside 101 to 150. getDataBinder never passes such a number,
        // so only a direct caller gets this null.
        return null;
    }

    /**
     * Handles 151 to 197, the numbers for which (number - 1) / 50 equals 3. As with batch one, a
     * direct call with a null tag fails the matching case's equals and throws
     * IllegalArgumentException. An out-of-range number returns null.
     */
    public final ViewDataBinding createBindingBatchTwo(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, final Object tag) {
        // The cases run consecutively from 151 to 197; any other number falls out of the switch to
        // the return null below.
        switch(localizedLayoutId) {
            case  151:
            {
                if ("layout/item_my_services_ott_details_location_0".equals(tag)) {
                    // item_my_services_ott_details_location at 151 is the first number past 150,
                    // so it is served here. Its class, ItemMyServicesLandeRioLocationBinding,
                    // belongs to the same LandeRio family as the header built at 150 in batch one.
                    return new ItemMyServicesLandeRioLocationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_ott_details_location is invalid. Received: ", tag));
            }
            case  152:
            {
                if ("layout/item_my_services_ott_details_section_0".equals(tag)) {
                    return new LandeRioSectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_ott_details_section is invalid. Received: ", tag));
            }
            case  153:
            {
                if ("layout/item_my_services_ott_details_subscription_0".equals(tag)) {
                    return new LandeRioSubscriptionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_ott_details_subscription is invalid. Received: ", tag));
            }
            case  154:
            {
                if ("layout/item_my_services_ott_details_subtitle_0".equals(tag)) {
                    return new LandeRioSubtitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_ott_details_subtitle is invalid. Received: ", tag));
            }
            case  155:
            {
                if ("layout/item_my_services_ott_header_0".equals(tag)) {
                    // item_my_services_ott_header at 155 constructs CounterTextBinding, which
                    // differs from the LandeRioHeaderBinding built for the ott details header at
                    // 150.
                    return new CounterTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_ott_header is invalid. Received: ", tag));
            }
            case  156:
            {
                if ("layout/item_my_services_ott_item_0".equals(tag)) {
                    return new MyServicesOttItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_ott_item is invalid. Received: ", tag));
            }
            case  157:
            {
                if ("layout/item_my_services_ott_section_0".equals(tag)) {
                    return new OttSectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_ott_section is invalid. Received: ", tag));
            }
            case  158:
            {
                if ("layout/item_my_services_retention_benefit_0".equals(tag)) {
                    return new ItemMyServicesRetentionBenefitBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_retention_benefit is invalid. Received: ", tag));
            }
            case  159:
            {
                if ("layout/item_my_services_retention_benefit_tile_0".equals(tag)) {
                    // item_my_services_retention_benefit_tile at 159 builds
                    // TwoColumnCardBindingImpl. The retention layouts occupy 158 to 162.
                    return new TwoColumnCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_retention_benefit_tile is invalid. Received: ", tag));
            }
            case  160:
            {
                if ("layout/item_my_services_retention_image_0".equals(tag)) {
                    return new ImageCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_retention_image is invalid. Received: ", tag));
            }
            case  161:
            {
                if ("layout/item_my_services_retention_section_0".equals(tag)) {
                    return new TextBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_retention_section is invalid. Received: ", tag));
            }
            case  162:
            {
                if ("layout/item_my_services_retention_tile_0".equals(tag)) {
                    return new SummaryRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_my_services_retention_tile is invalid. Received: ", tag));
            }
            case  163:
            {
                if ("layout/item_no_item_0".equals(tag)) {
                    // item_no_item at 163 yields EmptyStateBinding, unlike include_no_item at 107,
                    // which yields ImageTitleBinding.
                    return new EmptyStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_no_item is invalid. Received: ", tag));
            }
            case  164:
            {
                if ("layout/item_offers_item_0".equals(tag)) {
                    return new ItemOffersItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_offers_item is invalid. Received: ", tag));
            }
            case  165:
            {
                if ("layout/item_offers_section_0".equals(tag)) {
                    return new OffersSectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_offers_section is invalid. Received: ", tag));
            }
            case  166:
            {
                if ("layout/item_offers_show_more_0".equals(tag)) {
                    return new OffersShowMoreBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_offers_show_more is invalid. Received: ", tag));
            }
            case  167:
            {
                if ("layout/item_onboarding_permissions_permission_0".equals(tag)) {
                    return new PermissionSwitchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_onboarding_permissions_permission is invalid. Received: ", tag));
            }
            case  168:
            {
                if ("layout/item_package_discount_details_and_services_0".equals(tag)) {
                    // item_package_discount_details_and_services at 168 constructs
                    // QuariRaDetailsBinding, alongside QuariRaBinding for
                    // fragment_package_discount at 54.
                    return new QuariRaDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_package_discount_details_and_services is invalid. Received: ", tag));
            }
            case  169:
            {
                if ("layout/item_package_discount_marketing_content_0".equals(tag)) {
                    return new BalanceCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_package_discount_marketing_content is invalid. Received: ", tag));
            }
            case  170:
            {
                if ("layout/item_package_discount_promo_0".equals(tag)) {
                    return new CardInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_package_discount_promo is invalid. Received: ", tag));
            }
            case  171:
            {
                if ("layout/item_package_discount_section_0".equals(tag)) {
                    return new ItemQuariRaSectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_package_discount_section is invalid. Received: ", tag));
            }
            case  172:
            {
                if ("layout/item_package_discount_service_item_0".equals(tag)) {
                    // item_package_discount_service_item at 172 constructs ImageTitleBindingImpl,
                    // a different class from the ImageTitleBinding built for include_no_item at
                    // 107.
                    return new ImageTitleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_package_discount_service_item is invalid. Received: ", tag));
            }
            case  173:
            {
                if ("layout/item_payment_method_add_card_with_save_0".equals(tag)) {
                    return new PaymentCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_payment_method_add_card_with_save is invalid. Received: ", tag));
            }
            case  174:
            {
                if ("layout/item_payment_method_add_card_without_save_0".equals(tag)) {
                    // The four payment method rows from 173 to 176 map to PaymentCardBinding,
                    // PaymentMethodCardBinding, PaymentMethodUnavailableBinding and
                    // PaymentMethodCardBinding2. Number 174 gets the class without a suffix and
                    // 176 gets the one ending in 2.
                    return new PaymentMethodCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_payment_method_add_card_without_save is invalid. Received: ", tag));
            }
            case  175:
            {
                if ("layout/item_payment_method_bank_cards_not_available_0".equals(tag)) {
                    return new PaymentMethodUnavailableBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_payment_method_bank_cards_not_available is invalid. Received: ", tag));
            }
            case  176:
            {
                if ("layout/item_payment_method_card_0".equals(tag)) {
                    return new PaymentMethodCardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_payment_method_card is invalid. Received: ", tag));
            }
            case  177:
            {
                if ("layout/item_settings_consents_action_0".equals(tag)) {
                    return new ItemSettingsConsentsActionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_settings_consents_action is invalid. Received: ", tag));
            }
            case  178:
            {
                if ("layout/item_settings_consents_header_0".equals(tag)) {
                    // item_settings_consents_header at 178 builds ConsentsItemBinding, whereas
                    // item_settings_consents_item at 179 builds SettingsConsentsItemBinding.
                    return new ConsentsItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_settings_consents_header is invalid. Received: ", tag));
            }
            case  179:
            {
                if ("layout/item_settings_consents_item_0".equals(tag)) {
                    return new SettingsConsentsItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_settings_consents_item is invalid. Received: ", tag));
            }
            case  180:
            {
                if ("layout/item_settings_consents_section_0".equals(tag)) {
                    return new SettingsConsentsSectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_settings_consents_section is invalid. Received: ", tag));
            }
            case  181:
            {
                if ("layout/item_settings_item_0".equals(tag)) {
                    return new SettingsItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_settings_item is invalid. Received: ", tag));
            }
            case  182:
            {
                if ("layout/item_settings_payment_bankcard_0".equals(tag)) {
                    return new BankCardSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_settings_payment_bankcard is invalid. Received: ", tag));
            }
            case  183:
            {
                if ("layout/item_settings_payment_bankcard_section_header_0".equals(tag)) {
                    return new PaymentCardSectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_settings_payment_bankcard_section_header is invalid. Received: ", tag));
            }
            case  184:
            {
                if ("layout/item_settings_payment_no_bankcard_0".equals(tag)) {
                    // item_settings_payment_no_bankcard at 184 builds
                    // ItemNormeTorNoBankcardBinding, which goes with the NormeTorBinding of
                    // fragment_settings_payment at 64.
                    return new ItemNormeTorNoBankcardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_settings_payment_no_bankcard is invalid. Received: ", tag));
            }
            case  185:
            {
                if ("layout/item_settings_payment_recurring_payment_card_0".equals(tag)) {
                    // item_settings_payment_recurring_payment_card at 185 builds
                    // RecurringPaymentCardBindingImpl.
                    return new RecurringPaymentCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_settings_payment_recurring_payment_card is invalid. Received: ", tag));
            }
            case  186:
            {
                if ("layout/item_settings_permissions_application_item_0".equals(tag)) {
                    return new SettingsPermissionsItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_settings_permissions_application_item is invalid. Received: ", tag));
            }
            case  187:
            {
                if ("layout/item_settings_personal_information_card_0".equals(tag)) {
                    return new PersonalInfoCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_settings_personal_information_card is invalid. Received: ", tag));
            }
            case  188:
            {
                if ("layout/item_settings_personal_information_card_item_0".equals(tag)) {
                    return new TextPairBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_settings_personal_information_card_item is invalid. Received: ", tag));
            }
            case  189:
            {
                if ("layout/item_settings_personal_information_section_0".equals(tag)) {
                    // item_settings_personal_information_section at 189 builds TitleTextBinding3,
                    // while the card item at 188 builds TextPairBinding.
                    return new TitleTextBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_settings_personal_information_section is invalid. Received: ", tag));
            }
            case  190:
            {
                if ("layout/item_settings_section_0".equals(tag)) {
                    return new ItemSettingsSectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_settings_section is invalid. Received: ", tag));
            }
            case  191:
            {
                if ("layout/item_subscriptions_item_0".equals(tag)) {
                    return new SubscriptionItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_subscriptions_item is invalid. Received: ", tag));
            }
            case  192:
            {
                if ("layout/item_subscriptions_section_0".equals(tag)) {
                    return new SubscriptionsSectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_subscriptions_section is invalid. Received: ", tag));
            }
            case  193:
            {
                if ("layout/item_top_up_contact_0".equals(tag)) {
                    // item_top_up_contact at 193 builds ActionCardBinding2, and
                    // item_top_up_contact_add at 194 builds ClickableCardBinding2.
                    return new ActionCardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_top_up_contact is invalid. Received: ", tag));
            }
            case  194:
            {
                if ("layout/item_top_up_contact_add_0".equals(tag)) {
                    return new ClickableCardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_top_up_contact_add is invalid. Received: ", tag));
            }
            case  195:
            {
                if ("layout/item_top_up_history_balance_0".equals(tag)) {
                    return new GaltaRexBalanceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_top_up_history_balance is invalid. Received: ", tag));
            }
            case  196:
            {
                if ("layout/item_top_up_history_group_header_0".equals(tag)) {
                    return new TextItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_top_up_history_group_header is invalid. Received: ", tag));
            }
            case  197:
            {
                if ("layout/item_top_up_history_item_0".equals(tag)) {
                    // item_top_up_history_item at 197 is the highest number in layoutIds and the
                    // last case; (197 - 1) / 50 = 3 confirms it belongs to this method.
                    return new ItemGaltaRexItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(w0_2.q("The tag for item_top_up_history_item is invalid. Received: ", tag));
            }
        }
        // Reached only for a number outside 151 to 197. From getDataBinder that could only be 198
        // to 200, and none of those appear in layoutIds.
        return null;
    }
}
