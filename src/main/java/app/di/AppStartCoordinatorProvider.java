/*
 * Builds an AppStartCoordinator on demand for the dependency graph. The constructor only stores
 * the module and seventeen providers. Each get call pulls one value from every provider,
 * null-checks the module and each value, and passes the values to the AppStartCoordinator
 * constructor in a fixed order. Nothing is kept between calls except the stored providers, so
 * whether two coordinators share collaborators depends on how those providers scope what they
 * return.
 */
package app.di;

import app.auth.MvaRepository;
import app.auth.SgwAuthenticator;
import app.auth.VersionCheckService;
import app.configuration.ConfigStore;
import app.credentials.DeviceAuthenticationRepository;
import app.deeplink.DeepLinkBuilder;
import app.deeplink.DeepLinkHolder;
import app.deeplink.DeepLinkResolver;
import app.session.SessionController;
import app.session2.SessionState;
import kotlin.jvm.internal.Intrinsics;
import localization.LocalizationHelper;
import nonce.MvaClientNonceManager;
import app.onboarding3.OnboardingManager;
import preferences.AppStartCoordinator;
import preferences.SessionPreferences;
import push.PushNotificationService;
import com.scottyab.rootbeer.RootBeer;
import org.threeten.bp.Clock;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast the result to
 * AppStartCoordinator themselves.
 */
public final class AppStartCoordinatorProvider implements Provider {
    /**
     * Held only so get can null-check it; no method of the module is called here.
     */
    public final AppModule module;
    /**
     * Field names do not always match the type they supply: this one yields a ConfigStore, and
     * notificationInteractorProvider yields an MvaRepository. When rewiring, go by the generic
     * type, not the name.
     */
    public final Provider<ConfigStore> configUpdaterProvider;
    public final Provider<LocalizationHelper> localizationHelperProvider;
    public final Provider<PushNotificationService> pushNotificationServiceProvider;
    public final Provider<VersionCheckService> configInteractorProvider;
    public final Provider<SgwAuthenticator> authInteractorProvider;
    public final Provider<MvaRepository> notificationInteractorProvider;
    /**
     * Supplies SessionPreferences, which get null-checks under the name appStartManager.
     */
    public final Provider<SessionPreferences> appStartManagerProvider;
    public final Provider<MvaClientNonceManager> mvaClientNonceManagerProvider;
    public final Provider<SessionState> sessionManagerProvider;
    public final Provider<SessionController> loginLogoutManagerProvider;
    public final Provider<OnboardingManager> onboardingManagerProvider;
    public final Provider<DeviceAuthenticationRepository> credentialsStoreProvider;
    public final Provider<DeepLinkBuilder> deepLinkConfigProvider;
    public final Provider<DeepLinkHolder> deepLinkEntryPointFilterProvider;
    public final Provider<DeepLinkResolver> deepLinkManagerProvider;
    public final Provider<RootBeer> rootBeerProvider;
    public final Provider<Clock> clockProvider;

    /**
     * Only stores references and calls no provider, so building this object never creates a
     * dependency. Null arguments are not rejected here; they surface only when get runs.
     */
    public AppStartCoordinatorProvider(AppModule module, Provider<ConfigStore> configUpdaterProvider,
                                       Provider<LocalizationHelper> localizationHelperProvider,
                                       Provider<PushNotificationService> pushNotificationServiceProvider,
                                       Provider<VersionCheckService> configInteractorProvider,
                                       Provider<SgwAuthenticator> authInteractorProvider,
                                       Provider<MvaRepository> notificationInteractorProvider,
                                       Provider<SessionPreferences> appStartManagerProvider,
                                       Provider<MvaClientNonceManager> mvaClientNonceManagerProvider,
                                       Provider<SessionState> sessionManagerProvider,
                                       Provider<SessionController> loginLogoutManagerProvider,
                                       Provider<OnboardingManager> onboardingManagerProvider,
                                       Provider<DeviceAuthenticationRepository> credentialsStoreProvider,
                                       Provider<DeepLinkBuilder> deepLinkConfigProvider,
                                       Provider<DeepLinkHolder> deepLinkEntryPointFilterProvider,
                                       Provider<DeepLinkResolver> deepLinkManagerProvider,
                                       Provider<RootBeer> rootBeerProvider,
                                       Provider<Clock> clockProvider) {
        this.module = module;
        this.configUpdaterProvider = configUpdaterProvider;
        this.localizationHelperProvider = localizationHelperProvider;
        this.pushNotificationServiceProvider = pushNotificationServiceProvider;
        this.configInteractorProvider = configInteractorProvider;
        this.authInteractorProvider = authInteractorProvider;
        this.notificationInteractorProvider = notificationInteractorProvider;
        this.appStartManagerProvider = appStartManagerProvider;
        this.mvaClientNonceManagerProvider = mvaClientNonceManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.loginLogoutManagerProvider = loginLogoutManagerProvider;
        this.onboardingManagerProvider = onboardingManagerProvider;
        this.credentialsStoreProvider = credentialsStoreProvider;
        this.deepLinkConfigProvider = deepLinkConfigProvider;
        this.deepLinkEntryPointFilterProvider = deepLinkEntryPointFilterProvider;
        this.deepLinkManagerProvider = deepLinkManagerProvider;
        this.rootBeerProvider = rootBeerProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        // Every provider is queried before any check runs. A null module or a null value is
        // therefore reported only after all seventeen dependencies have been obtained, and after
        // any side effects of creating them have already happened.
        AppModule appModule = this.module;
        ConfigStore configStore = this.configUpdaterProvider.get();
        LocalizationHelper localizationHelper = this.localizationHelperProvider.get();
        PushNotificationService pushNotificationService = this.pushNotificationServiceProvider.get();
        VersionCheckService configInteractor = this.configInteractorProvider.get();
        SgwAuthenticator authInteractor = this.authInteractorProvider.get();
        MvaRepository notificationInteractor = this.notificationInteractorProvider.get();
        SessionPreferences appStartManager = this.appStartManagerProvider.get();
        MvaClientNonceManager mvaClientNonceManager = this.mvaClientNonceManagerProvider.get();
        SessionState sessionManager = this.sessionManagerProvider.get();
        SessionController loginLogoutManager = this.loginLogoutManagerProvider.get();
        OnboardingManager onboardingManager = this.onboardingManagerProvider.get();
        DeviceAuthenticationRepository credentialsStore = this.credentialsStoreProvider.get();
        DeepLinkBuilder deepLinkConfig = this.deepLinkConfigProvider.get();
        DeepLinkHolder deepLinkEntryPointFilter = this.deepLinkEntryPointFilterProvider.get();
        DeepLinkResolver deepLinkManager = this.deepLinkManagerProvider.get();
        RootBeer rootBeer = this.rootBeerProvider.get();
        Clock clock = this.clockProvider.get();
        // Throws NullPointerException when the module passed to the constructor was null, even
        // though the module takes no part in building the result.
        Objects.requireNonNull(appModule);
        // Each check throws with the quoted name in its message when the value is null. The names
        // follow the coordinator's parameters, not these local variables; for example, a null
        // ConfigStore is reported as configUpdater.
        Intrinsics.checkNotNullParameter(configStore, "configUpdater");
        Intrinsics.checkNotNullParameter(localizationHelper, "localizationHelper");
        Intrinsics.checkNotNullParameter(pushNotificationService, "pushNotificationService");
        Intrinsics.checkNotNullParameter(configInteractor, "configInteractor");
        Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
        Intrinsics.checkNotNullParameter(notificationInteractor, "notificationInteractor");
        Intrinsics.checkNotNullParameter(appStartManager, "appStartManager");
        Intrinsics.checkNotNullParameter(mvaClientNonceManager, "mvaClientNonceManager");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(loginLogoutManager, "loginLogoutManager");
        Intrinsics.checkNotNullParameter(onboardingManager, "onboardingManager");
        Intrinsics.checkNotNullParameter(credentialsStore, "credentialsStore");
        Intrinsics.checkNotNullParameter(deepLinkConfig, "deepLinkConfig");
        Intrinsics.checkNotNullParameter(deepLinkEntryPointFilter, "deepLinkEntryPointFilter");
        Intrinsics.checkNotNullParameter(deepLinkManager, "deepLinkManager");
        Intrinsics.checkNotNullParameter(rootBeer, "rootBeer");
        Intrinsics.checkNotNullParameter(clock, "clock");
        // The arguments follow the same order as the provider fields. That order must match the
        // AppStartCoordinator constructor's parameter list when either side changes. A new
        // coordinator is created on every call.
        return new AppStartCoordinator(configStore, localizationHelper, pushNotificationService, configInteractor, authInteractor, notificationInteractor, appStartManager, mvaClientNonceManager, sessionManager, loginLogoutManager, onboardingManager, credentialsStore, deepLinkConfig, deepLinkEntryPointFilter, deepLinkManager, rootBeer, clock);
    }
}
