package app.di2;

import android.webkit.CookieManager;

import hu.ixvoza.apps.myvodafone.ui.main.MainViewModel;

import java.util.Objects;

/**
 * Object graph for the main screen. Most bindings come straight from coreComponent through the
 * Getter classes below. A few come from module-backed factories, and those are wrapped in rb.a_2.
 * All wiring happens in the constructor, and nothing here is created until a provider's get() is
 * called.
 */
public final class DaggerAppComponent implements AppComponent {
    public final DaggerAppComponent self = this;
    public final core.CoreComponent coreComponent;
    public hn.a_2<app.configuration.ConfigStore> configStoreProvider;
    public hn.a_2<app.configuration.LocalizationProvider> localizationProviderProvider;
    public hn.a_2<localization.LocalizationCore> localizationCoreProvider;
    public hn.a_2<localization.LocalizationHelper> localizationHelperProvider;
    public hn.a_2<push.PushNotificationService> pushNotificationServiceProvider;
    public hn.a_2<reload.ReloadManager> reloadManagerProvider;
    public hn.a_2<app.analytics4.AnalyticsTracker> analyticsTrackerProvider;
    public hn.a_2<logging.EventLogger> eventLoggerProvider;
    public hn.a_2<data.ProfileRepository> profileRepositoryProvider;
    public hn.a_2<notifications.NotificationCenter> notificationCenterProvider;
    public hn.a_2<features.FeatureFlags> featureFlagsProvider;
    public hn.a_2<auth.AuthStore> authStoreProvider;
    public hn.a_2<account.AccountRepository> accountRepositoryProvider;
    public hn.a_2<account.AccountStore> accountStoreProvider;
    public hn.a_2<toast.ToastUpdater> toastUpdaterProvider;
    public hn.a_2<navigation.Navigator> navigatorProvider;
    public hn.a_2<retry.RetryPolicy> retryPolicyProvider;
    public hn.a_2<main.MainInteractor> mainInteractorProvider;
    public hn.a_2<MainViewModel> mainViewModelProvider;
    public hn.a_2<dashboard.DashboardRepository> dashboardRepositoryProvider;
    public hn.a_2<dashboard.DashboardMapper> dashboardMapperProvider;
    public hn.a_2<app.configuration.MenuProvider> menuProviderProvider;
    public hn.a_2<dashboard.DashboardLoader> dashboardLoaderProvider;
    public hn.a_2<app.auth.CustomerRepository> customerRepositoryProvider;
    public hn.a_2<app.auth.HomeRepository> homeRepositoryProvider;
    public hn.a_2<services.TopUpService> topUpServiceProvider;
    public hn.a_2<account.AccountService> accountServiceProvider;
    public hn.a_2<app.error.ErrorHandler> errorHandlerProvider;
    public hn.a_2<permissions.PermissionChecker> permissionCheckerProvider;
    public hn.a_2<services.BillService> billServiceProvider;
    public hn.a_2<app.tracking.PageTracker> pageTrackerProvider;
    public hn.a_2<app.auth.InvoiceRepository> invoiceRepositoryProvider;
    public hn.a_2<services.TariffService> tariffServiceProvider;
    public hn.a_2<services.RoamingService> roamingServiceProvider;
    public hn.a_2<nonce.MvaClientNonceManager> mvaClientNonceManagerProvider;
    public hn.a_2<services.UsageService> usageServiceProvider;
    public hn.a_2<contacts.ContactsManager> contactsManagerProvider;
    public hn.a_2<app.analytics4.EventRecorder> eventRecorderProvider;
    public hn.a_2<app.auth.PaymentRepository> paymentRepositoryProvider;
    public hn.a_2<app.auth.ProductRepository> productRepositoryProvider;
    public hn.a_2<services.PaymentService> paymentServiceProvider;
    public hn.a_2<time.Clock> clockProvider;
    public hn.a_2<tracking.SessionTracker> sessionTrackerProvider;
    public hn.a_2<app.billing.BillPaymentOperation> billPaymentOperationProvider;
    public hn.a_2<services.VoucherService> voucherServiceProvider;
    public hn.a_2<app.auth.OfferRepository> offerRepositoryProvider;
    public hn.a_2<tracking.ScreenTracker> screenTrackerProvider;
    public hn.a_2<s9.i_2> jsonParserProvider;
    public hn.a_2<cards.CardOperationService> cardOperationServiceProvider;
    public hn.a_2<payment.PaymentMethodCache> paymentMethodCacheProvider;
    public hn.a_2<storage.PreferenceStore> preferenceStoreProvider;
    public hn.a_2<consent.ConsentRepository> consentRepositoryProvider;
    public hn.a_2<tracking.ClickTracker> clickTrackerProvider;
    public hn.a_2<identity.DeviceIdentity> deviceIdentityProvider;
    public hn.a_2<services.SubscriptionService> subscriptionServiceProvider;
    public hn.a_2<settings.SettingsRepository> settingsRepositoryProvider;
    public hn.a_2<CookieManager> cookieManagerProvider;
    public hn.a_2<services.WebViewService> webViewServiceProvider;
    public hn.a_2<app.auth.BillRepository> billRepositoryProvider;
    public hn.a_2<tracking.ErrorTracker> errorTrackerProvider;
    public hn.a_2<services.ContractService> contractServiceProvider;
    public hn.a_2<topup2.TopUpOperation> topUpOperationProvider;
    public hn.a_2<services.TicketService> ticketServiceProvider;
    public hn.a_2<app.deeplink.DeepLinkRouter> deepLinkRouterProvider;
    public hn.a_2<legal.LegalStore> legalStoreProvider;
    public hn.a_2<feedback.FeedbackStore> feedbackStoreProvider;
    public hn.a_2<services.AddressService> addressServiceProvider;
    public hn.a_2<tracking.PurchaseTracker> purchaseTrackerProvider;
    public hn.a_2<tracking.ConsentTracker> consentTrackerProvider;
    public hn.a_2<onboarding.OnboardingManager> onboardingManagerProvider;

    /**
     * Assignment order matters. Each local copy of a provider field reads the field when the
     * statement runs. If a factory were created before the fields it reads were assigned, it would
     * capture null and fail only later, on its first get(). Keep every Getter assignment and
     * module factory above its first use.
     */
    public DaggerAppComponent(MainActivityHolder module, core.CoreComponent coreComponent, joining.Joiner joiner) {
        this.coreComponent = coreComponent;
        // These Getter providers take no scoping wrapper. Each get() calls coreComponent again, so
        // whatever instance sharing happens is decided by coreComponent, not here.
        configStoreProvider = new ConfigStoreGetter(coreComponent);
        localizationProviderProvider = new LocalizationProviderGetter(coreComponent);
        localizationCoreProvider = new LocalizationCoreGetter(coreComponent);
        localizationHelperProvider = new LocalizationHelperGetter(coreComponent);
        pushNotificationServiceProvider = new PushNotificationServiceGetter(coreComponent);
        reloadManagerProvider = new ReloadManagerGetter(coreComponent);
        analyticsTrackerProvider = new AnalyticsTrackerGetter(coreComponent);
        eventLoggerProvider = new EventLoggerGetter(coreComponent);
        profileRepositoryProvider = new ProfileRepositoryGetter(coreComponent);
        notificationCenterProvider = new NotificationCenterGetter(coreComponent);
        featureFlagsProvider = new FeatureFlagsGetter(coreComponent);
        authStoreProvider = new AuthStoreGetter(coreComponent);
        accountRepositoryProvider = new AccountRepositoryGetter(coreComponent);
        accountStoreProvider = new AccountStoreGetter(coreComponent);
        // Selector 1 picks which binding this ModuleSwitchingProvider produces from the module.
        // Selector 0 further down yields the retry policy. A selector must match the binding the
        // field is typed for.
        hn.a_2 toastUpdaterFactory = new ModuleSwitchingProvider(module, 1);
        Object uninitialized = rb.a_2.c;
        // Wraps the factory in rb.a_2 unless it already is one. This way a provider is never
        // wrapped twice. The same check repeats for every module-backed binding below.
        toastUpdaterProvider = !(toastUpdaterFactory instanceof rb.a_2) ? new rb.a_2<>(toastUpdaterFactory) : toastUpdaterFactory;
        // The trailing 4 is a selector inside core.ActivityModuleFactory, separate from the
        // ModuleSwitchingProvider numbering. Equal numbers in different factory classes are
        // unrelated.
        hn.a_2 navigatorFactory = new core.ActivityModuleFactory(module, 4);
        navigatorProvider = !(navigatorFactory instanceof rb.a_2) ? new rb.a_2<>(navigatorFactory) : navigatorFactory;
        // Typed as ModuleSwitchingProvider rather than hn.a_2, so the instanceof test needs the
        // cast to Object to compile against rb.a_2.
        ModuleSwitchingProvider retryPolicyFactory = new ModuleSwitchingProvider(module, 0);
        hn.a_2 retryPolicyScoped;
        // Same wrap-once rule as above, written as a branch so the result can also stay in the
        // retryPolicyScoped local. The interactor factory below takes that local directly.
        if ((Object) retryPolicyFactory instanceof rb.a_2) {
            retryPolicyScoped = retryPolicyFactory;
        } else {
            retryPolicyScoped = new rb.a_2<>(retryPolicyFactory);
        }
        // The field and the local hold the same wrapped provider. Both the field and
        // MainInteractorFactory therefore see one shared rb.a_2 instance, not two separate
        // wrappers around the same factory.
        retryPolicyProvider = retryPolicyScoped;
        // These locals snapshot the provider fields assigned above. They must be read after those
        // assignments, or MainInteractorFactory would receive null providers.
        hn.a_2<app.analytics4.AnalyticsTracker> interactorAnalytics = analyticsTrackerProvider;
        hn.a_2<auth.AuthStore> authStore = authStoreProvider;
        hn.a_2<account.AccountRepository> accountRepository = accountRepositoryProvider;
        hn.a_2<account.AccountStore> accountStore = accountStoreProvider;
        hn.a_2<toast.ToastUpdater> toastUpdater = toastUpdaterProvider;
        hn.a_2<navigation.Navigator> navigator = navigatorProvider;
        // Receives the wrapped toastUpdater, navigator and retry policy providers, not the raw
        // factories. The interactor therefore obtains them through the same rb.a_2 instances
        // stored in the fields.
        hn.a_2 mainInteractorFactory = new interaction.MainInteractorFactory(module, interactorAnalytics, authStore, accountRepository, accountStore, toastUpdater, navigator, retryPolicyScoped);
        // mainInteractorFactory is reassigned to its wrapped form here. Every later use, including
        // the view model and dashboard factories, receives the wrapped provider, not the bare
        // MainInteractorFactory.
        if (!(mainInteractorFactory instanceof rb.a_2)) {
            mainInteractorFactory = new rb.a_2<>(mainInteractorFactory);
        }
        mainInteractorProvider = mainInteractorFactory;
        // Second batch of snapshots for the view model. analyticsTrackerProvider is read again
        // into viewModelAnalytics and holds the same provider as interactorAnalytics.
        hn.a_2<app.configuration.ConfigStore> configStore = configStoreProvider;
        hn.a_2<app.configuration.LocalizationProvider> localizationProvider = localizationProviderProvider;
        hn.a_2<localization.LocalizationCore> localizationCore = localizationCoreProvider;
        hn.a_2<localization.LocalizationHelper> localizationHelper = localizationHelperProvider;
        hn.a_2<push.PushNotificationService> pushNotificationService = pushNotificationServiceProvider;
        hn.a_2<reload.ReloadManager> reloadManager = reloadManagerProvider;
        hn.a_2<app.analytics4.AnalyticsTracker> viewModelAnalytics = analyticsTrackerProvider;
        hn.a_2<logging.EventLogger> eventLogger = eventLoggerProvider;
        hn.a_2<data.ProfileRepository> profileRepository = profileRepositoryProvider;
        hn.a_2<notifications.NotificationCenter> notificationCenter = notificationCenterProvider;
        hn.a_2<features.FeatureFlags> featureFlags = featureFlagsProvider;
        // Not wrapped in rb.a_2, unlike the module-backed bindings around it.
        // mainViewModelProvider is the MainViewModelFactory itself. Its last argument is the
        // wrapped interactor provider, so it must come after the wrap above.
        mainViewModelProvider = new app.main.MainViewModelFactory(configStore, localizationProvider, localizationCore, localizationHelper, pushNotificationService, reloadManager, viewModelAnalytics, eventLogger, profileRepository, notificationCenter, featureFlags, mainInteractorFactory);
        // Depends on the wrapped interactor provider, so this line must stay after
        // mainInteractorFactory is wrapped and stored. Selector 2 is specific to
        // core.DependentModuleFactory.
        hn.a_2 dashboardRepositoryFactory = new core.DependentModuleFactory(module, mainInteractorFactory, 2);
        if (!(dashboardRepositoryFactory instanceof rb.a_2)) {
            dashboardRepositoryFactory = new rb.a_2<>(dashboardRepositoryFactory);
        }
        dashboardRepositoryProvider = dashboardRepositoryFactory;
        // Receives the wrapped dashboard repository provider rather than the field. That is the
        // same object, since the field was just assigned from this local.
        hn.a_2 dashboardMapperFactory = new core.DashboardModuleFactory(module, dashboardRepositoryFactory, 4);
        dashboardMapperProvider = !(dashboardMapperFactory instanceof rb.a_2) ? new rb.a_2<>(dashboardMapperFactory) : dashboardMapperFactory;
        // Needs only the module and selector 2 of core.ActivityScopeFactory, so its position is
        // not tied to the dashboard chain.
        hn.a_2 menuProviderFactory = new core.ActivityScopeFactory(module, 2);
        menuProviderProvider = !(menuProviderFactory instanceof rb.a_2) ? new rb.a_2<>(menuProviderFactory) : menuProviderFactory;
        // Read from the field, which already holds the wrapped repository provider. This gives the
        // loader the same provider instance the mapper uses.
        hn.a_2<dashboard.DashboardRepository> dashboardRepository = dashboardRepositoryProvider;
        // Selector 2 of core.DashboardScopeFactory. This is unrelated to selector 2 of
        // core.DependentModuleFactory or core.ActivityScopeFactory.
        hn.a_2 dashboardLoaderFactory = new core.DashboardScopeFactory(module, dashboardRepository, 2);
        dashboardLoaderProvider = !(dashboardLoaderFactory instanceof rb.a_2) ? new rb.a_2<>(dashboardLoaderFactory) : dashboardLoaderFactory;
        // The remaining bindings come straight from coreComponent and have no dependencies among
        // themselves, so their relative order here carries no meaning.
        customerRepositoryProvider = new CustomerRepositoryGetter(coreComponent);
        homeRepositoryProvider = new HomeRepositoryGetter(coreComponent);
        topUpServiceProvider = new TopUpServiceGetter(coreComponent);
        accountServiceProvider = new AccountServiceGetter(coreComponent);
        errorHandlerProvider = new ErrorHandlerGetter(coreComponent);
        permissionCheckerProvider = new PermissionCheckerGetter(coreComponent);
        billServiceProvider = new BillServiceGetter(coreComponent);
        pageTrackerProvider = new PageTrackerGetter(coreComponent);
        invoiceRepositoryProvider = new InvoiceRepositoryGetter(coreComponent);
        tariffServiceProvider = new TariffServiceGetter(coreComponent);
        roamingServiceProvider = new RoamingServiceGetter(coreComponent);
        mvaClientNonceManagerProvider = new MvaClientNonceManagerGetter(coreComponent);
        usageServiceProvider = new UsageServiceGetter(coreComponent);
        contactsManagerProvider = new ContactsManagerGetter(coreComponent);
        eventRecorderProvider = new EventRecorderGetter(coreComponent);
        paymentRepositoryProvider = new PaymentRepositoryGetter(coreComponent);
        productRepositoryProvider = new ProductRepositoryGetter(coreComponent);
        paymentServiceProvider = new PaymentServiceGetter(coreComponent);
        clockProvider = new ClockGetter(coreComponent);
        sessionTrackerProvider = new SessionTrackerGetter(coreComponent);
        billPaymentOperationProvider = new BillPaymentOperationGetter(coreComponent);
        voucherServiceProvider = new VoucherServiceGetter(coreComponent);
        offerRepositoryProvider = new OfferRepositoryGetter(coreComponent);
        screenTrackerProvider = new ScreenTrackerGetter(coreComponent);
        jsonParserProvider = new JsonParserGetter(coreComponent);
        cardOperationServiceProvider = new CardOperationServiceGetter(coreComponent);
        paymentMethodCacheProvider = new PaymentMethodCacheGetter(coreComponent);
        preferenceStoreProvider = new PreferenceStoreGetter(coreComponent);
        consentRepositoryProvider = new ConsentRepositoryGetter(coreComponent);
        clickTrackerProvider = new ClickTrackerGetter(coreComponent);
        deviceIdentityProvider = new DeviceIdentityGetter(coreComponent);
        subscriptionServiceProvider = new SubscriptionServiceGetter(coreComponent);
        settingsRepositoryProvider = new SettingsRepositoryGetter(coreComponent);
        cookieManagerProvider = new CookieManagerGetter(coreComponent);
        webViewServiceProvider = new WebViewServiceGetter(coreComponent);
        billRepositoryProvider = new BillRepositoryGetter(coreComponent);
        errorTrackerProvider = new ErrorTrackerGetter(coreComponent);
        contractServiceProvider = new ContractServiceGetter(coreComponent);
        topUpOperationProvider = new TopUpOperationGetter(coreComponent);
        ticketServiceProvider = new TicketServiceGetter(coreComponent);
        deepLinkRouterProvider = new DeepLinkRouterGetter(coreComponent);
        legalStoreProvider = new LegalStoreGetter(coreComponent);
        feedbackStoreProvider = new FeedbackStoreGetter(coreComponent);
        addressServiceProvider = new AddressServiceGetter(coreComponent);
        purchaseTrackerProvider = new PurchaseTrackerGetter(coreComponent);
        consentTrackerProvider = new ConsentTrackerGetter(coreComponent);
        onboardingManagerProvider = new OnboardingManagerGetter(coreComponent);
    }

    /**
     * Each Getter adapts one coreComponent accessor to the hn.a_2 get() shape. It holds only the
     * component reference and caches nothing. Every get() repeats the accessor call.
     */
    public static final class OnboardingManagerGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public OnboardingManagerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        /**
         * The null check runs on each get(), not at construction. A component that returns null
         * fails at the first lookup with a NullPointerException carrying this message.
         */
        @Override
        public Object get() {
            onboarding.OnboardingManager onboardingManager = coreComponent.onboardingManager();
            // Objects.requireNonNull throws NullPointerException with the given message when the
            // value is null. The value is returned unchanged otherwise. This same contract holds
            // in every Getter below.
            Objects.requireNonNull(onboardingManager, "Cannot return null from a non-@Nullable component method");
            return onboardingManager;
        }
    }

    public static final class ConsentTrackerGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public ConsentTrackerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            tracking.ConsentTracker consentTracker = coreComponent.consentTracker();
            Objects.requireNonNull(consentTracker, "Cannot return null from a non-@Nullable component method");
            return consentTracker;
        }
    }

    public static final class PurchaseTrackerGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public PurchaseTrackerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            tracking.PurchaseTracker purchaseTracker = coreComponent.purchaseTracker();
            Objects.requireNonNull(purchaseTracker, "Cannot return null from a non-@Nullable component method");
            return purchaseTracker;
        }
    }

    public static final class AddressServiceGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public AddressServiceGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            services.AddressService addressService = coreComponent.addressService();
            Objects.requireNonNull(addressService, "Cannot return null from a non-@Nullable component method");
            return addressService;
        }
    }

    public static final class FeedbackStoreGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public FeedbackStoreGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            feedback.FeedbackStore feedbackStore = coreComponent.feedbackStore();
            Objects.requireNonNull(feedbackStore, "Cannot return null from a non-@Nullable component method");
            return feedbackStore;
        }
    }

    public static final class LegalStoreGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public LegalStoreGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            legal.LegalStore legalStore = coreComponent.legalStore();
            Objects.requireNonNull(legalStore, "Cannot return null from a non-@Nullable component method");
            return legalStore;
        }
    }

    public static final class DeepLinkRouterGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public DeepLinkRouterGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.deeplink.DeepLinkRouter deepLinkRouter = coreComponent.deepLinkRouter();
            Objects.requireNonNull(deepLinkRouter, "Cannot return null from a non-@Nullable component method");
            return deepLinkRouter;
        }
    }

    public static final class TicketServiceGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public TicketServiceGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            services.TicketService ticketService = coreComponent.ticketService();
            Objects.requireNonNull(ticketService, "Cannot return null from a non-@Nullable component method");
            return ticketService;
        }
    }

    public static final class TopUpOperationGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public TopUpOperationGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            topup2.TopUpOperation topUpOperation = coreComponent.topUpOperation();
            Objects.requireNonNull(topUpOperation, "Cannot return null from a non-@Nullable component method");
            return topUpOperation;
        }
    }

    public static final class ContractServiceGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public ContractServiceGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            services.ContractService contractService = coreComponent.contractService();
            Objects.requireNonNull(contractService, "Cannot return null from a non-@Nullable component method");
            return contractService;
        }
    }

    public static final class ErrorTrackerGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public ErrorTrackerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            tracking.ErrorTracker errorTracker = coreComponent.errorTracker();
            Objects.requireNonNull(errorTracker, "Cannot return null from a non-@Nullable component method");
            return errorTracker;
        }
    }

    public static final class BillRepositoryGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public BillRepositoryGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.auth.BillRepository billRepository = coreComponent.billRepository();
            Objects.requireNonNull(billRepository, "Cannot return null from a non-@Nullable component method");
            return billRepository;
        }
    }

    public static final class WebViewServiceGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public WebViewServiceGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            services.WebViewService webViewService = coreComponent.webViewService();
            Objects.requireNonNull(webViewService, "Cannot return null from a non-@Nullable component method");
            return webViewService;
        }
    }

    /**
     * Returns whatever CookieManager instance coreComponent hands out. This class neither creates
     * it nor calls CookieManager itself.
     */
    public static final class CookieManagerGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public CookieManagerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            CookieManager manager = coreComponent.cookieManager();
            Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable component method");
            return manager;
        }
    }

    public static final class SettingsRepositoryGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public SettingsRepositoryGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            settings.SettingsRepository settingsRepository = coreComponent.settingsRepository();
            Objects.requireNonNull(settingsRepository, "Cannot return null from a non-@Nullable component method");
            return settingsRepository;
        }
    }

    public static final class SubscriptionServiceGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public SubscriptionServiceGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            services.SubscriptionService subscriptionService = coreComponent.subscriptionService();
            Objects.requireNonNull(subscriptionService, "Cannot return null from a non-@Nullable component method");
            return subscriptionService;
        }
    }

    public static final class DeviceIdentityGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public DeviceIdentityGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            identity.DeviceIdentity deviceIdentity = coreComponent.deviceIdentity();
            Objects.requireNonNull(deviceIdentity, "Cannot return null from a non-@Nullable component method");
            return deviceIdentity;
        }
    }

    public static final class ClickTrackerGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public ClickTrackerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            tracking.ClickTracker clickTracker = coreComponent.clickTracker();
            Objects.requireNonNull(clickTracker, "Cannot return null from a non-@Nullable component method");
            return clickTracker;
        }
    }

    public static final class ConsentRepositoryGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public ConsentRepositoryGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            consent.ConsentRepository consentRepository = coreComponent.consentRepository();
            Objects.requireNonNull(consentRepository, "Cannot return null from a non-@Nullable component method");
            return consentRepository;
        }
    }

    public static final class PreferenceStoreGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public PreferenceStoreGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            storage.PreferenceStore preferenceStore = coreComponent.preferenceStore();
            Objects.requireNonNull(preferenceStore, "Cannot return null from a non-@Nullable component method");
            return preferenceStore;
        }
    }

    public static final class PaymentMethodCacheGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public PaymentMethodCacheGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            payment.PaymentMethodCache paymentMethodCache = coreComponent.paymentMethodCache();
            Objects.requireNonNull(paymentMethodCache, "Cannot return null from a non-@Nullable component method");
            return paymentMethodCache;
        }
    }

    public static final class CardOperationServiceGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public CardOperationServiceGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            cards.CardOperationService cardOperationService = coreComponent.cardOperationService();
            Objects.requireNonNull(cardOperationService, "Cannot return null from a non-@Nullable component method");
            return cardOperationService;
        }
    }

    /**
     * The s9.i_2 value is passed through untouched. Only its non-null status is checked.
     */
    public static final class JsonParserGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public JsonParserGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            s9.i_2 jsonParser = coreComponent.jsonParser();
            Objects.requireNonNull(jsonParser, "Cannot return null from a non-@Nullable component method");
            return jsonParser;
        }
    }

    public static final class ScreenTrackerGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public ScreenTrackerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            tracking.ScreenTracker screenTracker = coreComponent.screenTracker();
            Objects.requireNonNull(screenTracker, "Cannot return null from a non-@Nullable component method");
            return screenTracker;
        }
    }

    public static final class OfferRepositoryGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public OfferRepositoryGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.auth.OfferRepository offerRepository = coreComponent.offerRepository();
            Objects.requireNonNull(offerRepository, "Cannot return null from a non-@Nullable component method");
            return offerRepository;
        }
    }

    public static final class VoucherServiceGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public VoucherServiceGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            services.VoucherService voucherService = coreComponent.voucherService();
            Objects.requireNonNull(voucherService, "Cannot return null from a non-@Nullable component method");
            return voucherService;
        }
    }

    public static final class BillPaymentOperationGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public BillPaymentOperationGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.billing.BillPaymentOperation billPaymentOperation = coreComponent.billPaymentOperation();
            Objects.requireNonNull(billPaymentOperation, "Cannot return null from a non-@Nullable component method");
            return billPaymentOperation;
        }
    }

    public static final class SessionTrackerGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public SessionTrackerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            tracking.SessionTracker sessionTracker = coreComponent.sessionTracker();
            Objects.requireNonNull(sessionTracker, "Cannot return null from a non-@Nullable component method");
            return sessionTracker;
        }
    }

    public static final class ClockGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public ClockGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            time.Clock clock = coreComponent.clock();
            Objects.requireNonNull(clock, "Cannot return null from a non-@Nullable component method");
            return clock;
        }
    }

    public static final class PaymentServiceGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public PaymentServiceGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            services.PaymentService paymentService = coreComponent.paymentService();
            Objects.requireNonNull(paymentService, "Cannot return null from a non-@Nullable component method");
            return paymentService;
        }
    }

    public static final class ProductRepositoryGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public ProductRepositoryGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.auth.ProductRepository productRepository = coreComponent.productRepository();
            Objects.requireNonNull(productRepository, "Cannot return null from a non-@Nullable component method");
            return productRepository;
        }
    }

    public static final class PaymentRepositoryGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public PaymentRepositoryGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.auth.PaymentRepository paymentRepository = coreComponent.paymentRepository();
            Objects.requireNonNull(paymentRepository, "Cannot return null from a non-@Nullable component method");
            return paymentRepository;
        }
    }

    public static final class EventRecorderGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public EventRecorderGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.analytics4.EventRecorder eventRecorder = coreComponent.eventRecorder();
            Objects.requireNonNull(eventRecorder, "Cannot return null from a non-@Nullable component method");
            return eventRecorder;
        }
    }

    public static final class ContactsManagerGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public ContactsManagerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            contacts.ContactsManager contactsManager = coreComponent.contactsManager();
            Objects.requireNonNull(contactsManager, "Cannot return null from a non-@Nullable component method");
            return contactsManager;
        }
    }

    public static final class UsageServiceGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public UsageServiceGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            services.UsageService usageService = coreComponent.usageService();
            Objects.requireNonNull(usageService, "Cannot return null from a non-@Nullable component method");
            return usageService;
        }
    }

    /**
     * Same pattern as the other Getters. The nonce manager is fetched on every get(), so any reuse
     * of it depends on coreComponent.
     */
    public static final class MvaClientNonceManagerGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public MvaClientNonceManagerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            nonce.MvaClientNonceManager nonceManager = coreComponent.mvaClientNonceManager();
            Objects.requireNonNull(nonceManager, "Cannot return null from a non-@Nullable component method");
            return nonceManager;
        }
    }

    public static final class RoamingServiceGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public RoamingServiceGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            services.RoamingService roamingService = coreComponent.roamingService();
            Objects.requireNonNull(roamingService, "Cannot return null from a non-@Nullable component method");
            return roamingService;
        }
    }

    public static final class TariffServiceGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public TariffServiceGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            services.TariffService tariffService = coreComponent.tariffService();
            Objects.requireNonNull(tariffService, "Cannot return null from a non-@Nullable component method");
            return tariffService;
        }
    }

    public static final class InvoiceRepositoryGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public InvoiceRepositoryGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.auth.InvoiceRepository invoiceRepository = coreComponent.invoiceRepository();
            Objects.requireNonNull(invoiceRepository, "Cannot return null from a non-@Nullable component method");
            return invoiceRepository;
        }
    }

    public static final class PageTrackerGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public PageTrackerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.tracking.PageTracker pageTracker = coreComponent.pageTracker();
            Objects.requireNonNull(pageTracker, "Cannot return null from a non-@Nullable component method");
            return pageTracker;
        }
    }

    public static final class BillServiceGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public BillServiceGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            services.BillService billService = coreComponent.billService();
            Objects.requireNonNull(billService, "Cannot return null from a non-@Nullable component method");
            return billService;
        }
    }

    public static final class PermissionCheckerGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public PermissionCheckerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            permissions.PermissionChecker permissionChecker = coreComponent.permissionChecker();
            Objects.requireNonNull(permissionChecker, "Cannot return null from a non-@Nullable component method");
            return permissionChecker;
        }
    }

    public static final class ErrorHandlerGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public ErrorHandlerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.error.ErrorHandler errorHandler = coreComponent.errorHandler();
            Objects.requireNonNull(errorHandler, "Cannot return null from a non-@Nullable component method");
            return errorHandler;
        }
    }

    public static final class AccountServiceGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public AccountServiceGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            account.AccountService accountService = coreComponent.accountService();
            Objects.requireNonNull(accountService, "Cannot return null from a non-@Nullable component method");
            return accountService;
        }
    }

    public static final class TopUpServiceGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public TopUpServiceGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            services.TopUpService topUpService = coreComponent.topUpService();
            Objects.requireNonNull(topUpService, "Cannot return null from a non-@Nullable component method");
            return topUpService;
        }
    }

    public static final class HomeRepositoryGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public HomeRepositoryGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.auth.HomeRepository homeRepository = coreComponent.homeRepository();
            Objects.requireNonNull(homeRepository, "Cannot return null from a non-@Nullable component method");
            return homeRepository;
        }
    }

    public static final class CustomerRepositoryGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public CustomerRepositoryGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.auth.CustomerRepository customerRepository = coreComponent.customerRepository();
            Objects.requireNonNull(customerRepository, "Cannot return null from a non-@Nullable component method");
            return customerRepository;
        }
    }

    public static final class AccountStoreGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public AccountStoreGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            account.AccountStore accountStore = coreComponent.accountStore();
            Objects.requireNonNull(accountStore, "Cannot return null from a non-@Nullable component method");
            return accountStore;
        }
    }

    public static final class AccountRepositoryGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public AccountRepositoryGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            account.AccountRepository accountRepository = coreComponent.accountRepository();
            Objects.requireNonNull(accountRepository, "Cannot return null from a non-@Nullable component method");
            return accountRepository;
        }
    }

    public static final class AuthStoreGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public AuthStoreGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            auth.AuthStore authStore = coreComponent.authStore();
            Objects.requireNonNull(authStore, "Cannot return null from a non-@Nullable component method");
            return authStore;
        }
    }

    public static final class FeatureFlagsGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public FeatureFlagsGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            features.FeatureFlags featureFlags = coreComponent.featureFlags();
            Objects.requireNonNull(featureFlags, "Cannot return null from a non-@Nullable component method");
            return featureFlags;
        }
    }

    public static final class NotificationCenterGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public NotificationCenterGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            notifications.NotificationCenter notificationCenter = coreComponent.notificationCenter();
            Objects.requireNonNull(notificationCenter, "Cannot return null from a non-@Nullable component method");
            return notificationCenter;
        }
    }

    public static final class ProfileRepositoryGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public ProfileRepositoryGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            data.ProfileRepository profileRepository = coreComponent.profileRepository();
            Objects.requireNonNull(profileRepository, "Cannot return null from a non-@Nullable component method");
            return profileRepository;
        }
    }

    public static final class EventLoggerGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public EventLoggerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            logging.EventLogger eventLogger = coreComponent.eventLogger();
            Objects.requireNonNull(eventLogger, "Cannot return null from a non-@Nullable component method");
            return eventLogger;
        }
    }

    public static final class AnalyticsTrackerGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public AnalyticsTrackerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        /**
         * Also backs both interactorAnalytics and viewModelAnalytics in the constructor. Those two
         * share this single unwrapped provider, and each get() calls
         * coreComponent.analyticsTracker() afresh.
         */
        @Override
        public Object get() {
            app.analytics4.AnalyticsTracker analyticsTracker = coreComponent.analyticsTracker();
            Objects.requireNonNull(analyticsTracker, "Cannot return null from a non-@Nullable component method");
            return analyticsTracker;
        }
    }

    public static final class ReloadManagerGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public ReloadManagerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            reload.ReloadManager reloadManager = coreComponent.reloadManager();
            Objects.requireNonNull(reloadManager, "Cannot return null from a non-@Nullable component method");
            return reloadManager;
        }
    }

    public static final class PushNotificationServiceGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public PushNotificationServiceGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            push.PushNotificationService pushNotificationService = coreComponent.pushNotificationService();
            Objects.requireNonNull(pushNotificationService, "Cannot return null from a non-@Nullable component method");
            return pushNotificationService;
        }
    }

    public static final class LocalizationHelperGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public LocalizationHelperGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            localization.LocalizationHelper localizationHelper = coreComponent.localizationHelper();
            Objects.requireNonNull(localizationHelper, "Cannot return null from a non-@Nullable component method");
            return localizationHelper;
        }
    }

    public static final class LocalizationCoreGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public LocalizationCoreGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            localization.LocalizationCore localizationCore = coreComponent.localizationCore();
            Objects.requireNonNull(localizationCore, "Cannot return null from a non-@Nullable component method");
            return localizationCore;
        }
    }

    public static final class LocalizationProviderGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public LocalizationProviderGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.configuration.LocalizationProvider localizationProvider = coreComponent.localizationProvider();
            Objects.requireNonNull(localizationProvider, "Cannot return null from a non-@Nullable component method");
            return localizationProvider;
        }
    }

    /**
     * Getters are declared in reverse order of assignment in the constructor. Declaration order
     * has no effect. Only the constructor's assignment order matters.
     */
    public static final class ConfigStoreGetter implements hn.a_2 {
        public final core.CoreComponent coreComponent;

        public ConfigStoreGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.configuration.ConfigStore configStore = coreComponent.configStore();
            Objects.requireNonNull(configStore, "Cannot return null from a non-@Nullable component method");
            return configStore;
        }
    }
}
