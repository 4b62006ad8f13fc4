/*
 * Lets the activity graph read application services by its own accessor names while
 * app.di.AppComponent implements only AppComponent2 and the four abstract accessors. Each default
 * method calls one AppComponent2 getter on every call, so the accessor returns whatever that
 * getter returns and shares instances only as far as the getter does. Accessors are paired with
 * getters by type, not by name: a getter compiles here only if its declared type is assignable to
 * the accessor's return type. The last block hands one object, UnboundServices.INSTANCE, to eight
 * unrelated types.
 */
package core;

/**
 * The application-wide services that the activity graph (app.di2.DaggerAppComponent) reads, one
 * accessor per Getter there. Each accessor returns the AppComponent2 member of the same type, so a
 * service is never created twice and app.di.AppComponent only has to implement AppComponent2.
 * The types are those that MainViewModelFactory, MainActivity and the fragments take where the
 * Getter passes its value (see /work/joins.md, H-main).
 */
public interface CoreComponent extends app.di.AppComponent2 {
    /** No AppComponent2 member has this type: app.di.AppComponent provides the one instance. */
    localization.LocalizationUpdater localizationCore();

    /** The SimplePay exit-link memory MainNavigator is built with (no AppComponent2 member). */
    simplepay.SimplePayDeepLinkManager authStore();

    /** The analytics SDK's lifecycle (app.di.AppServiceProvider 1 builds it; no AppComponent2 member). */
    analytics.mobile.LifecycleHook adobeLifecycleManager();

    /** The add-on service the add-on screens share (no AppComponent2 member). */
    myservices.AllaVoService allaVoService();

    /**
     * Overriding any of these defaults in the implementation replaces only that accessor, not the
     * getter it calls.
     */
    default app.analytics4.AnalyticsTracker dashboardAnalyticsManager() { return getContractService(); }

    /**
     * ActivityScopeFactory casts this result to MenuProvider, so the object
     * getPhoneNumberRepository returns must also implement MenuProvider, or that cast fails.
     */
    default app.configuration.ConfigStore configStore() { return getPhoneNumberRepository(); }

    /**
     * LocalizationProvider here and LocalizationFormatsProvider further down come from different
     * getters, getCustomerRepository and getPaymentRepository.
     */
    default app.configuration.LocalizationProvider localizationProvider() { return getCustomerRepository(); }

    default localization.LocalizationHelper localizationHelper() { return getDataStore(); }

    default push.PushNotificationService pushNotificationService() { return getSecurityManager(); }

    /** Each screen gets its own view of the app's reload manager (ReloadManager.forScreen). */
    default reload.ReloadManager reloadManager() { return getAccountService().forScreen(); }

    /** MainViewModelFactory's seventh argument. */
    default app.session2.SessionState analyticsTracker() { return getTelemetryRepository(); }

    /**
     * This accessor and the next both call getReceiptRepository(), so both names give out whatever
     * that getter yields.
     */
    default airship.AirshipPushNotificationManager eventLogger() { return getReceiptRepository(); }

    default airship.AirshipPushNotificationManager airshipPushNotificationManager() { return getReceiptRepository(); }

    /** MainViewModelFactory's ninth argument. */
    default app.configuration.LocalizationFormatsProvider profileRepository() { return getPaymentRepository(); }

    /** MainViewModelFactory's tenth argument. */
    default app.localization.LocalizedFormatter notificationCenter() { return getTimeProvider2(); }

    /** MainViewModelFactory's eleventh argument. */
    default preferences.AppStartCoordinator featureFlags() { return getSettingsStore(); }

    /** MainNavigator's fourth argument (through MainInteractorFactory). */
    default app.deeplink.DeepLinkRouter accountRepository() { return getDeepLinkHandler(); }

    /** MainNavigator's fifth argument (through MainInteractorFactory). */
    default app.deeplink.IntentLauncher accountStore() { return getConsentManager(); }

    default app.auth.CustomerRepository customerRepository() { return getSimRepository(); }

    default app.auth.HomeRepository homeRepository() { return getRouteRepository(); }

    default app.auth.TopUpRepository topUpService() { return getSubscriptionRepository(); }

    default app.error.ErrorHandler errorHandler() { return getAuthInterceptor(); }

    default app.tracking.PageTracker pageTracker() { return getIdentityProvider(); }

    default app.auth.InvoiceRepository invoiceRepository() { return getCustomerProfile(); }

    default app.tariff.TariffActionResolver tariffService() { return getLocaleProvider(); }

    default nonce.MvaClientNonceManager mvaClientNonceManager() { return getPaymentProcessor(); }

    default app.contacts.ContactsManager contactsManager() { return getTokenRepository(); }

    default app.analytics4.EventRecorder eventRecorder() { return getTariffRepository(); }

    /**
     * CardOperationService's constructor takes this type; the delete and rename calls use its api,
     * authErrorHandler and globalErrorHandler.
     */
    default app.auth.PaymentRepository paymentRepository() { return getPushService(); }

    default app.auth.ProductRepository productRepository() { return getAccountCache(); }

    /**
     * A ThreeTen Clock: code that reads time through it can be given a fixed clock in place of the
     * system one.
     */
    default org.threeten.bp.Clock clock() { return getOfferRepository(); }

    default app.analytics4.SessionController sessionTracker() { return getBillingRepository(); }

    default app.billing.BillPaymentOperation billPaymentOperation() { return getSettingsStore2(); }

    default app.auth.OfferRepository offerRepository() { return getRouter(); }

    /**
     * Gson instances are thread-safe, so the one parser from the getter can serve every reader.
     */
    default com.google.gson.Gson jsonParser() { return getAuthInterceptor2(); }

    /**
     * CardOperationService keeps paymentMethods, cardId, cardName and defaultAmount in fields, so
     * screens share that card state only if getFormatter returns the same object each time.
     */
    default cards.CardOperationService cardOperationService() { return getFormatter(); }

    default app.payment.form.PaymentFormState paymentMethodCache() { return getIdentityStore(); }

    default app.consent.ConsentRepository consentRepository() { return getFeatureSwitches(); }

    default keystore.SecureKeyStore deviceIdentity() { return getFeatureToggles(); }

    default app.tracking.SubscriptionAnalytics subscriptionService() { return getNetworkClient(); }

    /**
     * The platform's WebView cookie store, passed through from the AppComponent2 getter of the
     * same name.
     */
    default android.webkit.CookieManager cookieManager() { return getCookieManager(); }

    default app.analytics4.WebViewController webViewService() { return getVoucherRepository(); }

    default app.auth.BillRepository billRepository() { return getLoginState(); }

    default app.analytics4.CrashReporter errorTracker() { return getConfigProvider(); }

    default app.contract.ContractRepository contractService() { return getContractRepository(); }

    default topup2.TopUpOperation topUpOperation() { return getDeviceInfo(); }

    /**
     * Same getter as accountRepository above: both names return getDeepLinkHandler().
     */
    default app.deeplink.DeepLinkRouter deepLinkRouter() { return getDeepLinkHandler(); }

    default app.bills.BillingService billService() { return getBillingService(); }

    default app.onboarding3.OnboardingManager onboardingManager() { return getNotificationService(); }

    /**
     * A DeepLinkBuilder, the type that CardOperationService's constructor passes on to
     * PaymentProcessor.
     */
    default app.deeplink.DeepLinkBuilder deepLinkConfig() { return getUpdateChecker(); }

    default app.session.AuthState sessionStateEventIssuer() { return getStorageAccess(); }

    default app.credentials.DeviceAuthenticationDialogHandler deviceAuthenticationEventIssuer() { return getBundleRepository(); }

    /**
     * Same getter as featureFlags above, so both names return one source.
     */
    default preferences.AppStartCoordinator appStartupManager() { return getSettingsStore(); }

    default app.install.UpdateController inAppUpdateManager() { return getAnalyticsTracker(); }

    /** MainActivity's bannerUpdater: the TNPS survey manager TnpsSurveyDialog reads. */
    default app.links.DeepLinkHandler bannerUpdater() { return getWalletService(); }

    /** MainActivity's exploreAnalyticsManager: the page view manager ApiErrorLogger reads. */
    default app.billpayment.di.OperationResultReporter exploreAnalyticsManager() { return pageViewManager(); }

    default hu.ixvoza.apps.myvodafone.ui.accessories.extension.ActivityProgressHandler activityProgressHandler() { return getActivityProgressHandler(); }

    /**
     * exploreAnalyticsManager calls this method rather than the getter, so overriding
     * pageViewManager changes both.
     */
    default app.billpayment.di.OperationResultReporter pageViewManager() { return getOperationResultReporter(); }

    default app.contacts.ReadContactPermissionManager readContactPermissionManager() { return getRefreshTokenStore(); }

    /**
     * Same getter as readContactPermissionManager above, so both names return one source.
     */
    default app.contacts.ReadContactPermissionManager permissionChecker() { return getRefreshTokenStore(); }
    // Matched by name only: nothing in the graph reads these.
    default app.analytics4.LocationReporter roamingService() { return getHistoryRepository(); }

    default app.analytics4.NetworkInfoReporter usageService() { return getBalanceRepository(); }

    default app.analytics4.BillsAnalyticsManager purchaseTracker() { return getUsageService(); }

    default app.analytics4.CustomerAnalyticsManager clickTracker() { return getUsageRepository(); }

    default privacy.analytics.PrivacyAnalyticsStore consentTracker() { return getSessionStore(); }

    default app.location.LocationService addressService() { return getLocationService(); }

    default app.navigation.ScreenNavigator screenTracker() { return getScreenNavigator(); }

    /** The bindings below are kept by the activity graph and read by nothing: one object serves them. */
    default account.AccountService accountService() { return UnboundServices.INSTANCE; }

    /**
     * Java checks each return type, so UnboundServices must implement all eight types in this
     * block; DashboardModuleFactory hands out this same instance too.
     */
    default services.PaymentService paymentService() { return UnboundServices.INSTANCE; }

    default services.VoucherService voucherService() { return UnboundServices.INSTANCE; }

    default services.TicketService ticketService() { return UnboundServices.INSTANCE; }

    default storage.PreferenceStore preferenceStore() { return UnboundServices.INSTANCE; }

    default settings.SettingsRepository settingsRepository() { return UnboundServices.INSTANCE; }

    default legal.LegalStore legalStore() { return UnboundServices.INSTANCE; }

    default feedback.FeedbackStore feedbackStore() { return UnboundServices.INSTANCE; }
}
