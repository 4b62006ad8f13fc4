/*
 * Wires the whole service graph by hand. Each service is a Provider field, almost all memoized
 * through once, and nothing wrapped in once is built before its first get(). The CoreComponent
 * getters at the bottom are the entry points: a get() there builds the requested service and
 * whatever its providers need. Field initializers run top to bottom, so a provider that needs one
 * declared later reads it inside a Provider lambda, which is evaluated only on get(). The client's
 * authorization interceptor and SgwAuthenticator need each other, and onFirstCall proxies let the
 * authenticator be built without the client.
 */
package app.di

import analytics.AnalyticModule
import analytics.mobile.LifecycleHook
import android.content.SharedPreferences
import android.webkit.CookieManager
import app.adapters.LiveDataBindingAdapters
import app.analytics.FlaggedTrackingListener
import app.analytics.TealiumScreenTracker
import app.analytics3.AdobeAnalyticsTracker
import app.analytics4.AnalyticsTracker
import app.analytics4.BillsAnalyticsManager
import app.analytics4.CrashReporter
import app.analytics4.CustomerAnalyticsManager
import airship.AirshipPushNotificationManager
import app.analytics4.EventRecorder
import app.analytics4.LocationReporter
import app.analytics4.NavigationController
import app.analytics4.NetworkInfoReporter
import app.analytics4.SessionController
import app.analytics4.ViewStyler
import app.analytics4.WebViewController
import app.api.AddonApi
import app.api.AuthApi
import app.api.BillingApi
import app.api.ConfigApi
import app.api.CustomerApi
import app.api.DataPurchaseApi
import app.api.DashboardApi
import app.api.LoginApi
import app.api.NotificationApi
import app.api.OfferApi
import app.api.PaymentApi
import app.api.PdfApi
import app.api.PrivacyApi
import app.api.ProductApi
import app.api.RetentionApi
import app.api.TopUpApi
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
import app.billpayment.di.OperationResultReporter
import app.bills.BillingService
import app.configuration.ConfigRepository
import app.configuration.ConfigStore
import app.configuration.GlobalDashboardProvider
import app.configuration.LocalizationFormatsProvider
import app.configuration.LocalizationProvider
import app.configuration.TextProvider
import app.configuration.ValidationProvider
import app.consent.ConsentRepository
import app.contact.ContactHolder
import app.contacts.ContactsManager
import app.contacts.ReadContactPermissionManager
import app.contract.ContractRepository
import app.credentials.AndroidContextHolder
import app.credentials.DeviceAuthenticationDialogHandler
import app.credentials.DeviceAuthenticationDialogImpl
import app.credentials.DeviceAuthenticationPrompt
import app.credentials.DeviceAuthenticationRepository
import app.credentials.EncryptedPreferenceStore
import app.credentials.SharedPreferencesHolder
import app.deeplink.DeepLinkBuilder
import app.deeplink.DeepLinkHolder
import app.deeplink.DeepLinkResolver
import app.deeplink.DeepLinkRouter
import app.deeplink.IntentLauncher
import app.error.ErrorCodeMapper
import app.error.ErrorHandler
import app.error.ResourceProvider
import app.install.UpdateController
import app.links.DeepLinkHandler
import app.localization.DefaultLocalizedFormatter
import app.localization.LocalizedFormatter
import app.location.LocationService
import app.navigation.ScreenNavigator
import app.network.DefaultClientFactory
import app.network.interceptors.ApiKeyInterceptor
import app.notification.NotificationHolder
import app.offer.OfferActionHandler
import app.onboarding3.OnboardingManager
import app.payment.form.PaymentFormState
import app.session.AuthState
import app.session.HttpErrorHandler
import app.session.SessionControllerImpl
import app.session2.SessionClient
import app.session2.SessionState
import app.tariff.TariffActionResolver
import app.tracking.PageTracker
import app.tracking.SubscriptionAnalytics
import app.update.AppUpdateHelper
import cards.CardOperationService
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.gson.Gson
import com.scottyab.rootbeer.RootBeer
import core.CoreComponent
import core.CoreModule
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import hu.ixvoza.apps.models.config.ClientInformation
import hu.ixvoza.apps.myvodafone.MyVodafoneApp
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.interactor.SgwInteractor
import hu.ixvoza.apps.myvodafone.ui.accessories.extension.ActivityErrorHandler
import hu.ixvoza.apps.myvodafone.ui.accessories.extension.ActivityProgressHandler
import hu.ixvoza.apps.myvodafone.utils.imageproxy.GlideModule
import interactor.PrivacyInteractor
import myservices.AllaVoService
import javax.inject.Provider
import keystore.SecureKeyStore
import localization.LocalizationHelper
import localization.LocalizationUpdater
import mock.MockRules
import nonce.MvaClientNonceManager
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import org.threeten.bp.Clock
import preferences.AppStartCoordinator
import preferences.PreferencesStore
import preferences.SessionPreferences
import preferences.StorageBundle
import privacy.analytics.PrivacyAnalyticsStore
import privacy.analytics.SharedPreferencesPrivacyAnalyticsStore
import reactive.CompletableUtils
import reload.ReloadManager
import retrofit2.Retrofit
import session.SessionManager
import settings.AirshipSettings
import simplepay.SimplePayDeepLinkManager
import ssl.SslCertValidationUtil
import state.AppState
import status.AuthStatusMapper
import tariff.ProductDetailsRepository
import topup2.TopUpOperation
import viewadapters.ViewBindingAdapter

/**
 * The application's object graph, written as Dagger writes a component (this build runs no
 * annotation processor). MyVodafoneApp hands it the module objects; each provider of this package
 * takes the module of its `module` field's type. Every shared service is built once (DoubleCheck)
 * and handed out under each AppComponent2 / CoreComponent name of its type. The modules that
 * MyVodafoneApp does not pass (AppModule, application.AppModule, AnalyticModule, CoreModule) are
 * created here, as a Dagger builder creates a module with a no-argument constructor.
 */
@Suppress("UNCHECKED_CAST")
class AppComponent(
    private val wrapper: MyVodafoneAppWrapper,
    private val holder: MyVodafoneAppHolder,
    private val deviceAuthModule: qa.c_2,
    private val networkModule: AppUpdateHelper,
    private val keyStoreModule: qa.c_2,
    private val configModule: CompletableUtils,
    private val appState: AppState,
    private val billingModule: AuthStatusMapper,
    private val trackingModule: AppUpdateHelper,
    private val activityModule: ViewBindingAdapter,
    private val operationModule: CompletableUtils,
    private val lifecycleModule: CompletableUtils
) : CoreComponent {

    /**
     * These four modules are made here and shared by every factory that takes them. Several
     * constructor modules share a type (two qa.c_2, two AppUpdateHelper, three CompletableUtils),
     * so only their order at the call site keeps them apart.
     */
    private val appModule = AppModule()
    private val applicationModule = application.AppModule()
    private val analyticModule = AnalyticModule()
    private val coreModule = CoreModule()

    /**
     * DoubleCheck memoizes with double-checked locking, so even concurrent first calls yield one
     * instance. Erasure makes the cast unchecked: a factory of another type is only caught as a
     * ClassCastException where its value is used, often in a getter cast below.
     */
    private fun <T> once(provider: Provider<*>): Provider<T> = DoubleCheck.provider(provider as Provider<T>)

    /**
     * An unchecked retype with no wrapping, so the provider keeps its own caching or lack of it.
     */
    private fun <T> Provider<*>.typed() = this as Provider<T>

    // The application, its preferences and key store
    private val applicationProvider: Provider<MyVodafoneApp> = InstanceFactory.create(wrapper.app)
    /**
     * Not wrapped in once, so every get() goes back to AppProvider; it is passed to the deep link
     * handler and to the resolver's ManagerFactory.
     */
    private val appProvider = AppProvider(wrapper, applicationProvider, 0)
    /**
     * One preferences instance read by the config repository, localization helper, onboarding
     * manager, privacy analytics store, push settings, storage bundle, session preferences and
     * update controller.
     */
    private val preferencesProvider: Provider<SharedPreferences> = once(AppServiceProvider(holder, 2))
    /**
     * The key store is built once and shared by both encrypted preference files and the encrypted
     * preference store.
     */
    private val keyStoreProvider: Provider<SecureKeyStore> = once(ViewModelProvider(keyStoreModule, 1))
    /**
     * The credentials and secure preferences differ only in the last argument and take the same
     * key store provider, so the first get() of either also builds the shared key store.
     */
    private val credentialsPreferencesProvider: Provider<SharedPreferences> = once(PreferencesProvider(holder, keyStoreProvider, 0))
    private val securePreferencesProvider: Provider<SharedPreferences> = once(PreferencesProvider(holder, keyStoreProvider, 1))
    /**
     * One Gson serves configuration, network, errors, device authentication, version check and
     * sign-in.
     */
    private val gsonProvider: Provider<Gson> = once(Provider { Gson() })
    /**
     * The clock and the reload manager come from the same TimeZoneFactory class with different
     * last arguments. The clock also reaches two of the config repository's factories and the
     * start coordinator.
     */
    private val clockProvider: Provider<Clock> = once(TimeZoneFactory(appModule, 0))
    private val reloadManagerProvider: Provider<ReloadManager> = once(TimeZoneFactory(appModule, 1))
    private val cookieManagerProvider: Provider<CookieManager> = once(CookieManagerFactory(appModule, 0))
    /**
     * This SessionManager is reused by the client's interceptor factories, the trackers, the push
     * notification service, the session controller and the start coordinator.
     */
    private val sessionStateProvider: Provider<SessionManager> = once(CookieManagerFactory(appModule, 1))
    /**
     * One nonce manager, shared by the notification holder, session preferences and the start
     * coordinator.
     */
    private val nonceManagerProvider: Provider<MvaClientNonceManager> = once(Provider { MvaClientNonceManager() })

    // Links
    private val deepLinkBuilderProvider: Provider<DeepLinkBuilder> = once(Provider { DeepLinkBuilder(wrapper.app) })
    private val deepLinkHolderProvider: Provider<DeepLinkHolder> = once(MiscProvider(null, deepLinkBuilderProvider, 2))
    /**
     * DeepLinkRouter and SimplePayDeepLinkManager are built straight from the shared
     * DeepLinkBuilder, which was made with the application.
     */
    private val deepLinkRouterProvider: Provider<DeepLinkRouter> = once(Provider { DeepLinkRouter(deepLinkBuilderProvider.get()) })
    /**
     * The deep link handler and the onboarding manager come from the same factory class with
     * different inputs, and both read the single DeepLinkBuilder.
     */
    private val deepLinkHandlerProvider: Provider<DeepLinkHandler> = once(DeepLinkProvider2(appModule, appProvider, deepLinkBuilderProvider, 1))
    private val onboardingManagerProvider: Provider<OnboardingManager> = once(DeepLinkProvider2(appModule, deepLinkBuilderProvider, preferencesProvider, 0))
    /**
     * The resolver takes a fresh ManagerFactory over billingModule, appProvider and the builder,
     * plus the memoized holder, so it shares the DeepLinkHolder the getters hand out.
     */
    private val deepLinkResolverProvider: Provider<DeepLinkResolver> = once(DeepLinkProvider(null,
        ManagerFactory(billingModule, appProvider, deepLinkBuilderProvider, 2), deepLinkHolderProvider, 1))
    private val simplePayDeepLinkManagerProvider: Provider<SimplePayDeepLinkManager> = once(Provider { SimplePayDeepLinkManager(deepLinkBuilderProvider.get()) })

    // Configuration and texts
    private val configRepositoryProvider: Provider<ConfigRepository> = once(ConfigServiceProvider(configModule, preferencesProvider, gsonProvider,
        ConfigManagerProvider2(configModule, clockProvider, 3), ConfigTimeSourceProvider(configModule, clockProvider, 3), 0))
    /**
     * The seven config views from here down to notificationProvider are not memoized: each get()
     * goes back through its factory to configRepositoryProvider, which is. Their factories are
     * untyped, so each consumer and getter casts the result.
     */
    private val configStoreProvider = ConfigManagerProvider(configModule, configRepositoryProvider, 0)
    private val textProvider = ConfigManagerProvider(configModule, configRepositoryProvider, 1)
    private val validationProvider = ConfigManagerProvider2(configModule, configRepositoryProvider, 0)
    private val localizationProvider = ConfigManagerProvider2(configModule, configRepositoryProvider, 1)
    private val localizationFormatsProvider = ConfigManagerProvider2(configModule, configRepositoryProvider, 2)
    private val globalDashboardProvider = ConfigTimeSourceProvider(configModule, configRepositoryProvider, 0)
    private val notificationProvider = ConfigTimeSourceProvider(configModule, configRepositoryProvider, 1)
    /**
     * The localization provider is cast at first build, so if that factory yields another type the
     * first get() fails here with ClassCastException.
     */
    private val localizationHelperProvider: Provider<LocalizationHelper> = once(Provider {
        LocalizationHelper(preferencesProvider.get(), localizationProvider.get() as LocalizationProvider) })
    private val localizedFormatterProvider: Provider<LocalizedFormatter> = once(Provider { DefaultLocalizedFormatter() })
    private val localizationUpdaterProvider: Provider<LocalizationUpdater> = once(Provider { LocalizationUpdater() })

    // Network: the client with its header interceptors (the bearer one reaches the authenticator
    // through a provider, which cuts the graph's cycle as Dagger's DelegateFactory does)
    private val sslProvider: Provider<SslCertValidationUtil> = once(Provider { SslCertValidationUtil() })
    /**
     * Every client input is a provider. sgwAuthenticatorProvider is declared below, so it is read
     * inside a lambda that runs only when AuthServiceFactory asks for it.
     * ConnectionSpec.MODERN_TLS is OkHttp's preset of modern TLS versions and cipher suites. The
     * last factory nests a second AuthConfigProvider around the mock rules.
     */
    private val clientProvider: Provider<OkHttpClient> = once(OkHttpClientProvider(networkModule, InterceptorFactory(networkModule, 3).typed(),
        InterceptorFactory(networkModule, 0).typed(), Provider { ConnectionSpec.MODERN_TLS },
        ApiServiceFactory(networkModule, sslProvider, 6).typed(), ApiServiceFactoryV2(networkModule, sslProvider, 7).typed(),
        ApiServiceFactory(networkModule, sslProvider, 3).typed(), InterceptorFactory(networkModule, 2).typed(),
        ApiServiceFactory(networkModule, reloadManagerProvider, 5).typed(), HeaderProvider(networkModule, 1).typed(),
        InterceptorFactory(networkModule, 1).typed(), ApiServiceFactoryV2(networkModule, localizationHelperProvider, 2).typed(),
        AuthServiceFactory(networkModule, sessionStateProvider, Provider { sgwAuthenticatorProvider.get() }, 1).typed(),
        ApiServiceFactory(networkModule, sessionStateProvider, 2).typed(), Provider { ApiKeyInterceptor("YOUR_API_KEY") },
        AuthConfigProvider(networkModule, gsonProvider, AuthConfigProvider(networkModule, gsonProvider, Provider { MockRules() }, 1), 0).typed()))
    /**
     * The API and auth Retrofit instances share one client and one Gson and differ only in the
     * last argument; LoginApi is the only service built on the auth instance.
     */
    private val apiRetrofitProvider: Provider<Retrofit> = once(RetrofitServiceProvider(networkModule, Provider { DefaultClientFactory() }, gsonProvider, clientProvider, 0))
    private val authRetrofitProvider: Provider<Retrofit> = once(RetrofitServiceProvider(networkModule, Provider { DefaultClientFactory() }, gsonProvider, clientProvider, 3))
    /**
     * Only the authenticator reads authApiProvider, and it does so through onFirstCall, so
     * building the authenticator does not need the API Retrofit.
     */
    private val authApiProvider: Provider<AuthApi> = once(ApiServiceFactory(networkModule, apiRetrofitProvider, 0))
    private val privacyApiProvider: Provider<PrivacyApi> = once(ApiServiceFactory(networkModule, apiRetrofitProvider, 4))
    private val topUpApiProvider: Provider<TopUpApi> = once(ApiServiceFactory(networkModule, apiRetrofitProvider, 7))
    /**
     * Billing, dashboard, offer and PDF APIs all come from ApiServiceFactoryV2 over the API
     * Retrofit and differ only in the last argument.
     */
    private val billingApiProvider: Provider<BillingApi> = once(ApiServiceFactoryV2(networkModule, apiRetrofitProvider, 0))
    private val dashboardApiProvider: Provider<DashboardApi> = once(ApiServiceFactoryV2(networkModule, apiRetrofitProvider, 1))
    private val offerApiProvider: Provider<OfferApi> = once(ApiServiceFactoryV2(networkModule, apiRetrofitProvider, 3))
    private val pdfApiProvider: Provider<PdfApi> = once(ApiServiceFactoryV2(networkModule, apiRetrofitProvider, 4))
    /**
     * Each API object is memoized, so all of its consumers share one Retrofit-made implementation.
     */
    private val configApiProvider: Provider<ConfigApi> = once(ApiServiceFactoryV3(networkModule, apiRetrofitProvider, 0))
    private val customerApiProvider: Provider<CustomerApi> = once(ApiServiceFactoryV3(networkModule, apiRetrofitProvider, 1))
    private val notificationApiProvider: Provider<NotificationApi> = once(ApiServiceFactoryV3(networkModule, apiRetrofitProvider, 3))
    private val paymentApiProvider: Provider<PaymentApi> = once(ApiServiceFactoryV3(networkModule, apiRetrofitProvider, 4))
    private val productApiProvider: Provider<ProductApi> = once(ApiServiceFactoryV3(networkModule, apiRetrofitProvider, 5))
    private val retentionApiProvider: Provider<RetentionApi> = once(ApiServiceFactoryV3(networkModule, apiRetrofitProvider, 6))
    private val loginApiProvider: Provider<LoginApi> = once(ApiServiceFactoryV3(networkModule, authRetrofitProvider, 7))
    /**
     * Retrofit.create makes the AddonApi implementation directly on the API Retrofit, so its calls
     * go through the same client and interceptors.
     */
    private val addonApiProvider: Provider<AddonApi> = once(Provider { apiRetrofitProvider.get().create(AddonApi::class.java) })
    private val dataPurchaseApiProvider: Provider<DataPurchaseApi> = once(ApiServiceFactory(networkModule, apiRetrofitProvider, 1))
    // One add-on service: the add-on details, confirm and result screens share its selection.
    private val allaVoServiceProvider: Provider<AllaVoService> = once(Provider { AllaVoService(addonApiProvider.get(), dataPurchaseApiProvider.get()) })

    // Errors: the global handler reports to the application's error events
    private val errorHandlerProvider: Provider<ErrorHandler> = once(ErrorInteractorProvider(null, applicationProvider, gsonProvider,
        Provider { BackendErrorCodes }, Provider { ErrorTexts }, 0))

    // Analytics
    private val adobeTrackerProvider: Provider<AdobeAnalyticsTracker> = once(ViewModelProvider(trackingModule, 0))
    /**
     * Every tracker below is built on this single listener, so they all report through one
     * instance.
     */
    private val analyticsProvider: Provider<FlaggedTrackingListener> = once(AnalyticsProvider(analyticModule, adobeTrackerProvider, 0))
    private val privacyAnalyticsStoreProvider: Provider<PrivacyAnalyticsStore> = once(Provider { SharedPreferencesPrivacyAnalyticsStore(preferencesProvider.get()) })
    /**
     * The dashboard and my-services trackers take this same subscription analytics object, and so
     * does the session controller.
     */
    private val subscriptionAnalyticsProvider: Provider<SubscriptionAnalytics> = once(UserAnalyticsProvider(analyticModule, analyticsProvider,
        sessionStateProvider, privacyAnalyticsStoreProvider, 1))
    private val dashboardTrackerProvider: Provider<AnalyticsTracker> = once(SettingsProvider(null, analyticsProvider, sessionStateProvider, subscriptionAnalyticsProvider, 0))
    /**
     * myServicesTracker and subscriptionAnalytics come from the same UserAnalyticsProvider class;
     * the latter is built first and fed into the former.
     */
    private val myServicesTrackerProvider: Provider<EventRecorder> = once(UserAnalyticsProvider(analyticModule, analyticsProvider, sessionStateProvider, subscriptionAnalyticsProvider, 0))
    /**
     * The crash reporter, my-offers tracker and settings tracker come from one AnalyticsFactory
     * class with last arguments 1, 0 and 2, all over the single listener.
     */
    private val crashReporterProvider: Provider<CrashReporter> = once(AnalyticsFactory(analyticModule, analyticsProvider, 1))
    private val myOffersTrackerProvider: Provider<ViewStyler> = once(AnalyticsFactory(analyticModule, analyticsProvider, 0))
    private val settingsTrackerProvider: Provider<WebViewController> = once(AnalyticsFactory(analyticModule, analyticsProvider, 2))
    private val customerPageTrackerProvider: Provider<CustomerAnalyticsManager> = once(AnalyticsProvider(analyticModule, analyticsProvider, 1))
    private val loginTrackerProvider: Provider<NavigationController> = once(AnalyticsProvider(analyticModule, analyticsProvider, 2))
    private val onboardingTrackerProvider: Provider<NetworkInfoReporter> = once(AnalyticsProvider(analyticModule, analyticsProvider, 3))
    private val billsPageTrackerProvider: Provider<BillsAnalyticsManager> = once(SessionAnalyticsProvider(null, analyticsProvider, sessionStateProvider, 0))
    private val topUpTrackerProvider: Provider<LocationReporter> = once(SessionAnalyticsProvider(null, analyticsProvider, sessionStateProvider, 1))
    /**
     * Built with the application; the session controller and a getter share this instance.
     */
    private val pushNotificationManagerProvider: Provider<AirshipPushNotificationManager> = once(Provider { AirshipPushNotificationManager(wrapper.app) })
    private val calbeViaTrackerProvider: Provider<SessionController> = once(ManagerProvider(trackingModule, analyticsProvider, 2))
    private val operationResultReporterProvider: Provider<OperationResultReporter> = once(ManagerProvider(trackingModule, analyticsProvider, 3))
    /**
     * The screen tracker object is created inside the lambda, so once makes it a single instance
     * along with the page tracker.
     */
    private val pageTrackerProvider: Provider<PageTracker> = once(Provider {
        PageTracker(TealiumScreenTracker(), sessionStateProvider.get(), localizationHelperProvider.get()) })
    /**
     * The lifecycle hook factory takes only trackingModule.
     */
    private val lifecycleHookProvider: Provider<LifecycleHook> = once(AppServiceProvider(trackingModule, 1))

    // Repositories over the backend
    private val authStateProvider: Provider<HttpErrorHandler> = once(Provider {
        // deviceAuthenticationRepositoryProvider and sessionControllerProvider are declared
        // further down. Reading them inside the lambda works because the lambda runs on first
        // get(), after every field is set.
        HttpErrorHandler(deviceAuthenticationRepositoryProvider.get(), sessionControllerProvider.get(), gsonProvider.get()) })
    /**
     * Not memoized itself, but it wraps the memoized authStateProvider. The four repositories
     * built by InteractorProvider take this wrapper, while the product, top-up, payment, retention
     * and mvaRepository lambdas call authStateProvider.get() directly.
     */
    private val authErrorHandlerProvider = MiscProvider(null, authStateProvider, 0)
    private val billRepositoryProvider: Provider<BillRepository> = once(InteractorProvider(coreModule, billingApiProvider, errorHandlerProvider, authErrorHandlerProvider, 0))
    private val homeRepositoryProvider: Provider<HomeRepository> = once(InteractorProvider(coreModule, dashboardApiProvider, errorHandlerProvider, authErrorHandlerProvider, 1))
    private val offerRepositoryProvider: Provider<OfferRepository> = once(InteractorProvider(coreModule, offerApiProvider, errorHandlerProvider, authErrorHandlerProvider, 2))
    private val privacyInteractorProvider: Provider<PrivacyInteractor> = once(InteractorProvider(coreModule, privacyApiProvider, errorHandlerProvider, authErrorHandlerProvider, 3))
    /**
     * The login API reaches SgwInteractor as an onFirstCall proxy, so building the interactor, and
     * with it SgwAuthenticator, does not build the auth Retrofit or the client.
     */
    private val sgwInteractorProvider: Provider<SgwInteractor> = once(InteractorProvider(coreModule, Provider { onFirstCall(loginApiProvider) }, localizationHelperProvider, sessionStateProvider, 4))
    private val productRepositoryProvider: Provider<ProductRepository> = once(Provider {
        ProductRepository(productApiProvider.get(), errorHandlerProvider.get(), authStateProvider.get()) })
    private val topUpRepositoryProvider: Provider<TopUpRepository> = once(Provider {
        TopUpRepository(topUpApiProvider.get(), errorHandlerProvider.get(), authStateProvider.get()) })
    private val paymentRepositoryProvider: Provider<PaymentRepository> = once(Provider {
        PaymentRepository(paymentApiProvider.get(), errorHandlerProvider.get(), authStateProvider.get()) })
    private val retentionRepositoryProvider: Provider<RetentionRepository> = once(Provider {
        RetentionRepository(retentionApiProvider.get(), errorHandlerProvider.get(), authStateProvider.get()) })
    private val mvaRepositoryProvider: Provider<MvaRepository> = once(Provider {
        MvaRepository(notificationApiProvider.get(), errorHandlerProvider.get(), authStateProvider.get()) })
    /**
     * The customer and invoice repositories take only their API, without the error handler or the
     * HTTP error handler the other repositories get.
     */
    private val customerRepositoryProvider: Provider<CustomerRepository> = once(Provider { CustomerRepository(customerApiProvider.get()) })
    private val invoiceRepositoryProvider: Provider<InvoiceRepository> = once(Provider { InvoiceRepository(pdfApiProvider.get()) })
    /**
     * VersionCheckService receives the config API, config store, text provider and Gson, plus a
     * ClientInformation describing this install.
     */
    private val versionCheckServiceProvider: Provider<VersionCheckService> = once(Provider {
        // The device model and OS release are read from android.os.Build at first build. The
        // config store and text provider are cast, so a factory of another type fails here.
        VersionCheckService(configApiProvider.get(), configStoreProvider.get() as ConfigStore, textProvider.get() as TextProvider,
            gsonProvider.get(), "5.9.1", ClientInformation(wrapper.app.packageName, android.os.Build.MODEL,
                android.os.Build.VERSION.RELEASE, "android", false)) })
    /**
     * The push notification service combines the customer repository with the session manager.
     */
    private val pushNotificationServiceProvider: Provider<push.PushNotificationService> = once(DeepLinkProvider(null, customerRepositoryProvider, sessionStateProvider, 2))
    /**
     * The notification holder reads the unmemoized notification config view, the mvaRepository and
     * the shared nonce manager.
     */
    private val notificationHolderProvider: Provider<NotificationHolder> = once(SettingsProvider(null, notificationProvider, mvaRepositoryProvider, nonceManagerProvider, 2))
    private val contactHolderProvider: Provider<ContactHolder> = once(CustomerProductProvider(applicationModule, customerRepositoryProvider, 1))
    private val productDetailsRepositoryProvider: Provider<ProductDetailsRepository> = once(CustomerProductProvider(applicationModule, productRepositoryProvider, 0))
    /**
     * The product repository feeds both the product details repository and the tariff action
     * resolver, so the two share one instance.
     */
    private val tariffActionResolverProvider: Provider<TariffActionResolver> = once(PaymentProvider(applicationModule, productRepositoryProvider, 0))
    /**
     * Payment form state wraps the same payment repository that the payment operations use.
     */
    private val paymentFormStateProvider: Provider<PaymentFormState> = once(PaymentProvider(applicationModule, paymentRepositoryProvider, 1))
    /**
     * The offer action handler sits on the offer repository, which shares its error handlers with
     * the other InteractorProvider repositories.
     */
    private val offerActionHandlerProvider: Provider<OfferActionHandler> = once(PurchaseInteractorProvider(applicationModule, offerRepositoryProvider, 1))
    /**
     * The consent repository wraps the privacy interactor, which sits on the privacy API with both
     * error handlers.
     */
    private val consentRepositoryProvider: Provider<ConsentRepository> = once(PurchaseInteractorProvider(applicationModule, privacyInteractorProvider, 2))

    // Payments
    private val trayStatePairProvider: Provider<Any> = once(AppServiceFactory(appModule, localizationHelperProvider, clockProvider, 0))
    /**
     * trayStatePairProvider is typed Any, so nothing here checks what it returns.
     */
    private val cardOperationServiceProvider: Provider<CardOperationService> = once(ErrorHandlerProvider(operationModule, deepLinkBuilderProvider,
        trayStatePairProvider, textProvider, paymentRepositoryProvider, 1))
    private val topUpOperationProvider: Provider<TopUpOperation> = once(ComponentFactory(operationModule, deepLinkBuilderProvider, textProvider,
        paymentRepositoryProvider, trayStatePairProvider, topUpRepositoryProvider, 1))
    private val billPaymentOperationProvider: Provider<BillPaymentOperation> = once(ErrorInteractorProvider(null, deepLinkBuilderProvider, textProvider,
        paymentRepositoryProvider, trayStatePairProvider, 1))
    /**
     * BillingService gathers the three payment operations built above; all three take the one
     * payment repository and the one trayStatePair value.
     */
    private val billingServiceProvider: Provider<BillingService> = once(ConfigServiceProvider(billingModule, billPaymentOperationProvider,
        topUpOperationProvider, cardOperationServiceProvider, deepLinkBuilderProvider, 1))

    // Sign-in, session and start
    private val deviceAuthenticationDialogProvider: Provider<DeviceAuthenticationDialogImpl> = once(Provider { DeviceAuthenticationDialogImpl() })
    /**
     * Not memoized, and the getter casts its value. Both this handler and the encrypted store's
     * prompt are made from the single memoized dialog.
     */
    private val deviceAuthenticationDialogHandlerProvider = DeviceAuthProvider(deviceAuthModule, deviceAuthenticationDialogProvider, 0)
    private val encryptedPreferenceStoreProvider: Provider<EncryptedPreferenceStore> = once(Provider {
        // Three factories are created and called inside the lambda, so they run once, when the
        // store is first built. The key store and credentials preferences passed here are the
        // shared instances.
        EncryptedPreferenceStore(keyStoreProvider.get(), credentialsPreferencesProvider.get(),
            DeviceAuthProvider2(coreModule, securePreferencesProvider, 1).get() as SharedPreferencesHolder,
            DeviceAuthProvider2(coreModule, deviceAuthenticationDialogProvider, 0).get() as DeviceAuthenticationPrompt,
            DeviceAuthProvider(deviceAuthModule, applicationProvider, 1).get() as AndroidContextHolder, wrapper.app) })
    /**
     * The localization helper reaches this repository through an unmemoized MiscProvider over the
     * memoized helper.
     */
    private val deviceAuthenticationRepositoryProvider: Provider<DeviceAuthenticationRepository> = once(SettingsProvider(null,
        encryptedPreferenceStoreProvider, MiscProvider(null, localizationHelperProvider, 3), gsonProvider, 1))
    /**
     * Push settings read the shared preferences, and the session controller takes them.
     */
    private val airshipSettingsProvider: Provider<AirshipSettings> = once(ManagerProvider(trackingModule, preferencesProvider, 0))
    private val sessionControllerProvider: Provider<app.session.SessionController> = once(Provider {
        // The session controller shares the session manager, subscription analytics, push settings
        // and push manager with the rest of the graph, and also gets the application itself.
        SessionControllerImpl(sessionStateProvider.get(), subscriptionAnalyticsProvider.get(), wrapper.app,
            airshipSettingsProvider.get(), pushNotificationManagerProvider.get()) })
    // The API client's authorization interceptor refreshes tokens through SgwAuthenticator, whose sign-in
    // APIs (here and in the SGW interactor) are built on that same client: they are resolved on their first
    // call, as a Dagger Lazy would hand them, so building the client does not need them yet.
    private val sgwAuthenticatorProvider: Provider<SgwAuthenticator> = once(Provider {
        // The interactor and the auth API proxy keep this constructor from needing the client. The
        // real APIs, and with them Retrofit and the client, are built on their first method call,
        // by which time this authenticator exists for the client's lambda to return.
        SgwAuthenticator(
            sgwInteractorProvider.get(), onFirstCall(authApiProvider), sessionControllerProvider.get(),
            deviceAuthenticationRepositoryProvider.get(), sessionStateProvider.get(), loginTrackerProvider.get(),
            errorHandlerProvider.get(), gsonProvider.get()) })
    /**
     * Not memoized, and its inner ManagerFactory is not either; session preferences cast its value
     * to StorageBundle at first build.
     */
    private val storageBundleProvider = ComponentFactory(appModule, ManagerFactory(appModule, preferencesProvider, privacyAnalyticsStoreProvider, 0),
        onboardingManagerProvider, credentialsPreferencesProvider, securePreferencesProvider, preferencesProvider, 0)
    private val sessionPreferencesProvider: Provider<SessionPreferences> = once(Provider {
        // Session preferences combine the nonce manager, the storage bundle and the shared
        // preferences, and the start coordinator takes them.
        SessionPreferences(nonceManagerProvider.get(), storageBundleProvider.get() as StorageBundle, preferencesProvider.get()) })
    /**
     * configStoreProvider and sessionStateProvider pass through typed() to fit the factory's
     * parameter types. The RootBeer check object is made in a lambda, only when the factory asks
     * for it.
     */
    private val appStartCoordinatorProvider: Provider<AppStartCoordinator> = once(AppStartCoordinatorProvider(appModule,
        configStoreProvider.typed(), localizationHelperProvider, pushNotificationServiceProvider, versionCheckServiceProvider,
        sgwAuthenticatorProvider, mvaRepositoryProvider, sessionPreferencesProvider, nonceManagerProvider, sessionStateProvider.typed(),
        sessionControllerProvider, onboardingManagerProvider, deviceAuthenticationRepositoryProvider, deepLinkBuilderProvider,
        deepLinkHolderProvider, deepLinkResolverProvider, Provider { RootBeer(wrapper.app) }, clockProvider))
    /**
     * AppUpdateManagerFactory.create is Play Core's entry point for in-app updates; it runs inside
     * a lambda, only when the factory asks for it.
     */
    private val updateControllerProvider: Provider<UpdateController> = once(AppServiceFactory(appModule,
        Provider { AppUpdateManagerFactory.create(wrapper.app) }, preferencesProvider, 1))
    private val intentLauncherProvider: Provider<IntentLauncher> = once(Provider {
        // The intent launcher uses the application, the localization helper and the tracking
        // listener.
        IntentLauncher(wrapper.app, localizationHelperProvider.get(), analyticsProvider.get()) })

    // The activity extensions
    private val activityProgressHandlerProvider: Provider<ActivityProgressHandler> = once(AppServiceProvider(activityModule, 0))
    /**
     * The error handler reads the unmemoized notification config view and the shared notification
     * holder, localization helper and deep link builder.
     */
    private val activityErrorHandlerProvider: Provider<ActivityErrorHandler> = once(ErrorHandlerProvider(activityModule, notificationProvider,
        localizationHelperProvider, notificationHolderProvider, deepLinkBuilderProvider, 0))

    /**
     * These six take nothing from the graph except the application for ContactsManager; once still
     * makes each a single shared instance.
     */
    private val contractRepositoryProvider: Provider<ContractRepository> = once(Provider { ContractRepository() })
    private val readContactPermissionManagerProvider: Provider<ReadContactPermissionManager> = once(Provider { ReadContactPermissionManager() })
    private val contactsManagerProvider: Provider<ContactsManager> = once(Provider { ContactsManager(wrapper.app) })
    private val locationServiceProvider: Provider<LocationService> = once(Provider { LocationService() })
    private val sessionClientProvider: Provider<SessionClient> = once(Provider { SessionClient() })
    private val screenNavigatorProvider: Provider<ScreenNavigator> = once(Provider { ScreenNavigator() })

    /** The backend's error codes map to no text of their own: its message or the generic text is shown. */
    private object BackendErrorCodes : ErrorCodeMapper {
        // No code counts as ignorable, null included.
        override fun isIgnorableCode(code: Int?) = false
        // Every code, null included, maps to the same -1.
        override fun toErrorType(code: Int?) = -1
    }

    /** The global error texts: a lost connection gets the no-network text, everything else the server one. */
    private object ErrorTexts : ResourceProvider {
        /**
         * These values are string resource ids, not text; the error handler factory receives this
         * object through a provider.
         */
        override fun genericErrorMessage() = R.string.global_error_server
        override fun invalidResponseMessage() = R.string.global_error_server
        override fun offlineMessage() = R.string.global_error_no_network
        override fun timeoutMessage() = R.string.global_error_server
        override fun connectionErrorMessage() = R.string.global_error_server
        override fun networkErrorMessage() = R.string.global_error_no_network
    }

    /** Neither takes injected members. */
    override fun registerGlideModule(glideModule: GlideModule) {}

    override fun setAppListener(listener: LiveDataBindingAdapters) {}

    /**
     * Every getter calls get() on each access. Memoized providers return the same object every
     * time, while the config views and the device authentication dialog handler go back to their
     * unmemoized factories.
     */
    override fun localizationCore(): LocalizationUpdater = localizationUpdaterProvider.get()
    override fun authStore(): SimplePayDeepLinkManager = simplePayDeepLinkManagerProvider.get()
    override fun adobeLifecycleManager(): LifecycleHook = lifecycleHookProvider.get()
    override fun allaVoService(): AllaVoService = allaVoServiceProvider.get()

    /**
     * Both activity handlers come from activityModule factories and are memoized.
     */
    override val activityProgressHandler: ActivityProgressHandler get() = activityProgressHandlerProvider.get()
    override val activityErrorHandler: ActivityErrorHandler get() = activityErrorHandlerProvider.get()
    override val analyticsTracker: UpdateController get() = updateControllerProvider.get()
    /**
     * The cast runs on every access, since localizationFormatsProvider is not memoized.
     */
    override val paymentRepository: LocalizationFormatsProvider get() = localizationFormatsProvider.get() as LocalizationFormatsProvider
    override val campaignRepository: OfferActionHandler get() = offerActionHandlerProvider.get()
    override val cacheManager: VersionCheckService get() = versionCheckServiceProvider.get()
    override val configProvider: CrashReporter get() = crashReporterProvider.get()
    override val appConfig: NotificationHolder get() = notificationHolderProvider.get()
    override val authInterceptor: ErrorHandler get() = errorHandlerProvider.get()
    override val authInterceptor2: Gson get() = gsonProvider.get()
    override val navigationState: DeepLinkHolder get() = deepLinkHolderProvider.get()
    override val customerRepository: LocalizationProvider get() = localizationProvider.get() as LocalizationProvider
    override val contractRepository: ContractRepository get() = contractRepositoryProvider.get()
    override val accountCache: ProductRepository get() = productRepositoryProvider.get()
    override val subscriptionRepository: TopUpRepository get() = topUpRepositoryProvider.get()
    override val billingRepository: SessionController get() = calbeViaTrackerProvider.get()
    override val networkClient: SubscriptionAnalytics get() = subscriptionAnalyticsProvider.get()
    override val routeRepository: HomeRepository get() = homeRepositoryProvider.get()
    override val loginState: BillRepository get() = billRepositoryProvider.get()
    override val timeProvider: TextProvider get() = textProvider.get() as TextProvider
    override val identityStore: PaymentFormState get() = paymentFormStateProvider.get()
    override val timeProvider2: LocalizedFormatter get() = localizedFormatterProvider.get()
    override val tariffRepository: EventRecorder get() = myServicesTrackerProvider.get()
    override val historyRepository: LocationReporter get() = topUpTrackerProvider.get()
    override val refreshTokenStore: ReadContactPermissionManager get() = readContactPermissionManagerProvider.get()
    override val securityManager: push.PushNotificationService get() = pushNotificationServiceProvider.get()
    override val dataStore: LocalizationHelper get() = localizationHelperProvider.get()
    override val contractService: AnalyticsTracker get() = dashboardTrackerProvider.get()
    override val preferences: MvaRepository get() = mvaRepositoryProvider.get()
    override val sessionStore: PrivacyAnalyticsStore get() = privacyAnalyticsStoreProvider.get()
    override val identityProvider: PageTracker get() = pageTrackerProvider.get()
    override val roamingRepository: RetentionRepository get() = retentionRepositoryProvider.get()
    override val simRepository: CustomerRepository get() = customerRepositoryProvider.get()
    override val contractCache: GlobalDashboardProvider get() = globalDashboardProvider.get() as GlobalDashboardProvider
    override val usageRepository: CustomerAnalyticsManager get() = customerPageTrackerProvider.get()
    override val usageService: BillsAnalyticsManager get() = billsPageTrackerProvider.get()
    override val offerRepository: Clock get() = clockProvider.get()
    override val fileRepository: DeviceAuthenticationRepository get() = deviceAuthenticationRepositoryProvider.get()
    override val notificationService: OnboardingManager get() = onboardingManagerProvider.get()
    override val locationService: LocationService get() = locationServiceProvider.get()
    override val localeProvider: TariffActionResolver get() = tariffActionResolverProvider.get()
    override val sessionClient: SessionClient get() = sessionClientProvider.get()
    override val formatter: CardOperationService get() = cardOperationServiceProvider.get()
    override val storageAccess: AuthState get() = authStateProvider.get()
    /**
     * The same push manager instance the session controller was built with.
     */
    override val receiptRepository: AirshipPushNotificationManager get() = pushNotificationManagerProvider.get()
    override val featureSwitches: ConsentRepository get() = consentRepositoryProvider.get()
    override val featureToggles: SecureKeyStore get() = keyStoreProvider.get()
    override val voucherRepository: WebViewController get() = settingsTrackerProvider.get()
    override val consentManager: IntentLauncher get() = intentLauncherProvider.get()
    /**
     * The authenticator handed out here is the same instance the client's AuthServiceFactory
     * receives through its lambda.
     */
    override val errorReporter: SgwAuthenticator get() = sgwAuthenticatorProvider.get()
    /**
     * ConfigStore comes from the unmemoized configStoreProvider over the one ConfigRepository, and
     * it is cast on each access.
     */
    override val phoneNumberRepository: ConfigStore get() = configStoreProvider.get() as ConfigStore
    override val updateChecker: DeepLinkBuilder get() = deepLinkBuilderProvider.get()
    override val permissionChecker: ProductDetailsRepository get() = productDetailsRepositoryProvider.get()
    override val accountService2: NavigationController get() = loginTrackerProvider.get()
    override val operationResultReporter: OperationResultReporter get() = operationResultReporterProvider.get()
    override val router: OfferRepository get() = offerRepositoryProvider.get()
    override val tokenRepository: ContactsManager get() = contactsManagerProvider.get()
    override val languageManager: ContactHolder get() = contactHolderProvider.get()
    override val cookieManager: CookieManager get() = cookieManagerProvider.get()
    override val paymentProcessor: MvaClientNonceManager get() = nonceManagerProvider.get()
    override val bundleRepository: DeviceAuthenticationDialogHandler get() = deviceAuthenticationDialogHandlerProvider.get() as DeviceAuthenticationDialogHandler
    override val walletService: DeepLinkHandler get() = deepLinkHandlerProvider.get()
    override val pushService: PaymentRepository get() = paymentRepositoryProvider.get()
    override val customerProfile: InvoiceRepository get() = invoiceRepositoryProvider.get()
    override val screenNavigator: ScreenNavigator get() = screenNavigatorProvider.get()
    override val telemetryRepository: SessionState get() = sessionStateProvider.get()
    override val accountService: ReloadManager get() = reloadManagerProvider.get()
    override val profileRepository: ValidationProvider get() = validationProvider.get() as ValidationProvider
    override val deviceInfo: TopUpOperation get() = topUpOperationProvider.get()
    override val balanceRepository: NetworkInfoReporter get() = onboardingTrackerProvider.get()
    override val settingsStore: AppStartCoordinator get() = appStartCoordinatorProvider.get()
    override val settingsStore2: BillPaymentOperation get() = billPaymentOperationProvider.get()
    override val billingService: BillingService get() = billingServiceProvider.get()
    override val limitRepository: ViewStyler get() = myOffersTrackerProvider.get()
    override val deepLinkHandler: DeepLinkRouter get() = deepLinkRouterProvider.get()
    /**
     * The same memoized ErrorHandler that authInterceptor hands out.
     */
    override val activityErrorHandler2: ErrorHandler get() = errorHandlerProvider.get()

    /** An instance of the interface T that takes the provider's object only when one of its methods is first called. */
    private inline fun <reified T> onFirstCall(provider: Provider<T>): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            try {
                // provider.get() runs on every proxied call, and with a memoized provider only the
                // first call builds the target. Object methods such as toString and equals are
                // forwarded too. args is null for methods without parameters, hence the empty
                // array.
                method.invoke(provider.get(), *(args ?: arrayOf()))
            } catch (e: java.lang.reflect.InvocationTargetException) {
                // Callers see the target's own exception rather than InvocationTargetException. A
                // checked exception the interface method does not declare still reaches them
                // wrapped in UndeclaredThrowableException, as Proxy does. Proxy also requires T to
                // be an interface.
                throw e.targetException
            }
        } as T
}
