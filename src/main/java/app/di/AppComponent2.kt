/*
 * Interface listing the objects a dependency container exposes to the rest of the app. Almost all
 * members are read-only properties; registerGlideModule and setAppListener instead take an object
 * in. It holds no state or logic. Which instance each property returns, and whether that instance
 * is shared or created anew, is decided by whatever class implements it. Property names often do
 * not describe their declared types (analyticsTracker is an UpdateController, for example), so
 * choose an accessor by its type. authInterceptor and activityErrorHandler2 share the type
 * app.error.ErrorHandler.
 */
package app.di

import android.webkit.CookieManager
import app.analytics4.AnalyticsTracker
import app.analytics4.BillsAnalyticsManager
import app.analytics4.CrashReporter
import app.analytics4.CustomerAnalyticsManager
import app.analytics4.EventRecorder
import app.analytics4.LocationReporter
import app.analytics4.NavigationController
import app.analytics4.NetworkInfoReporter
import app.analytics4.SessionController
import app.analytics4.ViewStyler
import app.analytics4.WebViewController
import app.auth.BillRepository
import app.auth.CustomerRepository
import app.auth.HomeRepository
import app.auth.InvoiceRepository
import app.auth.MvaRepository
import app.auth.OfferRepository
import app.auth.PaymentRepository
import app.auth.ProductRepository
import app.auth.RetentionRepository
import app.auth.SgwAuthenticator
import app.auth.TopUpRepository
import app.auth.VersionCheckService
import app.billing.BillPaymentOperation
import app.bills.BillingService
import app.adapters.LiveDataBindingAdapters
import cards.CardOperationService
import app.configuration.ConfigStore
import app.configuration.GlobalDashboardProvider
import app.configuration.LocalizationFormatsProvider
import localization.LocalizationHelper
import app.configuration.LocalizationProvider
import app.configuration.TextProvider
import app.configuration.ValidationProvider
import app.consent.ConsentRepository
import app.contact.ContactHolder
import app.contacts.ContactsManager
import app.contacts.ReadContactPermissionManager
import app.contract.ContractRepository
import app.credentials.DeviceAuthenticationDialogHandler
import app.credentials.DeviceAuthenticationRepository
import app.deeplink.DeepLinkBuilder
import app.deeplink.DeepLinkHolder
import app.deeplink.DeepLinkRouter
import app.deeplink.IntentLauncher
import app.error.ErrorHandler
import app.install.UpdateController
import com.google.gson.Gson as JsonConverter
import keystore.SecureKeyStore
import app.links.DeepLinkHandler
import app.localization.LocalizedFormatter
import app.location.LocationService
import airship.AirshipPushNotificationManager as EventLogger
import app.navigation.ScreenNavigator
import nonce.MvaClientNonceManager
import app.notification.NotificationHolder
import app.onboarding3.OnboardingManager
import app.payment.form.PaymentFormState
import privacy.analytics.PrivacyAnalyticsStore
import tariff.ProductDetailsRepository
import push.PushNotificationService
import reload.ReloadManager
import app.billpayment.di.OperationResultReporter
import app.session.AuthState
import app.session2.SessionClient
import app.session2.SessionState
import preferences.AppStartCoordinator
import app.tariff.TariffActionResolver
import org.threeten.bp.Clock
import topup2.TopUpOperation
import app.tracking.PageTracker
import app.tracking.SubscriptionAnalytics
import hu.ixvoza.apps.myvodafone.ui.accessories.extension.ActivityErrorHandler
import hu.ixvoza.apps.myvodafone.ui.accessories.extension.ActivityProgressHandler
import hu.ixvoza.apps.myvodafone.utils.imageproxy.GlideModule

interface AppComponent2 {
    /**
     * Takes a GlideModule in rather than returning one. The interface fixes only the parameter
     * type, so the effect depends on the implementation.
     */
    fun registerGlideModule(glideModule: GlideModule)

    val activityProgressHandler: ActivityProgressHandler

    val activityErrorHandler: ActivityErrorHandler

    /**
     * Returns an UpdateController. The property typed AnalyticsTracker is contractService.
     */
    val analyticsTracker: UpdateController

    /**
     * Typed LocalizationFormatsProvider. The property typed PaymentRepository is pushService.
     */
    val paymentRepository: LocalizationFormatsProvider

    val campaignRepository: app.offer.OfferActionHandler

    val cacheManager: VersionCheckService

    val configProvider: CrashReporter

    val appConfig: NotificationHolder

    /**
     * Same type as activityErrorHandler2. This interface does not say whether the two return one
     * instance.
     */
    val authInterceptor: ErrorHandler

    /**
     * A Gson instance, imported under the alias JsonConverter.
     */
    val authInterceptor2: JsonConverter

    val navigationState: DeepLinkHolder

    val customerRepository: LocalizationProvider

    val contractRepository: ContractRepository

    val accountCache: ProductRepository

    val subscriptionRepository: TopUpRepository

    val billingRepository: SessionController

    val networkClient: SubscriptionAnalytics

    val routeRepository: HomeRepository

    val loginState: BillRepository

    val timeProvider: TextProvider

    val identityStore: PaymentFormState

    val timeProvider2: LocalizedFormatter

    val tariffRepository: EventRecorder

    val historyRepository: LocationReporter

    val refreshTokenStore: ReadContactPermissionManager

    val securityManager: PushNotificationService

    val dataStore: LocalizationHelper

    val contractService: AnalyticsTracker

    val preferences: MvaRepository

    val sessionStore: PrivacyAnalyticsStore

    val identityProvider: PageTracker

    val roamingRepository: RetentionRepository

    val simRepository: CustomerRepository

    val contractCache: GlobalDashboardProvider

    val usageRepository: CustomerAnalyticsManager

    val usageService: BillsAnalyticsManager

    /**
     * An org.threeten.bp.Clock. The property typed OfferRepository is router.
     */
    val offerRepository: Clock

    val fileRepository: DeviceAuthenticationRepository

    val notificationService: OnboardingManager

    val locationService: LocationService

    val localeProvider: TariffActionResolver

    val sessionClient: SessionClient

    val formatter: CardOperationService

    val storageAccess: AuthState

    /**
     * Typed by the import alias EventLogger, which stands for the imported push notification
     * manager class.
     */
    val receiptRepository: EventLogger

    val featureSwitches: ConsentRepository

    val featureToggles: SecureKeyStore

    val voucherRepository: WebViewController

    val consentManager: IntentLauncher

    /**
     * Returns nothing and only accepts a LiveDataBindingAdapters, so what happens to it is left to
     * the implementing class.
     */
    fun setAppListener(listener: LiveDataBindingAdapters)

    val errorReporter: SgwAuthenticator

    val phoneNumberRepository: ConfigStore

    val updateChecker: DeepLinkBuilder

    val permissionChecker: ProductDetailsRepository

    val accountService2: NavigationController

    val operationResultReporter: OperationResultReporter

    val router: OfferRepository

    val tokenRepository: ContactsManager

    val languageManager: ContactHolder

    /**
     * The platform android.webkit.CookieManager that WebViews use for cookies.
     */
    val cookieManager: CookieManager

    val paymentProcessor: MvaClientNonceManager

    val bundleRepository: DeviceAuthenticationDialogHandler

    /**
     * The DeepLinkHandler type lives here under walletService; the property named deepLinkHandler
     * returns a DeepLinkRouter.
     */
    val walletService: DeepLinkHandler

    val pushService: PaymentRepository

    val customerProfile: InvoiceRepository

    val screenNavigator: ScreenNavigator

    val telemetryRepository: SessionState

    val accountService: ReloadManager

    val profileRepository: ValidationProvider

    val deviceInfo: TopUpOperation

    val balanceRepository: NetworkInfoReporter

    val settingsStore: AppStartCoordinator

    val settingsStore2: BillPaymentOperation

    val billingService: BillingService

    val limitRepository: ViewStyler

    val deepLinkHandler: DeepLinkRouter

    /**
     * Second accessor typed app.error.ErrorHandler besides authInterceptor. The activity-level
     * handler is the separate ActivityErrorHandler at activityErrorHandler.
     */
    val activityErrorHandler2: app.error.ErrorHandler

}
