/*
 * Builds a new MainViewModel on every get call by pulling one value from each of twelve injected
 * providers. The values are passed to the constructor in a fixed order. The providers are held for
 * the factory's lifetime, and no view model is cached here. Whether the dependencies are shared or
 * fresh on each call therefore depends on how each provider is scoped, not on this class.
 */
package app.main;

import airship.AirshipPushNotificationManager;
import app.configuration.ConfigStore;
import app.configuration.LocalizationFormatsProvider;
import app.configuration.LocalizationProvider;
import app.localization.LocalizedFormatter;
import push.PushNotificationService;
import reload.ReloadManager;
import app.session2.SessionState;
import localization.LocalizationHelper;
import localization.LocalizationUpdater;
import hu.ixvoza.apps.myvodafone.ui.main.MainViewModel;
import javax.inject.Provider;
import preferences.AppStartCoordinator;

public final class MainViewModelFactory implements Provider {
    /**
     * Each field's generic type, not its name, tells what it supplies: for example, userProvider
     * yields a ConfigStore and settingsProvider yields a MainNavigator.
     */
    public final Provider<ConfigStore> userProvider;
    public final Provider<LocalizationProvider> accountProvider;
    public final Provider<LocalizationUpdater> productProvider;
    public final Provider<LocalizationHelper> billingProvider;
    public final Provider<PushNotificationService> notificationProvider;
    public final Provider<ReloadManager> contractProvider;
    public final Provider<SessionState> paymentProvider;
    public final Provider<AirshipPushNotificationManager> walletProvider;
    public final Provider<LocalizationFormatsProvider> tariffProvider;
    public final Provider<LocalizedFormatter> consentProvider;
    public final Provider<AppStartCoordinator> sessionProvider;
    public final Provider<MainNavigator> settingsProvider;

    public MainViewModelFactory(
            Provider<ConfigStore> userProvider,
            Provider<LocalizationProvider> accountProvider,
            Provider<LocalizationUpdater> productProvider,
            Provider<LocalizationHelper> billingProvider,
            Provider<PushNotificationService> notificationProvider,
            Provider<ReloadManager> contractProvider,
            Provider<SessionState> paymentProvider,
            Provider<AirshipPushNotificationManager> walletProvider,
            Provider<LocalizationFormatsProvider> tariffProvider,
            Provider<LocalizedFormatter> consentProvider,
            Provider<AppStartCoordinator> sessionProvider,
            Provider<MainNavigator> settingsProvider
    ) {
        // Parameters are stored one to one. Because every provider parameter has a distinct type
        // argument, swapping two typed providers at the call site fails to compile instead of
        // wiring them silently.
        this.userProvider = userProvider;
        this.accountProvider = accountProvider;
        this.productProvider = productProvider;
        this.billingProvider = billingProvider;
        this.notificationProvider = notificationProvider;
        this.contractProvider = contractProvider;
        this.paymentProvider = paymentProvider;
        this.walletProvider = walletProvider;
        this.tariffProvider = tariffProvider;
        this.consentProvider = consentProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // All twelve providers are queried before construction, in field order. If any get call
        // throws, the build stops and no view model is returned.
        ConfigStore user = userProvider.get();
        LocalizationProvider account = accountProvider.get();
        LocalizationUpdater product = productProvider.get();
        LocalizationHelper billing = billingProvider.get();
        PushNotificationService notification = notificationProvider.get();
        ReloadManager contract = contractProvider.get();
        SessionState payment = paymentProvider.get();
        AirshipPushNotificationManager wallet = walletProvider.get();
        LocalizationFormatsProvider tariff = tariffProvider.get();
        LocalizedFormatter consent = consentProvider.get();
        AppStartCoordinator session = sessionProvider.get();
        MainNavigator settings = settingsProvider.get();

        // Arguments go in the same order they were fetched, which must match the parameter list of
        // MainViewModel's constructor.
        return new MainViewModel(user, account, product, billing, notification, contract,
                payment, wallet, tariff, consent, session, settings);
    }
}
