/*
 * Creates one of three view models from five positional providers, with the type code fixed at
 * construction choosing which. Each get() call pulls a value from all five providers, casts each
 * to the dependency type its branch expects, and returns a fresh view model, so nothing is cached
 * here. The same provider slot holds a different dependency in each branch, so the providers must
 * be passed in the order the chosen branch reads them.
 */
package lanvano;

import app.configuration.ConfigStore;
import app.configuration.TextProvider;
import app.configuration.ValidationProvider;
import app.tariff.TariffActionResolver;
import localization.LocalizationHelper;
import app.contact.ContactHolder;
import nonce.MvaClientNonceManager;
import reload.ReloadManager;
import app.deeplink.DeepLinkBuilder;
import app.auth.OfferRepository;

import hu.ixvoza.apps.myvodafone.ui.lanvano.LanvaNoViewModel;
import hu.ixvoza.apps.myvodafone.ui.myservicestariffoperationresult.MyServicesTariffOperationResultViewModel;
import hu.ixvoza.apps.myvodafone.ui.settingspersonalinformationcontact.SettingsPersonalInformationContactViewModel;

/**
 * Implements the raw Provider type, so get() returns Object and callers cast the result to the
 * view model they asked for.
 */
public final class CalbeViaViewModelFactory
implements javax.inject.Provider {
    /**
     * Branch selector read on every get(): 0 builds LanvaNoViewModel, 1 builds
     * MyServicesTariffOperationResultViewModel, and any other value builds
     * SettingsPersonalInformationContactViewModel.
     */
    public final int type;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;

    public CalbeViaViewModelFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, int type) {
        this.type = type;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    // the type selects which view model the five providers build
    @Override
    public Object get() {
        switch (this.type) {
            case 0: {
                // Casts run at get() time, so a provider slot holding the wrong type fails here
                // with a ClassCastException rather than at construction.
                ConfigStore configStore = (ConfigStore)this.firstProvider.get();
                TextProvider textProvider = (TextProvider)this.secondProvider.get();
                LocalizationHelper localizationHelper = (LocalizationHelper)this.thirdProvider.get();
                OfferRepository offerRepository = (OfferRepository)this.fourthProvider.get();
                ReloadManager reloadManager = (ReloadManager)this.fifthProvider.get();
                return new LanvaNoViewModel(configStore, textProvider, localizationHelper, offerRepository, reloadManager);
            }
            case 1: {
                ConfigStore configStore = (ConfigStore)this.firstProvider.get();
                MvaClientNonceManager mvaClientNonceManager = (MvaClientNonceManager)this.secondProvider.get();
                LocalizationHelper localizationHelper = (LocalizationHelper)this.thirdProvider.get();
                TariffActionResolver tariffActionResolver = (TariffActionResolver)this.fourthProvider.get();
                com.google.gson.Gson gson = (com.google.gson.Gson)this.fifthProvider.get();
                return new MyServicesTariffOperationResultViewModel(configStore, mvaClientNonceManager, localizationHelper, tariffActionResolver, gson);
            }
            // This branch catches every code besides 0 and 1, so an unexpected type still builds
            // the contact view model instead of failing.
            default: {
                ConfigStore configStore = (ConfigStore)this.firstProvider.get();
                ValidationProvider validationProvider = (ValidationProvider)this.secondProvider.get();
                // Here the third slot is read as a ConfigValueProvider, while cases 0 and 1 read
                // it as a LocalizationHelper.
                config.ConfigValueProvider textProvider = (config.ConfigValueProvider)this.thirdProvider.get();
                ContactHolder contactHolder = (ContactHolder)this.fourthProvider.get();
                DeepLinkBuilder deepLinkBuilder = (DeepLinkBuilder)this.fifthProvider.get();
                return new SettingsPersonalInformationContactViewModel(configStore, validationProvider, textProvider, contactHolder, deepLinkBuilder);
            }
        }
    }
}
