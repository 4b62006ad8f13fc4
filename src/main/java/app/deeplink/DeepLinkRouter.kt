/*
 * Maps an incoming link string to a screen Fragment and fills that fragment's argument Bundle from
 * the link. findRoute tests the link against each route pattern from DeepLinkBuilder in a fixed
 * order. It returns the first matching fragment together with the pattern string that matched, or
 * a FallbackFragment and no pattern. createFragment calls findRoute, copies query parameters and
 * placeholder path segments into a Bundle, and handles unmatched links by their scheme and host.
 * The small nested Fragment classes serve as type markers that createFragment checks to decide how
 * arguments are attached.
 */
package app.deeplink

import addcard.AddNewCardFragment
import addonconfirm.AllaVoConfirmFragment
import addonresult.AllaVoResultFragment
import app.dalvinex.DalviNexFragment as AddonsFragment
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import bill.BillFragment
import billdetail.BillDetailFragment
import app.billingaccounts.BillingAccountsFragment
import app.billpayment.ui.BillPaymentFragment
import billpaymentconfirm.PaymentViewModel
import carddelete.CardDeleteConfirmFragment
import cardmodify.CardModifyViewModel
import cardregistration.MainNavigatorHolder
import cardresult.CardOperationResultFragment
import consentsresult.ConsentsSaveResultFragment
import galvonex.GalvoNexFragment
import app.customeraccounts.CustomerAccountsFragment
import app.midevio.MideVioDetailsFragment
import customizetariffconfirm.MideVioConfirmFragment
import customizetariffresult.MideVioResultFragment
import app.dashboard.DashboardFragment
import app.dashboard2.DashboardAccountFragment
import quatatec.QuataTecFragment
import app.dashboard.subscriptions.SubscriptionsFragment as DashboardSubscriptionsFragment
import devices.DevicesFragment
import extraservices.ExtraServicesFragment
import forcednotification.ForcedNotificationFragment
import lanvano.LanvaNoFragment
import belmevia.BelmeViaFragment
import hu.ixvoza.apps.myvodafone.R
import app.logging.Logger2
import app.ui.screens.LoginFragment
import loginblocked.LoginBlockedAccountFragment
import loginelevation.LoginElevationFragment
import loginerror.LoginErrorDetailsFragment
import loginfurtherauth.LoginViewModel2
import loginlanguage.LoginLanguageSelectorFragment
import dratedor.DrateDorFragment
import loginpassword.LoginForcePasswordChangeFragment
import loginsecuritycode.LoginNewSecurityCodeFragment
import logout.LogoutConfirmationFragment
import myplan.MyPlanFragment
import ui.myservices.MyServicesFragment
import app.nopermission.NoPermissionFragment
import offerchannels.OfferChannelIndexFragment
import offerconfirm.OfferOperationConfirmFragment
import offer.details.OfferDetailsFragment
import dortaren.DortaRenFragment
import app.onboarding.OnboardingWelcomeFragment
import onboardingconsents.OnboardingConsentsHandler
import onboardingconsentsconfirm.OnboardingConsentsConfirmFragment
import app.viewmodels.OnboardingPermissionsFragment
import onboardingsummary.OnboardingSummaryFragment
import ott.OttFragment
import app.ui.callbacks.MyServicesLandeRioFragment
import app.quarira.QuariRaFragment
import paymentresult.PaymentResultFragment
import pdfview.PdfViewFragment
import permissions.PermissionsViewModel
import app.ui.callbacks2.SettingsViewModelHolder
import personalcontactresult.PersonalContactResultFragment
import app.settings.personalinfo.PersonalInfoFragment
import app.settings.analytics.PrivacyAnalyticsFragment
import recurringadd.PaymentFlowViewModel
import recurring.RecurringDeleteFragment as RecurringDeleteConfirmFragment
import recurringmodify.RecurringModifyFragment
import recurringresult.RecurringOperationResultFragment
import retention.RetentionFragment
import securityblocking.SecurityBlockingFragment
import servicedetails.MyServicesDetailsFragment
import settings.ui.SettingsFragment
import app.consents.SettingsConsentsFragment
import settingslanguage.PermissionOptionsHandler
import settingslanguageconfirm.SettingsLanguageConfirmFragment
import app.payment4.NormeTorFragment
import simpleresult.SimpleResultFragment
import app.splash.SplashFragment
import app.subscriptions.SubscriptionsFragment
import tariffconfirm.TariffOperationConfirmFragment
import tariffresult.TariffOperationResultFragment
import app.topup.viewmodel.TopUpFragment
import topupamount.AlertState
import velnera.TopUpPaymentConfirmFragment
import topupcontact.TopUpViewModel2
import topupdeletecontact.TopUpDeleteContactConfirmFragment
import topupdeleteresult.TopUpDeleteContactResultFragment
import galtarex.GaltaRexFragment
import transactionresult.CreateTransactionResultFragment
import util.matchesRoute
import app.webview.WebViewFragment

/**
 * routes supplies every pattern string, plus the scheme, the base uri and a context for reading
 * string resources. The router keeps no other state, and each call builds new fragment instances.
 */
class DeepLinkRouter(val routes: DeepLinkBuilder) {
    /**
     * These nested classes are empty Fragment subclasses with no behaviour of their own.
     * createFragment checks only WebFragment and FallbackFragment by type; the others just tag
     * which kind of route matched.
     */
    class PlainFragment : Fragment()
    class PathFragment : Fragment()
    class PatternFragment : Fragment()
    class FallbackFragment : Fragment()
    class WebFragment : Fragment()

    /**
     * The branches are tried top to bottom and the first match wins, so a link that fits two
     * patterns goes to the earlier one, and moving a line can change routing. The second element
     * of the pair is the exact pattern string that was checked. createFragment later splits it to
     * find placeholder positions, so it must stay identical to the string passed to matchesRoute.
     */
    fun findRoute(url: String?): Pair<Fragment?, String?> = when {
        /**
         * A null url gives a null fragment and a null pattern, so createFragment returns null
         * without building any arguments.
         */
        url == null -> Pair(null, null)
        /**
         * External links are checked before every app screen, so any url that fits this pattern
         * never reaches the routes below.
         */
        url.matchesRoute(routes.externalLink()) -> Pair(WebFragment(), routes.externalLink())
        url.matchesRoute(routes.addCalendarEventLink()) -> Pair(PathFragment(), routes.addCalendarEventLink())
        /**
         * Read as a regular expression, the appended suffix accepts an optional trailing slash
         * followed by either the end of the link or a query string. createFragment strips this
         * exact text from the pattern again, so the suffix must be spelled the same in both
         * places.
         */
        url.matchesRoute(routes.trustedWebLink() + "/?($|\\?.*)") -> Pair(PatternFragment(), routes.trustedWebLink() + "/?($|\\?.*)")
        url.matchesRoute(routes.trustedWebExitSimpleLink()) -> Pair(PlainFragment(), routes.trustedWebExitSimpleLink())
        url.matchesRoute(routes.splashScreenLink()) -> Pair(SplashFragment(), routes.splashScreenLink())
        url.matchesRoute(routes.loginLink()) -> Pair(LoginFragment(), routes.loginLink())
        url.matchesRoute(routes.loginLanguageSelectorLink()) -> Pair(LoginLanguageSelectorFragment(), routes.loginLanguageSelectorLink())
        url.matchesRoute(routes.loginBlockedAccountLink()) -> Pair(LoginBlockedAccountFragment(), routes.loginBlockedAccountLink())
        url.matchesRoute(routes.loginFurtherAuthenticationLink()) -> Pair(LoginViewModel2(), routes.loginFurtherAuthenticationLink())
        url.matchesRoute(routes.loginErrorDetailsLink()) -> Pair(LoginErrorDetailsFragment(), routes.loginErrorDetailsLink())
        url.matchesRoute(routes.loginForcePasswordChangeLink()) -> Pair(LoginForcePasswordChangeFragment(), routes.loginForcePasswordChangeLink())
        url.matchesRoute(routes.loginNewPersonalSecurityCodeLink()) -> Pair(LoginNewSecurityCodeFragment(), routes.loginNewPersonalSecurityCodeLink())
        url.matchesRoute(routes.drateDorLink()) -> Pair(DrateDorFragment(), routes.drateDorLink())
        url.matchesRoute(routes.loginElevationLink()) -> Pair(LoginElevationFragment(), routes.loginElevationLink())
        url.matchesRoute(routes.logoutConfirmationLink()) -> Pair(LogoutConfirmationFragment(), routes.logoutConfirmationLink())
        url.matchesRoute(routes.dashboardIndexLink()) -> Pair(DashboardFragment(), routes.dashboardIndexLink())
        url.matchesRoute(routes.dashboardSubscriptionsLink()) -> Pair(DashboardSubscriptionsFragment(), routes.dashboardSubscriptionsLink())
        url.matchesRoute(routes.quataTecLink()) -> Pair(QuataTecFragment(), routes.quataTecLink())
        url.matchesRoute(routes.dashboardAccountLink()) -> Pair(DashboardAccountFragment(), routes.dashboardAccountLink())
        url.matchesRoute(routes.customerAccountsIndexLink()) -> Pair(CustomerAccountsFragment(), routes.customerAccountsIndexLink())
        url.matchesRoute(routes.customerSubscriptionsLink()) -> Pair(SubscriptionsFragment(), routes.customerSubscriptionsLink())
        url.matchesRoute(routes.billIndexLink()) -> Pair(BillFragment(), routes.billIndexLink())
        url.matchesRoute(routes.billDetailLink()) -> Pair(BillDetailFragment(), routes.billDetailLink())
        url.matchesRoute(routes.billPaymentStartLink()) -> Pair(BillPaymentFragment(), routes.billPaymentStartLink())
        url.matchesRoute(routes.billPaymentConfirmLink()) -> Pair(PaymentViewModel(), routes.billPaymentConfirmLink())
        url.matchesRoute(routes.billingAccountsLink()) -> Pair(BillingAccountsFragment(), routes.billingAccountsLink())
        url.matchesRoute(routes.galtaRexLink()) -> Pair(GaltaRexFragment(), routes.galtaRexLink())
        url.matchesRoute(routes.topUpRootLink()) -> Pair(TopUpFragment(), routes.topUpRootLink())
        url.matchesRoute(routes.topUpFreeAmountLink()) -> Pair(AlertState(), routes.topUpFreeAmountLink())
        url.matchesRoute(routes.topUpAddContactLink()) -> Pair(TopUpViewModel2(), routes.topUpAddContactLink())
        url.matchesRoute(routes.topUpPaymentConfirmLink()) -> Pair(TopUpPaymentConfirmFragment(), routes.topUpPaymentConfirmLink())
        url.matchesRoute(routes.topUpDeleteContactConfirmLink()) -> Pair(TopUpDeleteContactConfirmFragment(), routes.topUpDeleteContactConfirmLink())
        url.matchesRoute(routes.topUpDeleteContactResultLink()) -> Pair(TopUpDeleteContactResultFragment(), routes.topUpDeleteContactResultLink())
        url.matchesRoute(routes.createTransactionResultLink()) -> Pair(CreateTransactionResultFragment(), routes.createTransactionResultLink())
        url.matchesRoute(routes.simpleResultLink()) -> Pair(SimpleResultFragment(), routes.simpleResultLink())
        url.matchesRoute(routes.paymentResultLink()) -> Pair(PaymentResultFragment(), routes.paymentResultLink())
        url.matchesRoute(routes.addNewCardLink()) -> Pair(AddNewCardFragment(), routes.addNewCardLink())
        url.matchesRoute(routes.settingsIndexLink()) -> Pair(SettingsFragment(), routes.settingsIndexLink())
        url.matchesRoute(routes.settingsLanguageLink()) -> Pair(PermissionOptionsHandler(), routes.settingsLanguageLink())
        url.matchesRoute(routes.settingsLanguageConfirmLink()) -> Pair(SettingsLanguageConfirmFragment(), routes.settingsLanguageConfirmLink())
        url.matchesRoute(routes.settingsPrivacyAnalyticsLink()) -> Pair(PrivacyAnalyticsFragment(), routes.settingsPrivacyAnalyticsLink())
        url.matchesRoute(routes.settingsPermissionsApplicationLink()) -> Pair(PermissionsViewModel(), routes.settingsPermissionsApplicationLink())
        url.matchesRoute(routes.settingsConsentsLink()) -> Pair(SettingsConsentsFragment(), routes.settingsConsentsLink())
        url.matchesRoute(routes.settingsConsentsSaveResultLink()) -> Pair(ConsentsSaveResultFragment(), routes.settingsConsentsSaveResultLink())
        url.matchesRoute(routes.settingsPersonalInformationLink()) -> Pair(PersonalInfoFragment(), routes.settingsPersonalInformationLink())
        url.matchesRoute(routes.personalInformationContactLink()) -> Pair(SettingsViewModelHolder(), routes.personalInformationContactLink())
        url.matchesRoute(routes.personalInformationContactResultLink()) -> Pair(PersonalContactResultFragment(), routes.personalInformationContactResultLink())
        url.matchesRoute(routes.normeTorLink()) -> Pair(NormeTorFragment(), routes.normeTorLink())
        url.matchesRoute(routes.paymentCardRegistrationConfirmLink()) -> Pair(MainNavigatorHolder(), routes.paymentCardRegistrationConfirmLink())
        url.matchesRoute(routes.paymentCardDeleteConfirmLink()) -> Pair(CardDeleteConfirmFragment(), routes.paymentCardDeleteConfirmLink())
        url.matchesRoute(routes.paymentCardModifyLink()) -> Pair(CardModifyViewModel(), routes.paymentCardModifyLink())
        url.matchesRoute(routes.paymentCardOperationResultLink()) -> Pair(CardOperationResultFragment(), routes.paymentCardOperationResultLink())
        url.matchesRoute(routes.paymentRecurringAddLink()) -> Pair(PaymentFlowViewModel(), routes.paymentRecurringAddLink())
        url.matchesRoute(routes.paymentRecurringModifyLink()) -> Pair(RecurringModifyFragment(), routes.paymentRecurringModifyLink())
        url.matchesRoute(routes.paymentRecurringDeleteConfirmLink()) -> Pair(RecurringDeleteConfirmFragment(), routes.paymentRecurringDeleteConfirmLink())
        url.matchesRoute(routes.paymentRecurringOperationResultLink()) -> Pair(RecurringOperationResultFragment(), routes.paymentRecurringOperationResultLink())
        url.matchesRoute(routes.webViewLink()) -> Pair(WebViewFragment(), routes.webViewLink())
        url.matchesRoute(routes.pdfViewLink()) -> Pair(PdfViewFragment(), routes.pdfViewLink())
        url.matchesRoute(routes.forcedNotificationLink()) -> Pair(ForcedNotificationFragment(), routes.forcedNotificationLink())
        url.matchesRoute(routes.securityBlockingLink()) -> Pair(SecurityBlockingFragment(), routes.securityBlockingLink())
        url.matchesRoute(routes.noPermissionLink()) -> Pair(NoPermissionFragment(), routes.noPermissionLink())
        /**
         * This uses the same appended suffix as the trusted web link pattern, so the my-services
         * root also accepts a trailing slash or a query string.
         */
        url.matchesRoute(routes.myServicesLink() + "/?($|\\?.*)") -> Pair(MyServicesFragment(), routes.myServicesLink() + "/?($|\\?.*)")
        url.matchesRoute(routes.norsaLixLink()) -> Pair(MyPlanFragment(), routes.norsaLixLink())
        url.matchesRoute(routes.myServicesExtraServicesLink()) -> Pair(ExtraServicesFragment(), routes.myServicesExtraServicesLink())
        url.matchesRoute(routes.myServicesOttLink()) -> Pair(OttFragment(), routes.myServicesOttLink())
        url.matchesRoute(routes.myServicesGalvoNexLink()) -> Pair(GalvoNexFragment(), routes.myServicesGalvoNexLink())
        url.matchesRoute(routes.myServicesDevicesLink()) -> Pair(DevicesFragment(), routes.myServicesDevicesLink())
        url.matchesRoute(routes.myServicesRetentionLink()) -> Pair(RetentionFragment(), routes.myServicesRetentionLink())
        url.matchesRoute(routes.myServicesTariffOperationConfirmLink()) -> Pair(TariffOperationConfirmFragment(), routes.myServicesTariffOperationConfirmLink())
        url.matchesRoute(routes.myServicesTariffOperationResultLink()) -> Pair(TariffOperationResultFragment(), routes.myServicesTariffOperationResultLink())
        url.matchesRoute(routes.zenroRioLink()) -> Pair(MideVioDetailsFragment(), routes.zenroRioLink())
        url.matchesRoute(routes.zenroRioOperationConfirmLink()) -> Pair(MideVioConfirmFragment(), routes.zenroRioOperationConfirmLink())
        url.matchesRoute(routes.zenroRioOperationResultLink()) -> Pair(MideVioResultFragment(), routes.zenroRioOperationResultLink())
        url.matchesRoute(routes.myServicesAddonsLink()) -> Pair(AddonsFragment(), routes.myServicesAddonsLink())
        url.matchesRoute(routes.myServicesAllaVoConfirmLink()) -> Pair(AllaVoConfirmFragment(), routes.myServicesAllaVoConfirmLink())
        url.matchesRoute(routes.myServicesAllaVoResultLink()) -> Pair(AllaVoResultFragment(), routes.myServicesAllaVoResultLink())
        url.matchesRoute(routes.myServicesOttDetailLink()) -> Pair(MyServicesLandeRioFragment(), routes.myServicesOttDetailLink())
        url.matchesRoute(routes.myServicesDevicesSimLink()) -> Pair(MyServicesDetailsFragment(), routes.myServicesDevicesSimLink())
        url.matchesRoute(routes.offerChannelIndexLink()) -> Pair(OfferChannelIndexFragment(), routes.offerChannelIndexLink())
        url.matchesRoute(routes.offerChannelLink()) -> Pair(OfferDetailsFragment(), routes.offerChannelLink())
        url.matchesRoute(routes.offerOperationConfirmLink()) -> Pair(OfferOperationConfirmFragment(), routes.offerOperationConfirmLink())
        url.matchesRoute(routes.dortaRenLink()) -> Pair(DortaRenFragment(), routes.dortaRenLink())
        url.matchesRoute(routes.lanvaNoLink()) -> Pair(LanvaNoFragment(), routes.lanvaNoLink())
        url.matchesRoute(routes.belmeViaLink()) -> Pair(BelmeViaFragment(), routes.belmeViaLink())
        url.matchesRoute(routes.onboardingWelcomeLink()) -> Pair(OnboardingWelcomeFragment(), routes.onboardingWelcomeLink())
        url.matchesRoute(routes.onboardingConsentsLink()) -> Pair(OnboardingConsentsHandler(), routes.onboardingConsentsLink())
        url.matchesRoute(routes.onboardingConsentsConfirmLink()) -> Pair(OnboardingConsentsConfirmFragment(), routes.onboardingConsentsConfirmLink())
        url.matchesRoute(routes.onboardingPermissionsLink()) -> Pair(OnboardingPermissionsFragment(), routes.onboardingPermissionsLink())
        url.matchesRoute(routes.onboardingSummaryLink()) -> Pair(OnboardingSummaryFragment(), routes.onboardingSummaryLink())
        url.matchesRoute(routes.quariRaLink()) -> Pair(QuariRaFragment(), routes.quariRaLink())
        else -> Pair(FallbackFragment(), null)
    }

    /**
     * Returns the fragment for url with its arguments already set. It returns null when url is
     * null, or when an unmatched link lacks a scheme or a host. A FallbackFragment is never
     * returned, because the fallback step below replaces it in every branch.
     */
    fun createFragment(url: String?): Fragment? {
        // The fragment is held in a var because the fallback step may swap it for another fragment
        // or for null.
        var fragment: Fragment? = findRoute(url).first
        // Arguments are gathered in a fixed order: query parameters first, then path placeholders,
        // then the fallback url. A later put under the same key overwrites an earlier one. For
        // example, a link with query id=1 whose (id) placeholder matches the path segment 42 ends
        // with id = "42".
        val args = Bundle()

        // run with a labelled return lets a null url skip all argument work and still reach the
        // attach step at the end of the method.
        run {
            if (url == null) {
                return@run
            }
            // Each query parameter name becomes a string argument under the same name. For a name
            // that appears more than once, Android's getQueryParameter returns only the first
            // value.
            val schemeUri = Uri.parse(url.removeSuffix("/?($|\\?.*)"))
            // Android's Uri throws UnsupportedOperationException from queryParameterNames for
            // non-hierarchical uris such as mailto: or tel: links. The exception is logged at
            // debug level, and no query arguments are added for that link.
            try {
                schemeUri.queryParameterNames?.forEach {
                    args.putString(it, schemeUri.getQueryParameter(it))
                }
            } catch (e: UnsupportedOperationException) {
                Logger2.forest.d(e)
            }
            // This parse keeps the link exactly as given. Its pathSegments are indexed below by
            // placeholder position.
            val uri = Uri.parse(url)
            // Only the matched pattern string is used from this call. It is null for unmatched
            // links, which skips the placeholder step. The base uri, the leading slash and the
            // suffix are removed, and the rest is split on "/". A placeholder's index among those
            // pieces is then used as the index into the link's own path segments, so the two must
            // line up. For example, a remaining pattern of bill/(id) puts the link's second path
            // segment under key id. A link with fewer segments than that index throws.
            val route = findRoute(url).second
            // Placeholder segments of the matched route name the path segments to pass on as arguments
            route?.removePrefix(routes.baseUri())?.removePrefix("/")?.removeSuffix("/?($|\\?.*)")?.split("/")?.forEachIndexed { index, param ->
                when (param) {
                    "(id)" -> args.putString("id", uri.pathSegments[index])
                    "(type)" -> args.putString("type", uri.pathSegments[index])
                    "(channel)" -> args.putString("channel", uri.pathSegments[index])
                    "(state)" -> args.putString("state", uri.pathSegments[index])
                    "(offeroperation)" -> args.putString("offeroperation", uri.pathSegments[index])
                    "(cardoperation)" -> args.putString("cardoperation", uri.pathSegments[index])
                    "(tariffoperation)" -> args.putString("tariffoperation", uri.pathSegments[index])
                    "(allavo)" -> args.putString("allavo", uri.pathSegments[index])
                    "(paymentoperation)" -> args.putString("paymentoperation", uri.pathSegments[index])
                    "(recurringoperation)" -> args.putString("recurringoperation", uri.pathSegments[index])
                }
            }

            // Only links that matched no pattern reach this block. The fragment is then reassigned
            // to a WebViewFragment, a WebFragment or null.
            if (fragment is FallbackFragment) {
                val uri = Uri.parse(url)

                // Unmatched links on the app's own host open in the web view over https;
                // other absolute links are handed on as an external url
                fragment = when {
                    // This branch covers a link on the app's own scheme and the host from the host
                    // string resource. Every occurrence of the scheme text in the whole url string
                    // is replaced with the https_scheme string. The result is passed as url to a
                    // WebViewFragment.
                    uri.scheme == routes.scheme() && uri.host == routes.context.getString(R.string.host) -> {
                        val transformedQuery = uri.toString().replace(
                            routes.scheme(), routes.context.getString(R.string.https_scheme)
                        )
                        // This url value joins whatever query and placeholder arguments were
                        // already collected, because the plain argument bundle is attached to
                        // WebViewFragment.
                        args.putString("url", transformedQuery)
                        WebViewFragment()
                    }
                    // tel and mailto links are tested before the scheme-and-host check, because
                    // such uris have no host and would otherwise end as null. They go to a
                    // WebFragment with the full link as url.
                    uri.scheme == routes.context.getString(R.string.tel_scheme) ->
                        uri.toString().apply { args.putString("url", this) }
                        .let { WebFragment() }
                    uri.scheme == routes.context.getString(R.string.mailto_scheme) ->
                        uri.toString().apply { args.putString("url", this) }
                        .let { WebFragment() }
                    // A link missing either a scheme or a host gets no fragment at all, for
                    // example a relative path. Any other absolute link, whatever its scheme,
                    // becomes a WebFragment carrying the full link as url.
                    !((uri.scheme ?: "").isNotEmpty() && (uri.host ?: "").isNotEmpty()) -> null
                    else ->
                        uri.toString().apply { args.putString("url", this) }
                        .let { WebFragment() }
                }
            }
        }

        // A WebFragment gets a fresh bundle that holds only url, and every other collected
        // argument is dropped. A WebFragment matched by the external link route has a url only if
        // the link carried a url query parameter. Otherwise its arguments are null.
        if (fragment is WebFragment) {
            fragment.arguments = if (args.containsKey("url")) bundleOf("url" to args["url"]) else null
        } else {
            // Every other fragment receives the full bundle, or null arguments when nothing was
            // collected. A null fragment skips this step because of the safe call.
            fragment?.arguments = if (args.isEmpty) null else args
        }

        // The result is null, or a fragment whose arguments were set by one of the two branches
        // above.
        return fragment
    }
}
