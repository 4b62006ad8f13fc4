/*
 * Builds one of four objects on each get call, chosen by kind. Kind 0 gives a
 * ZenroRioDetailsViewModel, 1 a SettingsConsentsViewModel, 2 a TopUpAddContactViewModel, and any
 * other kind an EncryptedPreferenceStore. Each branch calls get once on each of the six provider
 * fields in declaration order and passes the results positionally. Kinds 0 to 2 then take a
 * seventh argument from dependency. Field names do not describe what a slot holds; its type
 * depends on kind, and a provider of the wrong type fails with ClassCastException at the cast.
 */
package app.midevio;

import android.content.SharedPreferences;

import app.analytics4.EventRecorder;
import app.analytics4.WebViewController;

import app.auth.TopUpRepository;

import app.configuration.ConfigStore;
import app.configuration.TextProvider;
import app.configuration.ValidationProvider;

import app.credentials.AndroidContextHolder;
import app.credentials.DeviceAuthenticationPrompt;
import app.credentials.EncryptedPreferenceStore;
import app.credentials.SharedPreferencesHolder;

import app.deeplink.DeepLinkBuilder;

import app.localization.LocalizedFormatter;

import app.consent.ConsentRepository;

import javax.inject.Provider;

import hu.ixvoza.apps.myvodafone.MyVodafoneApp;
import hu.ixvoza.apps.myvodafone.ui.myservicescustomizetariffdetails.ZenroRioDetailsViewModel;
import hu.ixvoza.apps.myvodafone.ui.settingsconsents.SettingsConsentsViewModel;
import hu.ixvoza.apps.myvodafone.ui.topupaddcontact.TopUpAddContactViewModel;

import keystore.SecureKeyStore;

import application.AppModule;

import nonce.MvaClientNonceManager;

import reload.ReloadManager;

import tariff.ProductDetailsRepository;

import localization.LocalizationHelper;

public final class TariffViewModelProvider implements Provider {

    public final int kind;
    /**
     * Supplies a SecureKeyStore for the default branch and a ConfigStore for kinds 0 to 2.
     */
    public final Provider sessionProvider;
    public final Provider preferencesProvider;
    public final Provider repositoryProvider;
    public final Provider authenticatorProvider;
    public final Provider lockStatusProvider;
    public final Provider applicationProvider;
    public final Object dependency;

    /**
     * Fixes kind to 3, so get always takes its default branch and builds an
     * EncryptedPreferenceStore from the six providers.
     */
    public TariffViewModelProvider(AppModule module, Provider sessionProvider, Provider preferencesProvider, Provider repositoryProvider, Provider authenticatorProvider, Provider lockStatusProvider, Provider applicationProvider) {
        kind = 3;
        dependency = module;
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.lockStatusProvider = lockStatusProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * For kinds 0 to 2 dependency must be an Provider, as each branch casts it and calls get
     * for its seventh argument.
     */
    public TariffViewModelProvider(Provider sessionProvider, Provider preferencesProvider, Provider repositoryProvider, Provider authenticatorProvider, Provider lockStatusProvider, Provider applicationProvider, Provider dependency, int kind) {
        this.kind = kind;
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.lockStatusProvider = lockStatusProvider;
        this.applicationProvider = applicationProvider;
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        // kind selects what is built; kind 3 holds the storage module in dependency
        switch (kind) {
            case 0: {
                ConfigStore configStore = (ConfigStore) sessionProvider.get();
                TextProvider textProvider = (TextProvider) preferencesProvider.get();
                LocalizationHelper localizationHelper = (LocalizationHelper) repositoryProvider.get();
                LocalizedFormatter localizedFormatter = (LocalizedFormatter) authenticatorProvider.get();
                ProductDetailsRepository productDetailsRepository = (ProductDetailsRepository) lockStatusProvider.get();
                ReloadManager reloadManager = (ReloadManager) applicationProvider.get();
                // Kind 0 argument order: config store, text provider, localization helper,
                // formatter, product details repository, reload manager, then the event recorder
                // from dependency.
                return new ZenroRioDetailsViewModel(configStore, textProvider, localizationHelper, localizedFormatter, productDetailsRepository, reloadManager, (EventRecorder) ((Provider) dependency).get());
            }
            case 1: {
                ConfigStore configStore = (ConfigStore) sessionProvider.get();
                TextProvider textProvider = (TextProvider) preferencesProvider.get();
                LocalizationHelper localizationHelper = (LocalizationHelper) repositoryProvider.get();
                ConsentRepository consentRepository = (ConsentRepository) authenticatorProvider.get();
                ReloadManager reloadManager = (ReloadManager) lockStatusProvider.get();
                DeepLinkBuilder deepLinkBuilder = (DeepLinkBuilder) applicationProvider.get();
                // For kind 1 the fourth to sixth slots carry the consent repository, reload
                // manager and deep link builder, and dependency supplies the web view controller.
                WebViewController webViewController = (WebViewController) ((Provider) dependency).get();
                return new SettingsConsentsViewModel(configStore, textProvider, localizationHelper, consentRepository, reloadManager, deepLinkBuilder, webViewController);
            }
            case 2: {
                ConfigStore configStore = (ConfigStore) sessionProvider.get();
                // Kind 2's second slot is a ValidationProvider, which shifts TextProvider and
                // LocalizationHelper one slot later, to repositoryProvider and
                // authenticatorProvider.
                ValidationProvider validationProvider = (ValidationProvider) preferencesProvider.get();
                TextProvider textProvider = (TextProvider) repositoryProvider.get();
                LocalizationHelper localizationHelper = (LocalizationHelper) authenticatorProvider.get();
                TopUpRepository topUpRepository = (TopUpRepository) lockStatusProvider.get();
                MvaClientNonceManager mvaClientNonceManager = (MvaClientNonceManager) applicationProvider.get();
                // Here dependency supplies the DeepLinkBuilder, which kind 1 takes from
                // applicationProvider instead.
                DeepLinkBuilder deepLinkBuilder = (DeepLinkBuilder) ((Provider) dependency).get();
                return new TopUpAddContactViewModel(configStore, validationProvider, textProvider, localizationHelper, topUpRepository, mvaClientNonceManager, deepLinkBuilder);
            }
            default: {
                // The default branch reads only the six providers. It builds the store from a key
                // store, shared preferences, their holder, a device authentication prompt, a
                // context holder and the application object.
                SecureKeyStore secureKeyStore = (SecureKeyStore) sessionProvider.get();
                SharedPreferences sharedPreferences = (SharedPreferences) preferencesProvider.get();
                SharedPreferencesHolder sharedPreferencesHolder = (SharedPreferencesHolder) repositoryProvider.get();
                DeviceAuthenticationPrompt deviceAuthenticationPrompt = (DeviceAuthenticationPrompt) authenticatorProvider.get();
                AndroidContextHolder androidContextHolder = (AndroidContextHolder) lockStatusProvider.get();
                MyVodafoneApp myVodafoneApp = (MyVodafoneApp) applicationProvider.get();
                return new EncryptedPreferenceStore(secureKeyStore, sharedPreferences, sharedPreferencesHolder, deviceAuthenticationPrompt, androidContextHolder, myVodafoneApp);
            }
        }
    }
}
