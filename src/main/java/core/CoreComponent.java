package core;

/**
 * The application-wide services that the activity graph (app.di2.DaggerAppComponent) reads, one
 * getter each. The application component implements it next to AppComponent2, and every getter
 * returns the same instance that AppComponent2 hands out for that type, so a service is never
 * created twice.
 */
public interface CoreComponent extends app.di.AppComponent2 {
    app.configuration.ConfigStore configStore();

    app.configuration.LocalizationProvider localizationProvider();

    localization.LocalizationCore localizationCore();

    localization.LocalizationHelper localizationHelper();

    push.PushNotificationService pushNotificationService();

    reload.ReloadManager reloadManager();

    app.analytics4.AnalyticsTracker analyticsTracker();

    logging.EventLogger eventLogger();

    data.ProfileRepository profileRepository();

    notifications.NotificationCenter notificationCenter();

    features.FeatureFlags featureFlags();

    auth.AuthStore authStore();

    account.AccountRepository accountRepository();

    account.AccountStore accountStore();

    app.auth.CustomerRepository customerRepository();

    app.auth.HomeRepository homeRepository();

    services.TopUpService topUpService();

    account.AccountService accountService();

    app.error.ErrorHandler errorHandler();

    permissions.PermissionChecker permissionChecker();

    services.BillService billService();

    app.tracking.PageTracker pageTracker();

    app.auth.InvoiceRepository invoiceRepository();

    services.TariffService tariffService();

    services.RoamingService roamingService();

    nonce.MvaClientNonceManager mvaClientNonceManager();

    services.UsageService usageService();

    contacts.ContactsManager contactsManager();

    app.analytics4.EventRecorder eventRecorder();

    app.auth.PaymentRepository paymentRepository();

    app.auth.ProductRepository productRepository();

    services.PaymentService paymentService();

    org.threeten.bp.Clock clock();

    tracking.SessionTracker sessionTracker();

    app.billing.BillPaymentOperation billPaymentOperation();

    services.VoucherService voucherService();

    app.auth.OfferRepository offerRepository();

    tracking.ScreenTracker screenTracker();

    com.google.gson.Gson jsonParser();

    cards.CardOperationService cardOperationService();

    payment.PaymentMethodCache paymentMethodCache();

    storage.PreferenceStore preferenceStore();

    consent.ConsentRepository consentRepository();

    tracking.ClickTracker clickTracker();

    identity.DeviceIdentity deviceIdentity();

    services.SubscriptionService subscriptionService();

    settings.SettingsRepository settingsRepository();

    android.webkit.CookieManager cookieManager();

    services.WebViewService webViewService();

    app.auth.BillRepository billRepository();

    tracking.ErrorTracker errorTracker();

    services.ContractService contractService();

    topup2.TopUpOperation topUpOperation();

    services.TicketService ticketService();

    app.deeplink.DeepLinkRouter deepLinkRouter();

    legal.LegalStore legalStore();

    feedback.FeedbackStore feedbackStore();

    services.AddressService addressService();

    tracking.PurchaseTracker purchaseTracker();

    tracking.ConsentTracker consentTracker();

    onboarding.OnboardingManager onboardingManager();

    deeplink.DeepLinkConfig deepLinkConfig();

    tray.TrayUpdater trayUpdater();

    confirmation.ConfirmationDialogUpdater confirmationDialogUpdater();

    app.toolbar.ToolbarBinder toolbarBinder();

    session.SessionStateEventIssuer sessionStateEventIssuer();

    deviceauth.DeviceAuthenticationEventIssuer deviceAuthenticationEventIssuer();

    adobe.AdobeLifecycleManager adobeLifecycleManager();

    analytics.DashboardAnalyticsManager dashboardAnalyticsManager();

    banner.BannerUpdater bannerUpdater();

    toastmessage.ToastMessageUpdater toastMessageUpdater();

    explore.ExploreAnalyticsManager exploreAnalyticsManager();

    airship.AirshipPushNotificationManager airshipPushNotificationManager();

    preferences.AppStartCoordinator appStartupManager();

    app.install.UpdateController inAppUpdateManager();
}
