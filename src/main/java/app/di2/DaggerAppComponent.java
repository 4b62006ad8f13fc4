package app.di2;

import android.webkit.CookieManager;

import hu.ixvoza.apps.myvodafone.ui.main.MainViewModel;

import java.util.Objects;

/**
 * Object graph for the main screen. Most bindings come straight from coreComponent through the
 * Getter classes below. A few come from module-backed factories, and those are wrapped in DoubleCheck.
 * All wiring happens in the constructor, and nothing here is created until a provider's get() is
 * called.
 */
public final class DaggerAppComponent implements AppComponent {
    public final DaggerAppComponent self = this;
    /**
     * Set once in the constructor and shared by every Getter, by the method references such as
     * coreComponent::getTimeProvider, and by the direct accessor calls in the inject methods. A
     * null here fails at construction only at the allaVoService method reference, because
     * evaluating a method reference on a null receiver throws NullPointerException. The Getters
     * would accept null and fail on their first get().
     */
    public final core.CoreComponent coreComponent;
    /**
     * Passed to every module-backed factory in the constructor. No inject method reads it, so the
     * holder matters only through the factories built from it.
     */
    public final MainActivityHolder module;
    /**
     * The provider fields are public and not final, but they are written only in the constructor.
     * Factories built there captured the values current at that moment, so replacing a field later
     * would change what the inject methods and their view model lambdas read, but not what those
     * factories use.
     */
    public javax.inject.Provider<app.configuration.ConfigStore> configStoreProvider;
    public javax.inject.Provider<app.configuration.LocalizationProvider> localizationProviderProvider;
    public javax.inject.Provider<localization.LocalizationUpdater> localizationCoreProvider;
    public javax.inject.Provider<localization.LocalizationHelper> localizationHelperProvider;
    public javax.inject.Provider<push.PushNotificationService> pushNotificationServiceProvider;
    public javax.inject.Provider<reload.ReloadManager> reloadManagerProvider;
    /**
     * Holds coreComponent.analyticsTracker(), typed app.session2.SessionState. It reaches the
     * interactor factory, MainViewModelFactory and about ten screens, so tracing it by its type is
     * more reliable than by its field name.
     */
    public javax.inject.Provider<app.session2.SessionState> analyticsTrackerProvider;
    public javax.inject.Provider<airship.AirshipPushNotificationManager> eventLoggerProvider;
    public javax.inject.Provider<app.configuration.LocalizationFormatsProvider> profileRepositoryProvider;
    public javax.inject.Provider<app.localization.LocalizedFormatter> notificationCenterProvider;
    public javax.inject.Provider<preferences.AppStartCoordinator> featureFlagsProvider;
    public javax.inject.Provider<simplepay.SimplePayDeepLinkManager> authStoreProvider;
    public javax.inject.Provider<app.deeplink.DeepLinkRouter> accountRepositoryProvider;
    public javax.inject.Provider<app.deeplink.IntentLauncher> accountStoreProvider;
    /**
     * toastUpdaterProvider through retryPolicyProvider, plus mainInteractorProvider and the
     * dashboard and menu fields further down, hold DoubleCheck-wrapped module-backed providers.
     * Every get() after the first returns the object stored by the first.
     */
    public javax.inject.Provider<toast.ToastUpdater> toastUpdaterProvider;
    public javax.inject.Provider<app.feedback.ToastDisplay> toastMessageUpdaterProvider;
    public javax.inject.Provider<app.tray.ui.TrayController> navigatorProvider;
    public javax.inject.Provider<dialog.ConfirmationDialogUpdater> retryPolicyProvider;
    public javax.inject.Provider<app.main.MainNavigator> mainInteractorProvider;
    /**
     * Read by the activity's view model factory in inject(MainActivity), and placed in every
     * screen's view model map by injectBaseFragment. The activity and all screens therefore share
     * this one provider instance.
     */
    public javax.inject.Provider<MainViewModel> mainViewModelProvider;
    public javax.inject.Provider<app.toolbar.ToolbarManager> dashboardRepositoryProvider;
    public javax.inject.Provider<dashboard.DashboardMapper> dashboardMapperProvider;
    public javax.inject.Provider<app.configuration.MenuProvider> menuProviderProvider;
    public javax.inject.Provider<dashboard.DashboardLoader> dashboardLoaderProvider;
    public javax.inject.Provider<app.auth.CustomerRepository> customerRepositoryProvider;
    public javax.inject.Provider<app.auth.HomeRepository> homeRepositoryProvider;
    public javax.inject.Provider<app.auth.TopUpRepository> topUpServiceProvider;
    public javax.inject.Provider<account.AccountService> accountServiceProvider;
    public javax.inject.Provider<app.error.ErrorHandler> errorHandlerProvider;
    public javax.inject.Provider<app.contacts.ReadContactPermissionManager> permissionCheckerProvider;
    public javax.inject.Provider<app.bills.BillingService> billServiceProvider;
    public javax.inject.Provider<app.tracking.PageTracker> pageTrackerProvider;
    public javax.inject.Provider<app.auth.InvoiceRepository> invoiceRepositoryProvider;
    public javax.inject.Provider<app.tariff.TariffActionResolver> tariffServiceProvider;
    public javax.inject.Provider<app.analytics4.LocationReporter> roamingServiceProvider;
    public javax.inject.Provider<nonce.MvaClientNonceManager> mvaClientNonceManagerProvider;
    public javax.inject.Provider<app.analytics4.NetworkInfoReporter> usageServiceProvider;
    public javax.inject.Provider<app.contacts.ContactsManager> contactsManagerProvider;
    public javax.inject.Provider<app.analytics4.EventRecorder> eventRecorderProvider;
    public javax.inject.Provider<app.auth.PaymentRepository> paymentRepositoryProvider;
    public javax.inject.Provider<app.auth.ProductRepository> productRepositoryProvider;
    public javax.inject.Provider<services.PaymentService> paymentServiceProvider;
    public javax.inject.Provider<org.threeten.bp.Clock> clockProvider;
    public javax.inject.Provider<app.analytics4.SessionController> sessionTrackerProvider;
    public javax.inject.Provider<app.billing.BillPaymentOperation> billPaymentOperationProvider;
    public javax.inject.Provider<services.VoucherService> voucherServiceProvider;
    public javax.inject.Provider<app.auth.OfferRepository> offerRepositoryProvider;
    public javax.inject.Provider<app.navigation.ScreenNavigator> screenTrackerProvider;
    public javax.inject.Provider<com.google.gson.Gson> jsonParserProvider;
    public javax.inject.Provider<cards.CardOperationService> cardOperationServiceProvider;
    public javax.inject.Provider<app.payment.form.PaymentFormState> paymentMethodCacheProvider;
    public javax.inject.Provider<storage.PreferenceStore> preferenceStoreProvider;
    public javax.inject.Provider<app.consent.ConsentRepository> consentRepositoryProvider;
    public javax.inject.Provider<app.analytics4.CustomerAnalyticsManager> clickTrackerProvider;
    public javax.inject.Provider<keystore.SecureKeyStore> deviceIdentityProvider;
    public javax.inject.Provider<app.tracking.SubscriptionAnalytics> subscriptionServiceProvider;
    public javax.inject.Provider<settings.SettingsRepository> settingsRepositoryProvider;
    public javax.inject.Provider<CookieManager> cookieManagerProvider;
    public javax.inject.Provider<app.analytics4.WebViewController> webViewServiceProvider;
    public javax.inject.Provider<app.auth.BillRepository> billRepositoryProvider;
    public javax.inject.Provider<app.analytics4.CrashReporter> errorTrackerProvider;
    public javax.inject.Provider<app.contract.ContractRepository> contractServiceProvider;
    public javax.inject.Provider<topup2.TopUpOperation> topUpOperationProvider;
    public javax.inject.Provider<services.TicketService> ticketServiceProvider;
    /**
     * Same type as accountRepositoryProvider, but backed by coreComponent.deepLinkRouter() rather
     * than accountRepository(). The two are separate bindings, and only the accountRepository one
     * reaches the interactor factory.
     */
    public javax.inject.Provider<app.deeplink.DeepLinkRouter> deepLinkRouterProvider;
    public javax.inject.Provider<legal.LegalStore> legalStoreProvider;
    public javax.inject.Provider<feedback.FeedbackStore> feedbackStoreProvider;
    public javax.inject.Provider<app.location.LocationService> addressServiceProvider;
    public javax.inject.Provider<app.analytics4.BillsAnalyticsManager> purchaseTrackerProvider;
    public javax.inject.Provider<privacy.analytics.PrivacyAnalyticsStore> consentTrackerProvider;
    public javax.inject.Provider<app.onboarding3.OnboardingManager> onboardingManagerProvider;
    /**
     * Filled by a method reference rather than a Getter, so its get() returns
     * coreComponent.allaVoService() as is, with no null check. The three add-on screens read it.
     */
    public javax.inject.Provider<myservices.AllaVoService> allaVoServiceProvider;

    /**
     * Reached only from Builder.build() in this file, which has already refused a null holder and
     * a null core component. Calling it directly with a null module would pass that null into the
     * factories without any check here.
     */
    public DaggerAppComponent(MainActivityHolder module, core.CoreComponent coreComponent, joining.Joiner joiner) {
        this.coreComponent = coreComponent;
        this.module = module;
        // The assignments from here to accountStoreProvider fill exactly the fields that the
        // interactor and MainViewModelFactory argument lists read below. The Getters after the
        // dashboard block are read only by inject methods, so their position does not matter.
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
        // Selector 1 picks which binding this ProviderFactory produces from the module.
        // Selector 0 further down yields the retry policy. A selector must match the binding the
        // field is typed for.
        javax.inject.Provider toastUpdaterFactory = new ProviderFactory(module, 1);
        Object uninitialized = rb.a_2.c;
        // Wraps the factory in DoubleCheck unless it already is one. This way a provider is never
        // wrapped twice. The same check repeats for every module-backed binding below.
        toastUpdaterProvider = !(toastUpdaterFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(toastUpdaterFactory) : toastUpdaterFactory;
        // The trailing 4 is a selector inside core.ActivityModuleFactory, separate from the
        // ProviderFactory numbering. Equal numbers in different factory classes are
        // unrelated.
        // The toast message display of the activity (app.di.ViewModelProvider 2 builds a ToastDisplayImpl).
        toastMessageUpdaterProvider = dagger.internal.DoubleCheck.provider(new app.di.ViewModelProvider(module, 2));
        // Feeds navigatorProvider, which the interactor factory also receives. The TrayController
        // handed to setTrayUpdater is therefore the same cached object the interactor factory can
        // obtain.
        javax.inject.Provider navigatorFactory = new core.ActivityModuleFactory(module, 4);
        navigatorProvider = !(navigatorFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(navigatorFactory) : navigatorFactory;
        // Typed as ProviderFactory rather than javax.inject.Provider, so the instanceof test needs the
        // cast to Object to compile against DoubleCheck.
        ProviderFactory retryPolicyFactory = new ProviderFactory(module, 0);
        javax.inject.Provider retryPolicyScoped;
        if ((Object) retryPolicyFactory instanceof dagger.internal.DoubleCheck) {
            retryPolicyScoped = retryPolicyFactory;
        } else {
            retryPolicyScoped = dagger.internal.DoubleCheck.provider(retryPolicyFactory);
        }
        // The field and the local hold the same wrapped provider. Both the field and
        // the navigator factory therefore see one shared DoubleCheck instance, not two separate
        // wrappers around the same factory.
        retryPolicyProvider = retryPolicyScoped;
        // These locals snapshot the provider fields assigned above. They must be read after those
        // assignments, or the navigator factory would receive null providers.
        javax.inject.Provider<app.session2.SessionState> interactorAnalytics = analyticsTrackerProvider;
        javax.inject.Provider<simplepay.SimplePayDeepLinkManager> authStore = authStoreProvider;
        javax.inject.Provider<app.deeplink.DeepLinkRouter> accountRepository = accountRepositoryProvider;
        javax.inject.Provider<app.deeplink.IntentLauncher> accountStore = accountStoreProvider;
        javax.inject.Provider<toast.ToastUpdater> toastUpdater = toastUpdaterProvider;
        javax.inject.Provider<app.tray.ui.TrayController> navigator = navigatorProvider;
        // Receives the wrapped toastUpdater, navigator and retry policy providers, not the raw
        // factories. The interactor therefore obtains them through the same DoubleCheck instances
        // stored in the fields.
        javax.inject.Provider mainInteractorFactory = new app.dashboard.ViewModelFactory(module, interactorAnalytics, authStore, accountRepository, accountStore, toastUpdater, navigator, retryPolicyScoped);
        // mainInteractorFactory is reassigned to its wrapped form here. Every later use, including
        // the view model and dashboard factories, receives the wrapped provider, not the bare
        // the navigator factory.
        if (!(mainInteractorFactory instanceof dagger.internal.DoubleCheck)) {
            mainInteractorFactory = dagger.internal.DoubleCheck.provider(mainInteractorFactory);
        }
        // From here on, mainInteractorProvider, MainViewModelFactory and the ToolbarManager
        // factory all hold one DoubleCheck. The MainNavigator built for the activity's
        // setNavigator is the object every screen later receives through setMainNavigator.
        mainInteractorProvider = mainInteractorFactory;
        // Second batch of snapshots, for MainViewModelFactory. analyticsTrackerProvider is read
        // again into viewModelAnalytics, so both the interactor and view model factories hold the
        // same Getter instance.
        javax.inject.Provider<app.configuration.ConfigStore> configStore = configStoreProvider;
        javax.inject.Provider<app.configuration.LocalizationProvider> localizationProvider = localizationProviderProvider;
        javax.inject.Provider<localization.LocalizationUpdater> localizationCore = localizationCoreProvider;
        javax.inject.Provider<localization.LocalizationHelper> localizationHelper = localizationHelperProvider;
        javax.inject.Provider<push.PushNotificationService> pushNotificationService = pushNotificationServiceProvider;
        javax.inject.Provider<reload.ReloadManager> reloadManager = reloadManagerProvider;
        javax.inject.Provider<app.session2.SessionState> viewModelAnalytics = analyticsTrackerProvider;
        javax.inject.Provider<airship.AirshipPushNotificationManager> eventLogger = eventLoggerProvider;
        javax.inject.Provider<app.configuration.LocalizationFormatsProvider> profileRepository = profileRepositoryProvider;
        javax.inject.Provider<app.localization.LocalizedFormatter> notificationCenter = notificationCenterProvider;
        javax.inject.Provider<preferences.AppStartCoordinator> featureFlags = featureFlagsProvider;
        // Not wrapped in DoubleCheck, unlike the module-backed bindings around it.
        // mainViewModelProvider is the MainViewModelFactory itself. Its last argument is the
        // wrapped interactor provider, so it must come after the wrap above.
        mainViewModelProvider = new app.main.MainViewModelFactory(configStore, localizationProvider, localizationCore, localizationHelper, pushNotificationService, reloadManager, viewModelAnalytics, eventLogger, profileRepository, notificationCenter, featureFlags, mainInteractorFactory);
        // Depends on the wrapped interactor provider, so this line must stay after
        // mainInteractorFactory is wrapped and stored. Selector 2 is specific to
        // app.di.LoginErrorProvider.
        javax.inject.Provider dashboardRepositoryFactory = new app.di.LoginErrorProvider(module, mainInteractorFactory, 2);
        if (!(dashboardRepositoryFactory instanceof dagger.internal.DoubleCheck)) {
            dashboardRepositoryFactory = dagger.internal.DoubleCheck.provider(dashboardRepositoryFactory);
        }
        dashboardRepositoryProvider = dashboardRepositoryFactory;
        // Receives dashboardRepositoryFactory after its reassignment to the wrapped form. The
        // mapper factory and the inject methods therefore reach one cached ToolbarManager rather
        // than two.
        javax.inject.Provider dashboardMapperFactory = new core.DashboardModuleFactory(module, dashboardRepositoryFactory, 4);
        dashboardMapperProvider = !(dashboardMapperFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(dashboardMapperFactory) : dashboardMapperFactory;
        // Needs only the module, so nothing forces its place after the dashboard chain. Its cached
        // MenuProvider is read by the SettingsViewModel lambda in inject(SettingsFragment).
        javax.inject.Provider menuProviderFactory = new core.ActivityScopeFactory(module, 2);
        menuProviderProvider = !(menuProviderFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(menuProviderFactory) : menuProviderFactory;
        // Re-reads the field assigned just above, which holds the same wrapped provider as
        // dashboardRepositoryFactory. Either value gives DashboardScopeFactory the shared
        // ToolbarManager.
        javax.inject.Provider<app.toolbar.ToolbarManager> dashboardRepository = dashboardRepositoryProvider;
        javax.inject.Provider dashboardLoaderFactory = new core.DashboardScopeFactory(module, dashboardRepository, 2);
        dashboardLoaderProvider = !(dashboardLoaderFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(dashboardLoaderFactory) : dashboardLoaderFactory;
        // These remaining Getters are read only by inject methods and their view model lambdas,
        // which look the fields up when they run. Moving this block above or below the
        // module-backed block would change nothing.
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
        // The add-on screens share the one add-on service the application component holds.
        allaVoServiceProvider = coreComponent::allaVoService;
    }

    /**
     * Each call returns a fresh Builder. Components built from separate builders, or from one
     * builder built twice, hold separate DoubleCheck caches, so their toast, tray, dialog and
     * interactor instances differ.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Fills every injected field of the activity: the module-backed bindings come from the scoped
     * providers above, the shared services straight from coreComponent, so the activity holds the
     * same instances as the rest of the app.
     */
    @Override
    public void inject(hu.ixvoza.apps.myvodafone.ui.main.MainActivity instance) {
        // The anonymous factory uses modelClass only to cast. A request must be for MainViewModel
        // or a supertype of it, or modelClass.cast throws ClassCastException. Example: asking for
        // MainViewModel.class returns mainViewModelProvider.get(), while asking for
        // PdfViewViewModel.class fails. androidx calls create only when the activity's
        // ViewModelStore has no model for that key, so setting the factory here builds nothing
        // yet.
        instance.setViewModelFactory(new androidx.lifecycle.ViewModelProvider.Factory() {
            @Override
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(mainViewModelProvider.get());
            }
        });
        // Both handlers come straight from getActivityProgressHandler() and
        // getActivityErrorHandler(), with none of the null checks that injectBaseFragment applies
        // to activityProgressHandler(). Whatever these accessors return, null included, is set as
        // is.
        instance.setActivityProgressHandler(coreComponent.getActivityProgressHandler());
        instance.setActivityErrorHandler(coreComponent.getActivityErrorHandler());
        // Every get() here calls coreComponent.localizationHelper() again. Whether the activity
        // and the screens hold one helper depends only on what that accessor returns.
        instance.setLocalizationHelper(localizationHelperProvider.get());
        // If no earlier inject ran, this get() is the one that creates the MainNavigator through
        // app.dashboard.ViewModelFactory. Every later setMainNavigator, setNavigator or field
        // assignment in this component receives that same object.
        instance.setNavigator(mainInteractorProvider.get());
        instance.setDeepLinkConfig(coreComponent.deepLinkConfig());
        // The TrayController, ToastUpdater, ConfirmationDialogUpdater and ToolbarManager below
        // come from DoubleCheck providers. Whichever caller asks first, one of these lines or the
        // interactor factory, decides when each object is made, and all later callers share it.
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToastUpdater(toastUpdaterProvider.get());
        instance.setConfirmationDialogUpdater(retryPolicyProvider.get());
        instance.setToolbarOwner(dashboardRepositoryProvider.get());
        // From here the event issuers, analytics managers, banner, startup and update managers
        // come from coreComponent accessors with no null check, unlike the Getter-backed values
        // set in this method.
        instance.setAuthErrorNavigationEventIssuer(coreComponent.sessionStateEventIssuer());
        instance.setDeviceAuthenticationEventIssuer(coreComponent.deviceAuthenticationEventIssuer());
        instance.setContactsManager(contactsManagerProvider.get());
        instance.setAdobeLifecycleManager(coreComponent.adobeLifecycleManager());
        instance.setDashboardAnalyticsManager(coreComponent.dashboardAnalyticsManager());
        instance.setBannerUpdater(coreComponent.bannerUpdater());
        // toastMessageUpdaterProvider is read nowhere else, so this call builds the ToastDisplay
        // on first injection and returns the cached one on any later injection of the same
        // component.
        instance.setToastMessageUpdater(toastMessageUpdaterProvider.get());
        instance.setExploreAnalyticsManager(coreComponent.exploreAnalyticsManager());
        // Uses coreComponent.airshipPushNotificationManager(), a different accessor from
        // eventLogger(), whose value of the same type goes to MainViewModelFactory. Two different
        // objects can result.
        instance.setAirshipPushNotificationManager(coreComponent.airshipPushNotificationManager());
        instance.setAppStartupManager(coreComponent.appStartupManager());
        instance.setInAppUpdateManager(coreComponent.inAppUpdateManager());
        // The only reader of deviceIdentityProvider. Its Getter throws NullPointerException on a
        // null SecureKeyStore before setKeyStoreHelper runs, leaving the earlier setters already
        // applied.
        instance.setKeyStoreHelper(deviceIdentityProvider.get());
    }

    /**
     * The fields every screen takes from its base class: a view model factory that knows the
     * activity's MainViewModel and the screen's own view model, the progress handler and the page
     * view reporter (the same instances the application component hands to everyone else).
     */
    private void injectBaseFragment(app.ui.base.BaseFragment instance, Class<?> viewModelClass, javax.inject.Provider<?> viewModelProvider) {
        // Map.of takes exactly two keys: MainViewModel.class and the screen's class. It throws
        // IllegalArgumentException when viewModelClass is MainViewModel.class, and
        // NullPointerException when either class or provider is null, so every caller must pass a
        // distinct non-null class. Example: for PdfViewFragment the map is MainViewModel to
        // mainViewModelProvider, plus PdfViewViewModel to the viewmodels factory. A new map and
        // factory are built on every call and never shared between screens.
        instance.setViewModelFactory(new app.viewmodel.ViewModelFactory(java.util.Map.of(MainViewModel.class, mainViewModelProvider, viewModelClass, viewModelProvider)));
        // The requireNonNull calls run after setViewModelFactory has already been applied. A null
        // progress handler or page view manager aborts injection with the view model factory set
        // and the rest unset.
        instance.setActivityProgressHandler(Objects.requireNonNull(coreComponent.activityProgressHandler(), "Cannot return null from a non-@Nullable component method"));
        instance.setPageViewManager(Objects.requireNonNull(coreComponent.pageViewManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The lambda reads consentTrackerProvider, onboardingManagerProvider and deepLinkConfig() each
     * time it builds a view model, not at injection, so a null deepLinkConfig() reaches the
     * constructor unchecked. The usageService() cast runs at injection: a value that is not an
     * OnboardingAnalyticsManager throws ClassCastException there, while null is assigned without
     * complaint.
     */
    @Override
    public void inject(onboardingconsents.OnboardingConsentsHandler instance) {
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.onboardingconsents.OnboardingConsentsViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.onboardingconsents.OnboardingConsentsViewModel(consentTrackerProvider.get(), onboardingManagerProvider.get(), coreComponent.deepLinkConfig()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
        // The onboarding tracker, which the screen's buttons report to.
        instance.onboardingAnalyticsManager = (analytics.OnboardingAnalyticsManager) coreComponent.usageService();
    }

    /**
     * Passes providers, not values, to viewmodel.ViewModelFactory, including
     * coreComponent::getCacheManager and coreComponent::getAccountService2. Those accessors run
     * only when that factory calls them. The deep link config, by contrast, is fetched at
     * injection.
     */
    @Override
    public void inject(loginlanguage.LoginLanguageSelectorFragment instance) {
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.loginlanguageselector.LoginLanguageSelectorViewModel.class, new viewmodel.ViewModelFactory(configStoreProvider, localizationHelperProvider, coreComponent::getCacheManager, coreComponent::getAccountService2, 2));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
        instance.setDeepLinkConfig(coreComponent.deepLinkConfig());
    }

    /**
     * invoiceRepositoryProvider has no other reader. The factory reads its six providers when it
     * runs, while the BillsAnalyticsManager for the fragment is fetched now from
     * purchaseTrackerProvider.
     */
    @Override
    public void inject(pdfview.PdfViewFragment instance) {
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.pdfview.PdfViewViewModel.class, new viewmodels.ViewModelFactory(configStoreProvider, coreComponent::getTimeProvider, localizationHelperProvider, invoiceRepositoryProvider, analyticsTrackerProvider, errorHandlerProvider, 2));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
        instance.setBillsAnalyticsManager(purchaseTrackerProvider.get());
    }

    /**
     * coreComponent.getErrorReporter() is called inside the lambda, so each view model build
     * fetches the reporter again, without the null check the Getters apply.
     */
    @Override
    public void inject(logout.LogoutConfirmationFragment instance) {
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.logoutconfirmation.LogoutConfirmationViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.logoutconfirmation.LogoutConfirmationViewModel(coreComponent.getErrorReporter(), reloadManagerProvider.get(), coreComponent.deepLinkConfig()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    /**
     * app.viewmodels.ViewModelFactory receives the config store provider, the getTimeProvider
     * reference and 1 here. inject(PermissionsViewModel) passes the same two providers with 2, so
     * the number alone tells these two factories apart.
     */
    @Override
    public void inject(securityblocking.SecurityBlockingFragment instance) {
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.securityblocking.SecurityBlockingViewModel.class, new app.viewmodels.ViewModelFactory(configStoreProvider, coreComponent::getTimeProvider, 1));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    /**
     * The seven providers match, in the same order, the values SimpleResultViewModel's lambda
     * takes in inject(SimpleResultFragment). Here they go to app.ui.ViewModelFactory as providers,
     * with 1.
     */
    @Override
    public void inject(transactionresult.CreateTransactionResultFragment instance) {
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.createtransactionresult.CreateTransactionResultViewModel.class, new app.ui.ViewModelFactory(configStoreProvider, billPaymentOperationProvider, topUpOperationProvider, cardOperationServiceProvider, localizationHelperProvider, purchaseTrackerProvider, roamingServiceProvider, 1));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    /** The navigator and the two updaters are internal in Kotlin: their public fields are set. */
    @Override
    public void inject(lanvano.LanvaNoFragment instance) {
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.lanvano.LanvaNoViewModel.class, new lanvano.CalbeViaViewModelFactory(configStoreProvider, coreComponent::getTimeProvider, localizationHelperProvider, offerRepositoryProvider, reloadManagerProvider, 0));
        instance.navigator = mainInteractorProvider.get();
        instance.trayUpdater = navigatorProvider.get();
        instance.toolbarUpdater = dashboardRepositoryProvider.get();
        // The SessionController comes from sessionTrackerProvider, which calls
        // coreComponent.sessionTracker() again on each get(). OfferDetails and
        // OfferOperationConfirm read the same provider through their factories.
        instance.setSessionManager(sessionTrackerProvider.get());
        // Casts getBillingRepository() at injection. Another type throws ClassCastException here,
        // after the three fields above are already assigned, while null is stored silently.
        instance.calbeViaAnalyticsManager = (app.analytics4.CalbeViaAnalyticsManager) coreComponent.getBillingRepository();
    }

    /**
     * The four providers wait until viewmodel.ViewModelFactory runs, while the bills analytics
     * manager and deep link config are fetched now. The same factory class takes 2 in
     * inject(LoginLanguageSelectorFragment) and 0 here.
     */
    @Override
    public void inject(billdetail.BillDetailFragment instance) {
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.billdetails.BillDetailsViewModel.class, new viewmodel.ViewModelFactory(configStoreProvider, coreComponent::getTimeProvider, notificationCenterProvider, billRepositoryProvider, 0));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
        instance.setBillsAnalyticsManager(purchaseTrackerProvider.get());
        instance.setDeepLinkConfig(coreComponent.deepLinkConfig());
    }

    /**
     * The lambda takes a single value, the top-up operation, which the Getter fetches from
     * coreComponent afresh for every view model it builds.
     */
    @Override
    public void inject(topupdeletecontact.TopUpDeleteContactConfirmFragment instance) {
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.topupdeletecontactconfirm.TopUpDeleteContactConfirmViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.topupdeletecontactconfirm.TopUpDeleteContactConfirmViewModel(topUpOperationProvider.get()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
        instance.setDeepLinkConfig(coreComponent.deepLinkConfig());
    }

    /**
     * Passes ten arguments, ending in 0, to billing.ViewModelFactory. clockProvider has no other
     * reader, so this is the only screen that receives the org.threeten.bp.Clock.
     */
    @Override
    public void inject(bill.BillFragment instance) {
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.bills.BillsViewModel.class, new billing.ViewModelFactory(configStoreProvider, coreComponent::getTimeProvider, notificationCenterProvider, billRepositoryProvider, coreComponent::getPreferences, reloadManagerProvider, localizationHelperProvider, mvaClientNonceManagerProvider, clockProvider, 0));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
        instance.setBillsAnalyticsManager(purchaseTrackerProvider.get());
    }

    /** loginAnalyticsManager is the sign-in tracker (AppComponent2.accountService2). */
    @Override
    public void inject(loginpassword.LoginForcePasswordChangeFragment instance) {
        // Of the eight lambda arguments, four come from Getters and are null-checked. The other
        // four, the profile repository, time provider, error reporter and deep link config, come
        // from direct coreComponent calls that are not.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.loginforcepasswordchange.LoginForcePasswordChangeViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.loginforcepasswordchange.LoginForcePasswordChangeViewModel(configStoreProvider.get(), coreComponent.getProfileRepository(), coreComponent.getTimeProvider(), localizationHelperProvider.get(), coreComponent.getErrorReporter(), coreComponent.deepLinkConfig(), errorHandlerProvider.get(), featureFlagsProvider.get()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
        // This cast runs after the three navigation setters. A wrong type aborts injection here
        // with those fields already set.
        instance.loginAnalyticsManager = (analytics.LoginAnalyticsManager) coreComponent.getAccountService2();
    }

    /** The view model's second argument is cast as app.viewmodel.NotificationViewModelProvider casts it. */
    @Override
    public void inject(app.nopermission.NoPermissionFragment instance) {
        // The cast sits inside the lambda, so a getTimeProvider() value that is not a
        // ConfigValueProvider throws ClassCastException only when the view model is first built,
        // not during inject.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.nopermission.NoPermissionViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.nopermission.NoPermissionViewModel(configStoreProvider.get(), (config.ConfigValueProvider) coreComponent.getTimeProvider(), coreComponent.deepLinkConfig()));
        // Sets the tray updater before the navigator, the reverse of the other screens. Both
        // providers are cached, so the order decides only which get() might create its object
        // first.
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    /** loginAnalyticsManager is the sign-in tracker (AppComponent2.accountService2). */
    @Override
    public void inject(app.ui.screens.LoginFragment instance) {
        // app.ui.screens.ViewModelFactory gets nine arguments and 0 here, six of them
        // coreComponent method references. inject(PaymentResultFragment) builds the same class
        // from nine other providers and 3.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.login.LoginViewModel.class, new app.ui.screens.ViewModelFactory(configStoreProvider, coreComponent::getProfileRepository, coreComponent::getTimeProvider, localizationHelperProvider, coreComponent::getErrorReporter, coreComponent::deepLinkConfig, errorHandlerProvider, featureFlagsProvider, coreComponent::getFileRepository, 0));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
        // The localization helper is both passed to the factory as a provider and set on the
        // fragment. Each get() asks coreComponent again, so the two match only if the accessor
        // returns one object.
        instance.setLocalizationHelper(localizationHelperProvider.get());
        instance.loginAnalyticsManager = (analytics.LoginAnalyticsManager) coreComponent.getAccountService2();
    }

    /**
     * Sets no tray or toolbar updater but does set the cached ToastUpdater.
     * billPaymentOperationProvider.get() runs once inside the lambda per view model and once more
     * for setBillingService. Because the Getter calls coreComponent.billPaymentOperation() each
     * time, the two hold one object only if that accessor returns one.
     */
    @Override
    public void inject(app.billpayment.ui.BillPaymentFragment instance) {
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.billpayment.BillPaymentViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.billpayment.BillPaymentViewModel(configStoreProvider.get(), notificationCenterProvider.get(), localizationHelperProvider.get(), billPaymentOperationProvider.get(), reloadManagerProvider.get()));
        instance.setToastUpdater(toastUpdaterProvider.get());
        instance.setDeepLinkConfig(coreComponent.deepLinkConfig());
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setBillsAnalyticsManager(purchaseTrackerProvider.get());
        instance.setBillingService(billPaymentOperationProvider.get());
    }

    /**
     * The interactor goes in through setAppNavigator rather than setMainNavigator.
     * app.di.SettingsProvider is built from four providers with no trailing number.
     */
    @Override
    public void inject(app.settings.analytics.PrivacyAnalyticsFragment instance) {
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.settingsprivacyanalytics.SettingsPrivacyAnalyticsViewModel.class, new app.di.SettingsProvider(configStoreProvider, coreComponent::getTimeProvider, consentTrackerProvider, subscriptionServiceProvider));
        instance.setAppNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
        instance.setSettingsAnalyticsManager(webViewServiceProvider.get());
    }

    /**
     * setPageNavigator receives the ToolbarManager that other screens get through
     * setToolbarUpdater. The lambda builds from ten values, among them the contacts manager the
     * activity also gets. The device info provider and permission manager are fetched from Getters
     * at injection.
     */
    @Override
    public void inject(app.subscriptions.SubscriptionsFragment instance) {
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.subscriptions.SubscriptionsViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.subscriptions.SubscriptionsViewModel(configStoreProvider.get(), coreComponent.getTimeProvider(), localizationHelperProvider.get(), customerRepositoryProvider.get(), reloadManagerProvider.get(), mvaClientNonceManagerProvider.get(), analyticsTrackerProvider.get(), contactsManagerProvider.get(), coreComponent.deepLinkConfig(), subscriptionServiceProvider.get()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setPageNavigator(dashboardRepositoryProvider.get());
        instance.setDeviceInfoProvider(clickTrackerProvider.get());
        instance.setReadContactPermissionManager(permissionCheckerProvider.get());
    }

    /**
     * cookieManagerProvider has no other reader. It is passed as a provider, so the CookieManager
     * is fetched when the factory runs, not at injection. The page tracker is set on the fragment
     * now.
     */
    @Override
    public void inject(app.webview.WebViewFragment instance) {
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.webview.WebViewViewModel.class, new viewmodels.ViewModelFactory(configStoreProvider, coreComponent::getTimeProvider, localizationHelperProvider, coreComponent::deepLinkConfig, analyticsTrackerProvider, cookieManagerProvider, 3));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
        instance.setTnpsAnalyticsManager(pageTrackerProvider.get());
    }

    /** loginAnalyticsManager is the sign-in tracker (AppComponent2.accountService2). */
    @Override
    public void inject(loginsecuritycode.LoginNewSecurityCodeFragment instance) {
        // app.ui.ViewModelFactory is built from seven arguments and 2 here. The same class appears
        // with other seven-argument lists and 1, 5 and 0 elsewhere, so the argument types and the
        // number together decide what it yields.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.loginnewpersonalsecuritycode.LoginNewPersonalSecurityCodeViewModel.class, new app.ui.ViewModelFactory(configStoreProvider, coreComponent::getProfileRepository, coreComponent::getTimeProvider, localizationHelperProvider, coreComponent::getErrorReporter, errorHandlerProvider, featureFlagsProvider, 2));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
        instance.loginAnalyticsManager = (analytics.LoginAnalyticsManager) coreComponent.getAccountService2();
    }

    /**
     * The lambda takes the AppStartCoordinator from featureFlagsProvider where OnboardingConsents
     * takes the consent tracker. It shares the onboarding manager and the usageService() cast with
     * the other onboarding screens.
     */
    @Override
    public void inject(onboardingsummary.OnboardingSummaryFragment instance) {
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.onboardingsummary.OnboardingSummaryViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.onboardingsummary.OnboardingSummaryViewModel(featureFlagsProvider.get(), onboardingManagerProvider.get(), coreComponent.deepLinkConfig()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
        // The onboarding tracker, which the screen's buttons report to.
        instance.onboardingAnalyticsManager = (analytics.OnboardingAnalyticsManager) coreComponent.usageService();
    }

    /**
     * The factory receives only the deepLinkConfig method reference and 0, so nothing this view
     * model is built from passes through a Getter's null check.
     */
    @Override
    public void inject(loginelevation.LoginElevationFragment instance) {
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.loginelevation.LoginElevationViewModel.class, new viewmodel.factories.ViewModelFactory(coreComponent::deepLinkConfig, 0));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    /**
     * The map key is VelneRaViewModel. Of the seven lambda values, six come from Getters and
     * getTimeProvider() is called directly.
     */
    @Override
    public void inject(velnera.TopUpPaymentConfirmFragment instance) {
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.velnera.VelneRaViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.velnera.VelneRaViewModel(configStoreProvider.get(), coreComponent.getTimeProvider(), localizationHelperProvider.get(), notificationCenterProvider.get(), topUpOperationProvider.get(), mvaClientNonceManagerProvider.get(), roamingServiceProvider.get()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    /** loginAnalyticsManager is the sign-in tracker (AppComponent2.accountService2). */
    @Override
    public void inject(loginfurtherauth.LoginViewModel2 instance) {
        // app.viewmodel.factory.AuthViewModelFactory receives two method references and 0 here,
        // and two Getter providers and 1 for OnboardingConsentsConfirm. Because injectBaseFragment
        // takes a BaseFragment, LoginViewModel2 must extend it for this to compile.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.loginfurtherauthentication.LoginFurtherAuthenticationViewModel.class, new app.viewmodel.factory.AuthViewModelFactory(coreComponent::getTimeProvider, coreComponent::deepLinkConfig, 0));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
        instance.setDeepLinkConfig(coreComponent.deepLinkConfig());
        instance.loginAnalyticsManager = (analytics.LoginAnalyticsManager) coreComponent.getAccountService2();
    }

    /**
     * Nine providers plus 3 go to app.ui.screens.ViewModelFactory. This is one of the screens that
     * needs both the Gson provider and the page tracker, along with the bill, top-up and card
     * operations.
     */
    @Override
    public void inject(paymentresult.PaymentResultFragment instance) {
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.paymentresult.PaymentResultViewModel.class, new app.ui.screens.ViewModelFactory(configStoreProvider, localizationHelperProvider, billPaymentOperationProvider, topUpOperationProvider, cardOperationServiceProvider, purchaseTrackerProvider, roamingServiceProvider, pageTrackerProvider, jsonParserProvider, 3));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    /**
     * The lambda reads menuProviderProvider, whose DoubleCheck hands every SettingsViewModel the
     * same MenuProvider, and homeRepositoryProvider, which has no other reader. The settings
     * analytics manager is the WebViewController from webViewServiceProvider.
     */
    @Override
    public void inject(settings.ui.SettingsFragment instance) {
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.settings.SettingsViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.settings.SettingsViewModel(configStoreProvider.get(), menuProviderProvider.get(), homeRepositoryProvider.get()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
        instance.setSettingsAnalyticsManager(webViewServiceProvider.get());
    }

    /**
     * app.myservices.ViewModelFactory is used three times, each with five providers, taking 4
     * here, 2 for OfferChannelIndex and 3 for MainNavigatorHolder.
     */
    @Override
    public void inject(topupdeleteresult.TopUpDeleteContactResultFragment instance) {
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.topupdeletecontactresult.TopUpDeleteContactResultViewModel.class, new app.myservices.ViewModelFactory(configStoreProvider, localizationHelperProvider, topUpOperationProvider, reloadManagerProvider, mvaClientNonceManagerProvider, 4));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    /**
     * The factory gets the consent tracker and onboarding manager as providers, not values. The
     * usageService() cast below runs at injection and can throw ClassCastException there.
     */
    @Override
    public void inject(onboardingconsentsconfirm.OnboardingConsentsConfirmFragment instance) {
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.onboardingconsentsconfirm.OnboardingConsentsConfirmViewModel.class, new app.viewmodel.factory.AuthViewModelFactory(consentTrackerProvider, onboardingManagerProvider, 1));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
        // The onboarding tracker, which the screen's buttons report to.
        instance.onboardingAnalyticsManager = (analytics.OnboardingAnalyticsManager) coreComponent.usageService();
    }

    /** Built with the arguments app.midevio.TariffViewModelProvider's kind 2 passes. */
    @Override
    public void inject(topupcontact.TopUpViewModel2 instance) {
        // getProfileRepository(), getTimeProvider() and deepLinkConfig() are direct calls, and the
        // other four values come from Getters. topUpServiceProvider is read by this screen alone.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.topupaddcontact.TopUpAddContactViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.topupaddcontact.TopUpAddContactViewModel(configStoreProvider.get(), coreComponent.getProfileRepository(), coreComponent.getTimeProvider(), localizationHelperProvider.get(), topUpServiceProvider.get(), mvaClientNonceManagerProvider.get(), coreComponent.deepLinkConfig()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    /** loginAnalyticsManager is the sign-in tracker (AppComponent2.accountService2). */
    @Override
    public void inject(loginblocked.LoginBlockedAccountFragment instance) {
        // The deep link config is fetched twice: inside the lambda for each view model, and once
        // at injection for setDeepLinkConfig.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.loginblockedaccount.LoginBlockedAccountViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.loginblockedaccount.LoginBlockedAccountViewModel(configStoreProvider.get(), coreComponent.getTimeProvider(), localizationHelperProvider.get(), coreComponent.deepLinkConfig()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
        instance.setDeepLinkConfig(coreComponent.deepLinkConfig());
        // The cast runs last, so a ClassCastException here leaves the navigator, tray, toolbar and
        // deep link config already set.
        instance.loginAnalyticsManager = (analytics.LoginAnalyticsManager) coreComponent.getAccountService2();
    }

    /** The three fields are internal in Kotlin: their public fields are set. */
    @Override
    public void inject(dratedor.DrateDorFragment instance) {
        // The view model needs only the config store, time provider and deep link config, and the
        // fragment gets no analytics manager.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.dratedor.DrateDorViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.dratedor.DrateDorViewModel(configStoreProvider.get(), coreComponent.getTimeProvider(), coreComponent.deepLinkConfig()));
        instance.mainNavigator = mainInteractorProvider.get();
        instance.trayUpdater = navigatorProvider.get();
        instance.toolbarUpdater = dashboardRepositoryProvider.get();
    }

    @Override
    public void inject(offer.details.OfferDetailsFragment instance) {
        // Eight providers plus 1 go to app.dashboard2.ViewModelFactory. Three are coreComponent
        // method references, for the time provider and the campaign and limit repositories, which
        // skip the Getters' null check.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.offerdetails.OfferDetailsViewModel.class, new app.dashboard2.ViewModelFactory(configStoreProvider, coreComponent::getTimeProvider, localizationHelperProvider, coreComponent::getCampaignRepository, reloadManagerProvider, mvaClientNonceManagerProvider, coreComponent::getLimitRepository, sessionTrackerProvider, 1));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(loginerror.LoginErrorDetailsFragment instance) {
        // Uses the two-provider LoginErrorProvider constructor with no number. This instance is
        // separate from the constructor's LoginErrorProvider, which takes the module, the
        // interactor and 2 and sits behind the cached ToolbarManager provider.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.loginerrordetails.LoginErrorDetailsViewModel.class, new app.di.LoginErrorProvider(configStoreProvider, localizationHelperProvider));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(billpaymentconfirm.PaymentViewModel instance) {
        // injectBaseFragment takes a BaseFragment, so PaymentViewModel must extend it for this
        // call to compile. Its map key is BillConfirmViewModel.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.billconfirm.BillConfirmViewModel.class, new viewmodels.ViewModelFactory(configStoreProvider, localizationHelperProvider, notificationCenterProvider, billPaymentOperationProvider, mvaClientNonceManagerProvider, purchaseTrackerProvider, 0));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(topupamount.AlertState instance) {
        // The same app.dashboard.ViewModelFactory class builds the interactor in the constructor.
        // Here an unscoped instance with nine arguments ending in 1 serves
        // TopUpFreeAmountViewModel, apart from the cached interactor provider.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.topupfreeamount.TopUpFreeAmountViewModel.class, new app.dashboard.ViewModelFactory(configStoreProvider, coreComponent::getTimeProvider, localizationHelperProvider, notificationCenterProvider, topUpOperationProvider, reloadManagerProvider, coreComponent::deepLinkConfig, roamingServiceProvider, 1));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(app.dashboard.subscriptions.SubscriptionsFragment instance) {
        // Sets no toolbar updater, unlike SubscriptionsFragment. The lambda adds
        // coreComponent.dashboardAnalyticsManager(), the same accessor inject(MainActivity) uses,
        // and leaves out the reload manager.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.dashboardsubscriptions.DashboardSubscriptionsViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.dashboardsubscriptions.DashboardSubscriptionsViewModel(configStoreProvider.get(), coreComponent.getTimeProvider(), localizationHelperProvider.get(), customerRepositoryProvider.get(), mvaClientNonceManagerProvider.get(), analyticsTrackerProvider.get(), contactsManagerProvider.get(), coreComponent.deepLinkConfig(), coreComponent.dashboardAnalyticsManager(), subscriptionServiceProvider.get()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setReadContactPermissionManager(permissionCheckerProvider.get());
    }

    @Override
    public void inject(forcednotification.ForcedNotificationFragment instance) {
        // coreComponent::getAppConfig goes to NotificationViewModelProvider by method reference.
        // No other screen here uses that accessor, and it runs only when the provider needs it.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.forcednotification.ForcedNotificationViewModel.class, new app.viewmodel.NotificationViewModelProvider(configStoreProvider, coreComponent::getAppConfig, reloadManagerProvider, 0));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(offerconfirm.OfferOperationConfirmFragment instance) {
        // Shares the campaign and limit repository references and sessionTrackerProvider with
        // OfferDetails, but through app.ui.callbacks.ViewModelFactory with 1.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.offeroperationconfirm.OfferOperationConfirmViewModel.class, new app.ui.callbacks.ViewModelFactory(configStoreProvider, localizationHelperProvider, coreComponent::deepLinkConfig, coreComponent::getCampaignRepository, coreComponent::getLimitRepository, sessionTrackerProvider, 1));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(offerchannels.OfferChannelIndexFragment instance) {
        // The map key is OffersViewModel. offerRepositoryProvider is shared only with LanvaNo,
        // which also reaches it through a factory.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.offers.OffersViewModel.class, new app.myservices.ViewModelFactory(configStoreProvider, coreComponent::getTimeProvider, coreComponent::getCampaignRepository, offerRepositoryProvider, reloadManagerProvider, 2));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(myplan.MyPlanFragment instance) {
        // The lambda builds from nine values, calling getPreferences() directly, an accessor
        // Bill's factory receives by method reference instead. tariffServiceProvider is read here
        // and by the two tariff operation screens.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.norsalix.NorsaLixViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.norsalix.NorsaLixViewModel(configStoreProvider.get(), coreComponent.getTimeProvider(), localizationHelperProvider.get(), notificationCenterProvider.get(), coreComponent.getPreferences(), productRepositoryProvider.get(), tariffServiceProvider.get(), mvaClientNonceManagerProvider.get(), analyticsTrackerProvider.get()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(extraservices.ExtraServicesFragment instance) {
        // One of eight screens reading productRepositoryProvider. Each view model build calls
        // coreComponent.productRepository() again through the Getter.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.myservicesextraservices.MyServicesExtraServicesViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.myservicesextraservices.MyServicesExtraServicesViewModel(configStoreProvider.get(), coreComponent.getTimeProvider(), notificationCenterProvider.get(), productRepositoryProvider.get(), reloadManagerProvider.get(), analyticsTrackerProvider.get()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(ott.OttFragment instance) {
        // The lambda arguments match QuariRaViewModel's in inject(QuariRaFragment): config store,
        // time provider, notification center, product repository and reload manager.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.myservicesott.MyServicesOTTViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.myservicesott.MyServicesOTTViewModel(configStoreProvider.get(), coreComponent.getTimeProvider(), notificationCenterProvider.get(), productRepositoryProvider.get(), reloadManagerProvider.get()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(galvonex.GalvoNexFragment instance) {
        // Same values as the Ott screen, plus the localization helper in third place.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.myservicescurrentspend.MyServicesGalvoNexViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.myservicescurrentspend.MyServicesGalvoNexViewModel(configStoreProvider.get(), coreComponent.getTimeProvider(), localizationHelperProvider.get(), notificationCenterProvider.get(), productRepositoryProvider.get(), reloadManagerProvider.get()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(devices.DevicesFragment instance) {
        // Like MyServicesDetailsFragment, passes no notification center to its view model, and
        // takes the analytics tracker from analyticsTrackerProvider.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.myservicesdevices.MyServicesDevicesViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.myservicesdevices.MyServicesDevicesViewModel(configStoreProvider.get(), coreComponent.getTimeProvider(), productRepositoryProvider.get(), analyticsTrackerProvider.get(), reloadManagerProvider.get()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(retention.RetentionFragment instance) {
        // This is the only screen using coreComponent.getRoamingRepository(). It is fetched in the
        // lambda without a null check.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.myservicesretention.MyServicesRetentionViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.myservicesretention.MyServicesRetentionViewModel(configStoreProvider.get(), coreComponent.getTimeProvider(), coreComponent.getRoamingRepository(), reloadManagerProvider.get()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(tariffconfirm.TariffOperationConfirmFragment instance) {
        // Values are read when the view model is built, so the TariffActionResolver is whatever
        // coreComponent.tariffService() returns at that moment.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.myservicestariffoperationconfirm.MyServicesTariffOperationConfirmViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.myservicestariffoperationconfirm.MyServicesTariffOperationConfirmViewModel(configStoreProvider.get(), notificationCenterProvider.get(), localizationHelperProvider.get(), tariffServiceProvider.get(), coreComponent.deepLinkConfig()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(tariffresult.TariffOperationResultFragment instance) {
        // Takes the config store, nonce manager, localization helper and Gson, like other result
        // screens, with the tariff service as the operation-specific value.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.myservicestariffoperationresult.MyServicesTariffOperationResultViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.myservicestariffoperationresult.MyServicesTariffOperationResultViewModel(configStoreProvider.get(), mvaClientNonceManagerProvider.get(), localizationHelperProvider.get(), tariffServiceProvider.get(), jsonParserProvider.get()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(customizetariffconfirm.MideVioConfirmFragment instance) {
        // coreComponent.getPermissionChecker() is a different accessor from permissionChecker(),
        // which backs permissionCheckerProvider. This lambda uses the former, with no null check.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.myservicescustomizetariffoperationconfirm.ZenroRioOperationConfirmViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.myservicescustomizetariffoperationconfirm.ZenroRioOperationConfirmViewModel(configStoreProvider.get(), coreComponent.getTimeProvider(), localizationHelperProvider.get(), coreComponent.getPermissionChecker(), analyticsTrackerProvider.get(), eventRecorderProvider.get()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(customizetariffresult.MideVioResultFragment instance) {
        // The nine lambda arguments follow the order of AllaVoResultViewModel's, with
        // getPermissionChecker() in the slot where that screen takes allaVoServiceProvider.get().
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.myservicescustomizetariffoperationresult.ZenroRioOperationResultViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.myservicescustomizetariffoperationresult.ZenroRioOperationResultViewModel(configStoreProvider.get(), mvaClientNonceManagerProvider.get(), reloadManagerProvider.get(), coreComponent.deepLinkConfig(), localizationHelperProvider.get(), coreComponent.getPermissionChecker(), eventRecorderProvider.get(), pageTrackerProvider.get(), jsonParserProvider.get()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(servicedetails.MyServicesDetailsFragment instance) {
        // Draws the product repository, reload manager and analytics tracker, the same trio as the
        // Devices screen, plus the localization helper.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.myservicesdevicessim.MyServicesDevicesSimViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.myservicesdevicessim.MyServicesDevicesSimViewModel(configStoreProvider.get(), coreComponent.getTimeProvider(), localizationHelperProvider.get(), productRepositoryProvider.get(), reloadManagerProvider.get(), analyticsTrackerProvider.get()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(simpleresult.SimpleResultFragment instance) {
        // Builds the view model directly from values, not through a factory. Each build fetches
        // all seven again from their Getters.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.simpleresult.SimpleResultViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.simpleresult.SimpleResultViewModel(configStoreProvider.get(), billPaymentOperationProvider.get(), topUpOperationProvider.get(), cardOperationServiceProvider.get(), localizationHelperProvider.get(), purchaseTrackerProvider.get(), roamingServiceProvider.get()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(app.quarira.QuariRaFragment instance) {
        // Each value is read per build, so the reload manager and product repository come from
        // fresh accessor calls every time.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.quarira.QuariRaViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.quarira.QuariRaViewModel(configStoreProvider.get(), coreComponent.getTimeProvider(), notificationCenterProvider.get(), productRepositoryProvider.get(), reloadManagerProvider.get()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(app.dalvinex.DalviNexFragment instance) {
        // allaVoServiceProvider.get() returns coreComponent.allaVoService() unchecked, so a null
        // reaches the view model constructor here.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.myservicesaddondetails.MyServicesDalviNexViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.myservicesaddondetails.MyServicesDalviNexViewModel(configStoreProvider.get(), coreComponent.getTimeProvider(), localizationHelperProvider.get(), notificationCenterProvider.get(), allaVoServiceProvider.get(), reloadManagerProvider.get(), eventRecorderProvider.get()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(addonconfirm.AllaVoConfirmFragment instance) {
        // Shares the add-on service and event recorder with the other two add-on screens, and adds
        // the analytics tracker.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.myservicesaddonoperationconfirm.MyServicesAllaVoConfirmViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.myservicesaddonoperationconfirm.MyServicesAllaVoConfirmViewModel(configStoreProvider.get(), coreComponent.getTimeProvider(), notificationCenterProvider.get(), localizationHelperProvider.get(), allaVoServiceProvider.get(), analyticsTrackerProvider.get(), eventRecorderProvider.get()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(addonresult.AllaVoResultFragment instance) {
        // The Gson provider and page tracker are read in the lambda, after the config store and
        // nonce manager.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.myservicesaddonoperationresult.MyServicesAllaVoResultViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.myservicesaddonoperationresult.MyServicesAllaVoResultViewModel(configStoreProvider.get(), mvaClientNonceManagerProvider.get(), reloadManagerProvider.get(), coreComponent.deepLinkConfig(), localizationHelperProvider.get(), allaVoServiceProvider.get(), eventRecorderProvider.get(), pageTrackerProvider.get(), jsonParserProvider.get()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(app.ui.callbacks.MyServicesLandeRioFragment instance) {
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.myservicesottdetails.MyServicesLandeRioViewModel.class, new app.ui.callbacks.ViewModelFactory(configStoreProvider, coreComponent::getTimeProvider, localizationHelperProvider, notificationCenterProvider, productRepositoryProvider, reloadManagerProvider, 0));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
        // The EventRecorder Getter has already rejected null, so only a wrong type can fail here,
        // with ClassCastException at injection.
        instance.myServicesAnalyticsManager = (app.analytics4.MyServicesAnalyticsManager) eventRecorderProvider.get();
    }

    @Override
    public void inject(settingslanguageconfirm.SettingsLanguageConfirmFragment instance) {
        // getCacheManager() is called directly in the lambda, while LoginLanguageSelector passes
        // the same accessor as a method reference.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.settingslanguageconfirm.SettingsLanguageConfirmViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.settingslanguageconfirm.SettingsLanguageConfirmViewModel(configStoreProvider.get(), localizationHelperProvider.get(), coreComponent.getCacheManager()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(consentsresult.ConsentsSaveResultFragment instance) {
        // consentRepositoryProvider has no other reader. It is passed as a provider along with
        // Gson and the reload manager, with 5.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.settingsconsentssaveresult.SettingsConsentsSaveResultViewModel.class, new app.ui.ViewModelFactory(configStoreProvider, mvaClientNonceManagerProvider, localizationHelperProvider, consentRepositoryProvider, reloadManagerProvider, coreComponent::deepLinkConfig, jsonParserProvider, 5));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(personalcontactresult.PersonalContactResultFragment instance) {
        // Calls getLanguageManager() in the lambda, while SettingsViewModelHolder passes the same
        // accessor by method reference.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.settingspersonalinformationcontactoperationresult.SettingsPersonalInformationContactOperationResultViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.settingspersonalinformationcontactoperationresult.SettingsPersonalInformationContactOperationResultViewModel(configStoreProvider.get(), mvaClientNonceManagerProvider.get(), localizationHelperProvider.get(), coreComponent.getLanguageManager(), jsonParserProvider.get()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(carddelete.CardDeleteConfirmFragment instance) {
        // The lambda takes no config store, only the localization helper, the card operation
        // service and the deep link config.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.settingspaymentcarddeleteconfirm.NormeTorCardDeleteConfirmViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.settingspaymentcarddeleteconfirm.NormeTorCardDeleteConfirmViewModel(localizationHelperProvider.get(), cardOperationServiceProvider.get(), coreComponent.deepLinkConfig()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(cardresult.CardOperationResultFragment instance) {
        // One of eight readers of cardOperationServiceProvider. Each get() asks
        // coreComponent.cardOperationService() again.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.settingspaymentcardoperationresult.NormeTorCardOperationResultViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.settingspaymentcardoperationresult.NormeTorCardOperationResultViewModel(mvaClientNonceManagerProvider.get(), configStoreProvider.get(), localizationHelperProvider.get(), cardOperationServiceProvider.get(), jsonParserProvider.get()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(recurringmodify.RecurringModifyFragment instance) {
        // paymentMethodCacheProvider supplies PaymentFormState to the three recurring screens. Two
        // receive it as a provider through factories, and RecurringOperationResult receives it as
        // a value in its lambda.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.settingspaymentrecurringmodify.NormeTorRecurringModifyViewModel.class, new app.ui.callbacks.ViewModelFactory(configStoreProvider, coreComponent::getTimeProvider, localizationHelperProvider, notificationCenterProvider, paymentMethodCacheProvider, coreComponent::deepLinkConfig, 3));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(recurring.RecurringDeleteFragment instance) {
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.settingspaymentrecurringdeleteconfirm.NormeTorRecurringDeleteConfirmViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.settingspaymentrecurringdeleteconfirm.NormeTorRecurringDeleteConfirmViewModel(coreComponent.deepLinkConfig()));
        // The interactor is assigned to the mainNavigator field directly, while the tray and
        // toolbar still go through setters.
        instance.mainNavigator = mainInteractorProvider.get();
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(recurringresult.RecurringOperationResultFragment instance) {
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.settingspaymentrecurringoperationresult.NormeTorRecurringOperationResultViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.settingspaymentrecurringoperationresult.NormeTorRecurringOperationResultViewModel(configStoreProvider.get(), mvaClientNonceManagerProvider.get(), localizationHelperProvider.get(), paymentMethodCacheProvider.get()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(addcard.AddNewCardFragment instance) {
        // Seven providers and 0 go to app.ui.ViewModelFactory. The settings analytics manager from
        // webViewServiceProvider is fetched at injection.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.addnewcard.AddNewCardViewModel.class, new app.ui.ViewModelFactory(configStoreProvider, coreComponent::getTimeProvider, localizationHelperProvider, billPaymentOperationProvider, topUpOperationProvider, cardOperationServiceProvider, coreComponent::deepLinkConfig, 0));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
        instance.setSettingsAnalyticsManager(webViewServiceProvider.get());
    }

    @Override
    public void inject(cardmodify.CardModifyViewModel instance) {
        // injectBaseFragment takes a BaseFragment, so CardModifyViewModel must extend it for this
        // call to compile. The map key is NormeTorCardModifyViewModel.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.settingspaymentcardmodify.NormeTorCardModifyViewModel.class, () -> new hu.ixvoza.apps.myvodafone.ui.settingspaymentcardmodify.NormeTorCardModifyViewModel(configStoreProvider.get(), coreComponent.getTimeProvider(), cardOperationServiceProvider.get(), coreComponent.deepLinkConfig()));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(cardregistration.MainNavigatorHolder instance) {
        // Five providers and 3 go to app.myservices.ViewModelFactory. The card operation service
        // and nonce manager are read only when that factory runs.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.settingspaymentcardregistrationconfirm.NormeTorCardRegistrationConfirmViewModel.class, new app.myservices.ViewModelFactory(configStoreProvider, localizationHelperProvider, notificationCenterProvider, cardOperationServiceProvider, mvaClientNonceManagerProvider, 3));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(permissions.PermissionsViewModel instance) {
        // Sets only the base fields and the three navigation setters, with no analytics manager or
        // deep link config.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.settingspermissionsapplication.SettingsPermissionsApplicationViewModel.class, new app.viewmodels.ViewModelFactory(configStoreProvider, coreComponent::getTimeProvider, 2));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(app.ui.callbacks2.SettingsViewModelHolder instance) {
        // lanvano.CalbeViaViewModelFactory takes five providers and 2 here, four of them
        // coreComponent method references. LanvaNo passes five other providers and 0.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.settingspersonalinformationcontact.SettingsPersonalInformationContactViewModel.class, new lanvano.CalbeViaViewModelFactory(configStoreProvider, coreComponent::getProfileRepository, coreComponent::getTimeProvider, coreComponent::getLanguageManager, coreComponent::deepLinkConfig, 2));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
        instance.setSettingsAnalyticsManager(webViewServiceProvider.get());
    }

    @Override
    public void inject(recurringadd.PaymentFlowViewModel instance) {
        // Same six providers as RecurringModify, with deepLinkConfig moved to third place and 2 in
        // place of 3.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.settingspaymentrecurringadd.NormeTorRecurringAddViewModel.class, new app.ui.callbacks.ViewModelFactory(configStoreProvider, coreComponent::getTimeProvider, coreComponent::deepLinkConfig, localizationHelperProvider, notificationCenterProvider, paymentMethodCacheProvider, 2));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
    }

    @Override
    public void inject(settingslanguage.PermissionOptionsHandler instance) {
        // viewmodel.factories.ViewModelFactory takes localizationHelperProvider and 2 here, and
        // LoginElevation's deepLinkConfig reference and 0. The localization helper is also set on
        // the fragment directly.
        injectBaseFragment(instance, hu.ixvoza.apps.myvodafone.ui.settingslanguage.SettingsLanguageViewModel.class, new viewmodel.factories.ViewModelFactory(localizationHelperProvider, 2));
        instance.setMainNavigator(mainInteractorProvider.get());
        instance.setTrayUpdater(navigatorProvider.get());
        instance.setToolbarUpdater(dashboardRepositoryProvider.get());
        instance.setDeepLinkConfig(coreComponent.deepLinkConfig());
        instance.setLocalizationHelper(localizationHelperProvider.get());
    }

    /**
     * The application component handed in must also be the core component (app.di.AppComponent
     * is both), so one object serves every shared service under both sets of names.
     */
    public static final class Builder implements AppComponent.Builder {
        /**
         * Both fields stay null until their setters run. build() checks them, so a Builder missing
         * either setter fails there with the messages given.
         */
        public MainActivityHolder mainActivityHolder;
        public core.CoreComponent coreComponent;

        @Override
        public Builder mainActivityHolder(MainActivityHolder mainActivityHolder) {
            // requireNonNull rejects null at once, so a null holder never reaches build(). Calling
            // the setter again replaces the earlier holder.
            this.mainActivityHolder = Objects.requireNonNull(mainActivityHolder);
            return this;
        }

        @Override
        public Builder appComponent2(app.di.AppComponent2 appComponent2) {
            // Null is rejected before the cast. A non-null AppComponent2 that is not a
            // CoreComponent throws ClassCastException here, at the setter, not in build().
            this.coreComponent = (core.CoreComponent) Objects.requireNonNull(appComponent2);
            return this;
        }

        @Override
        public AppComponent build() {
            // These checks fire only when a setter was skipped, since the setters already refuse
            // null. Each build() constructs a new component and Joiner, so two builds give two
            // graphs with separate caches over the same holder and core component.
            Objects.requireNonNull(mainActivityHolder, "MainActivityHolder must be set");
            Objects.requireNonNull(coreComponent, "AppComponent2 must be set");
            return new DaggerAppComponent(mainActivityHolder, coreComponent, new joining.Joiner());
        }
    }

    /**
     * Each Getter adapts one coreComponent accessor to the javax.inject.Provider get() shape. It holds only the
     * component reference and caches nothing. Every get() repeats the accessor call.
     */
    public static final class OnboardingManagerGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public OnboardingManagerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        /**
         * Each call reaches coreComponent.onboardingManager() again. The OnboardingConsents,
         * OnboardingSummary and OnboardingConsentsConfirm screens read it.
         */
        @Override
        public Object get() {
            app.onboarding3.OnboardingManager onboardingManager = coreComponent.onboardingManager();
            Objects.requireNonNull(onboardingManager, "Cannot return null from a non-@Nullable component method");
            return onboardingManager;
        }
    }

    /**
     * Supplies PrivacyAnalyticsStore to the two onboarding consent screens and to the privacy
     * analytics settings screen.
     */
    public static final class ConsentTrackerGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public ConsentTrackerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            privacy.analytics.PrivacyAnalyticsStore consentTracker = coreComponent.consentTracker();
            Objects.requireNonNull(consentTracker, "Cannot return null from a non-@Nullable component method");
            return consentTracker;
        }
    }

    /**
     * Serves the bill, payment and result screens, both as a value set on fragments and as a
     * provider handed to their factories.
     */
    public static final class PurchaseTrackerGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public PurchaseTrackerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.analytics4.BillsAnalyticsManager purchaseTracker = coreComponent.purchaseTracker();
            Objects.requireNonNull(purchaseTracker, "Cannot return null from a non-@Nullable component method");
            return purchaseTracker;
        }
    }

    public static final class AddressServiceGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public AddressServiceGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.location.LocationService addressService = coreComponent.addressService();
            Objects.requireNonNull(addressService, "Cannot return null from a non-@Nullable component method");
            return addressService;
        }
    }

    public static final class FeedbackStoreGetter implements javax.inject.Provider {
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

    public static final class LegalStoreGetter implements javax.inject.Provider {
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

    public static final class DeepLinkRouterGetter implements javax.inject.Provider {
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

    public static final class TicketServiceGetter implements javax.inject.Provider {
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

    /**
     * Read by eight screens, from the top-up confirm and result screens to the shared payment and
     * transaction result screens.
     */
    public static final class TopUpOperationGetter implements javax.inject.Provider {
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

    public static final class ContractServiceGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public ContractServiceGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.contract.ContractRepository contractService = coreComponent.contractService();
            Objects.requireNonNull(contractService, "Cannot return null from a non-@Nullable component method");
            return contractService;
        }
    }

    public static final class ErrorTrackerGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public ErrorTrackerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.analytics4.CrashReporter errorTracker = coreComponent.errorTracker();
            Objects.requireNonNull(errorTracker, "Cannot return null from a non-@Nullable component method");
            return errorTracker;
        }
    }

    /**
     * Read only by the bill list and bill detail factories, each as a provider.
     */
    public static final class BillRepositoryGetter implements javax.inject.Provider {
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

    /**
     * Its WebViewController becomes the settings analytics manager on four screens: privacy
     * analytics, settings, add card and personal contact.
     */
    public static final class WebViewServiceGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public WebViewServiceGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.analytics4.WebViewController webViewService = coreComponent.webViewService();
            Objects.requireNonNull(webViewService, "Cannot return null from a non-@Nullable component method");
            return webViewService;
        }
    }

    /**
     * Only WebViewFragment's factory reads this provider. A null cookieManager() throws here, when
     * that factory asks for it.
     */
    public static final class CookieManagerGetter implements javax.inject.Provider {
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

    public static final class SettingsRepositoryGetter implements javax.inject.Provider {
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

    /**
     * Read by the privacy analytics screen and the two subscription screens.
     */
    public static final class SubscriptionServiceGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public SubscriptionServiceGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.tracking.SubscriptionAnalytics subscriptionService = coreComponent.subscriptionService();
            Objects.requireNonNull(subscriptionService, "Cannot return null from a non-@Nullable component method");
            return subscriptionService;
        }
    }

    /**
     * inject(MainActivity) is its only reader, through setKeyStoreHelper.
     */
    public static final class DeviceIdentityGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public DeviceIdentityGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            keystore.SecureKeyStore deviceIdentity = coreComponent.deviceIdentity();
            Objects.requireNonNull(deviceIdentity, "Cannot return null from a non-@Nullable component method");
            return deviceIdentity;
        }
    }

    /**
     * Read only by SubscriptionsFragment, where its value goes to setDeviceInfoProvider.
     */
    public static final class ClickTrackerGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public ClickTrackerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.analytics4.CustomerAnalyticsManager clickTracker = coreComponent.clickTracker();
            Objects.requireNonNull(clickTracker, "Cannot return null from a non-@Nullable component method");
            return clickTracker;
        }
    }

    /**
     * Read only by the consents save result screen's factory.
     */
    public static final class ConsentRepositoryGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public ConsentRepositoryGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.consent.ConsentRepository consentRepository = coreComponent.consentRepository();
            Objects.requireNonNull(consentRepository, "Cannot return null from a non-@Nullable component method");
            return consentRepository;
        }
    }

    public static final class PreferenceStoreGetter implements javax.inject.Provider {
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

    /**
     * The three recurring payment screens read it.
     */
    public static final class PaymentMethodCacheGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public PaymentMethodCacheGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.payment.form.PaymentFormState paymentMethodCache = coreComponent.paymentMethodCache();
            Objects.requireNonNull(paymentMethodCache, "Cannot return null from a non-@Nullable component method");
            return paymentMethodCache;
        }
    }

    /**
     * Read by eight screens, covering card, payment result and transaction result flows.
     */
    public static final class CardOperationServiceGetter implements javax.inject.Provider {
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
     * The com.google.gson.Gson value is passed through untouched. Only its non-null status is checked.
     */
    public static final class JsonParserGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public JsonParserGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        /**
         * Seven result screens read it, either as a value in a lambda or as a provider handed to a
         * factory.
         */
        @Override
        public Object get() {
            com.google.gson.Gson jsonParser = coreComponent.jsonParser();
            Objects.requireNonNull(jsonParser, "Cannot return null from a non-@Nullable component method");
            return jsonParser;
        }
    }

    public static final class ScreenTrackerGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public ScreenTrackerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.navigation.ScreenNavigator screenTracker = coreComponent.screenTracker();
            Objects.requireNonNull(screenTracker, "Cannot return null from a non-@Nullable component method");
            return screenTracker;
        }
    }

    /**
     * Read by LanvaNo and the offer channel index screen, each through a factory.
     */
    public static final class OfferRepositoryGetter implements javax.inject.Provider {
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

    public static final class VoucherServiceGetter implements javax.inject.Provider {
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

    /**
     * Read by seven screens. BillPaymentFragment reads it twice per injection.
     */
    public static final class BillPaymentOperationGetter implements javax.inject.Provider {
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

    /**
     * Read by LanvaNo directly and by the two offer screens through their factories.
     */
    public static final class SessionTrackerGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public SessionTrackerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.analytics4.SessionController sessionTracker = coreComponent.sessionTracker();
            Objects.requireNonNull(sessionTracker, "Cannot return null from a non-@Nullable component method");
            return sessionTracker;
        }
    }

    /**
     * clockProvider is read only by the bill list factory.
     */
    public static final class ClockGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public ClockGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            org.threeten.bp.Clock clock = coreComponent.clock();
            Objects.requireNonNull(clock, "Cannot return null from a non-@Nullable component method");
            return clock;
        }
    }

    public static final class PaymentServiceGetter implements javax.inject.Provider {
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

    /**
     * Read by eight My Services screens.
     */
    public static final class ProductRepositoryGetter implements javax.inject.Provider {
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

    public static final class PaymentRepositoryGetter implements javax.inject.Provider {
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

    /**
     * Read by the tariff-customization and add-on screens, and cast for LandeRio.
     */
    public static final class EventRecorderGetter implements javax.inject.Provider {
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

    /**
     * Read by the activity and the two subscription screens.
     */
    public static final class ContactsManagerGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public ContactsManagerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.contacts.ContactsManager contactsManager = coreComponent.contactsManager();
            Objects.requireNonNull(contactsManager, "Cannot return null from a non-@Nullable component method");
            return contactsManager;
        }
    }

    public static final class UsageServiceGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public UsageServiceGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.analytics4.NetworkInfoReporter usageService = coreComponent.usageService();
            Objects.requireNonNull(usageService, "Cannot return null from a non-@Nullable component method");
            return usageService;
        }
    }

    /**
     * Read by more than a dozen screens, so a null here fails most result and confirm screens at
     * their first view model build.
     */
    public static final class MvaClientNonceManagerGetter implements javax.inject.Provider {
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

    /**
     * Read by five payment and top-up screens.
     */
    public static final class RoamingServiceGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public RoamingServiceGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.analytics4.LocationReporter roamingService = coreComponent.roamingService();
            Objects.requireNonNull(roamingService, "Cannot return null from a non-@Nullable component method");
            return roamingService;
        }
    }

    /**
     * Read by MyPlan and the two tariff operation screens.
     */
    public static final class TariffServiceGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public TariffServiceGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.tariff.TariffActionResolver tariffService = coreComponent.tariffService();
            Objects.requireNonNull(tariffService, "Cannot return null from a non-@Nullable component method");
            return tariffService;
        }
    }

    /**
     * Read only by PdfViewFragment's factory.
     */
    public static final class InvoiceRepositoryGetter implements javax.inject.Provider {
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

    /**
     * Read by the web view screen and three result screens.
     */
    public static final class PageTrackerGetter implements javax.inject.Provider {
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

    public static final class BillServiceGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public BillServiceGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.bills.BillingService billService = coreComponent.billService();
            Objects.requireNonNull(billService, "Cannot return null from a non-@Nullable component method");
            return billService;
        }
    }

    /**
     * Read by the two subscription screens, which set it as their read-contact permission manager.
     */
    public static final class PermissionCheckerGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public PermissionCheckerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.contacts.ReadContactPermissionManager permissionChecker = coreComponent.permissionChecker();
            Objects.requireNonNull(permissionChecker, "Cannot return null from a non-@Nullable component method");
            return permissionChecker;
        }
    }

    /**
     * Read by the PDF view and three login screens.
     */
    public static final class ErrorHandlerGetter implements javax.inject.Provider {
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

    public static final class AccountServiceGetter implements javax.inject.Provider {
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

    /**
     * topUpServiceProvider is read only by TopUpViewModel2's lambda.
     */
    public static final class TopUpServiceGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public TopUpServiceGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.auth.TopUpRepository topUpService = coreComponent.topUpService();
            Objects.requireNonNull(topUpService, "Cannot return null from a non-@Nullable component method");
            return topUpService;
        }
    }

    /**
     * Read only by the SettingsViewModel lambda.
     */
    public static final class HomeRepositoryGetter implements javax.inject.Provider {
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

    /**
     * Read by the two subscription screens.
     */
    public static final class CustomerRepositoryGetter implements javax.inject.Provider {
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

    /**
     * This provider reaches the interactor factory and nothing else.
     */
    public static final class AccountStoreGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public AccountStoreGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.deeplink.IntentLauncher accountStore = coreComponent.accountStore();
            Objects.requireNonNull(accountStore, "Cannot return null from a non-@Nullable component method");
            return accountStore;
        }
    }

    /**
     * Like accountStoreProvider, it reaches the interactor factory only. It is distinct from the
     * deepLinkRouter() binding of the same type.
     */
    public static final class AccountRepositoryGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public AccountRepositoryGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.deeplink.DeepLinkRouter accountRepository = coreComponent.accountRepository();
            Objects.requireNonNull(accountRepository, "Cannot return null from a non-@Nullable component method");
            return accountRepository;
        }
    }

    /**
     * Used only by the interactor factory, as its second provider argument.
     */
    public static final class AuthStoreGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public AuthStoreGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            simplepay.SimplePayDeepLinkManager authStore = coreComponent.authStore();
            Objects.requireNonNull(authStore, "Cannot return null from a non-@Nullable component method");
            return authStore;
        }
    }

    /**
     * Read by MainViewModelFactory and four login or onboarding screens.
     */
    public static final class FeatureFlagsGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public FeatureFlagsGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            preferences.AppStartCoordinator featureFlags = coreComponent.featureFlags();
            Objects.requireNonNull(featureFlags, "Cannot return null from a non-@Nullable component method");
            return featureFlags;
        }
    }

    /**
     * Read by MainViewModelFactory and many screen view models.
     */
    public static final class NotificationCenterGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public NotificationCenterGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.localization.LocalizedFormatter notificationCenter = coreComponent.notificationCenter();
            Objects.requireNonNull(notificationCenter, "Cannot return null from a non-@Nullable component method");
            return notificationCenter;
        }
    }

    /**
     * Backed by profileRepository(), a different accessor from the getProfileRepository() that
     * several screens call directly. MainViewModelFactory is its only reader.
     */
    public static final class ProfileRepositoryGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public ProfileRepositoryGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.configuration.LocalizationFormatsProvider profileRepository = coreComponent.profileRepository();
            Objects.requireNonNull(profileRepository, "Cannot return null from a non-@Nullable component method");
            return profileRepository;
        }
    }

    /**
     * MainViewModelFactory is its only reader. The activity's Airship manager comes from another
     * accessor.
     */
    public static final class EventLoggerGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public EventLoggerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            airship.AirshipPushNotificationManager eventLogger = coreComponent.eventLogger();
            Objects.requireNonNull(eventLogger, "Cannot return null from a non-@Nullable component method");
            return eventLogger;
        }
    }

    /**
     * Read by the interactor factory, MainViewModelFactory and about ten screens.
     */
    public static final class AnalyticsTrackerGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public AnalyticsTrackerGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.session2.SessionState analyticsTracker = coreComponent.analyticsTracker();
            Objects.requireNonNull(analyticsTracker, "Cannot return null from a non-@Nullable component method");
            return analyticsTracker;
        }
    }

    /**
     * Read by MainViewModelFactory and most My Services and result screens.
     */
    public static final class ReloadManagerGetter implements javax.inject.Provider {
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

    /**
     * MainViewModelFactory is its only reader.
     */
    public static final class PushNotificationServiceGetter implements javax.inject.Provider {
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

    /**
     * Read by MainViewModelFactory, the activity and most screens.
     */
    public static final class LocalizationHelperGetter implements javax.inject.Provider {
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

    /**
     * MainViewModelFactory is its only reader.
     */
    public static final class LocalizationCoreGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public LocalizationCoreGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            localization.LocalizationUpdater localizationCore = coreComponent.localizationCore();
            Objects.requireNonNull(localizationCore, "Cannot return null from a non-@Nullable component method");
            return localizationCore;
        }
    }

    /**
     * MainViewModelFactory is its only reader.
     */
    public static final class LocalizationProviderGetter implements javax.inject.Provider {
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

    public static final class ConfigStoreGetter implements javax.inject.Provider {
        public final core.CoreComponent coreComponent;

        public ConfigStoreGetter(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            app.configuration.ConfigStore configStore = coreComponent.configStore();
            // Example: if configStore() returns null, this line throws NullPointerException with
            // the message given, at the first view model build that asks for it, since most
            // screens and MainViewModelFactory read this provider.
            Objects.requireNonNull(configStore, "Cannot return null from a non-@Nullable component method");
            return configStore;
        }
    }
}
