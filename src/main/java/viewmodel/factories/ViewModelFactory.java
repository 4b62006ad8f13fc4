/*
 * Provider that builds a new view model on each get call, choosing the class by switchingField and
 * taking its single dependency from the wrapped provider: 0 builds LoginElevationViewModel, 1
 * OnboardingWelcomeViewModel, and any other value SettingsLanguageViewModel.
 */
package viewmodel.factories;

import app.deeplink.DeepLinkBuilder;

import hu.ixvoza.apps.myvodafone.ui.loginelevation.LoginElevationViewModel;
import hu.ixvoza.apps.myvodafone.ui.onboardingwelcome.OnboardingWelcomeViewModel;
import hu.ixvoza.apps.myvodafone.ui.settingslanguage.SettingsLanguageViewModel;

import localization.LocalizationHelper;

import app.onboarding3.OnboardingManager;

public final class ViewModelFactory implements javax.inject.Provider {
    public final int switchingField;
    public final javax.inject.Provider provider;

    public ViewModelFactory(javax.inject.Provider provider, int i) {
        this.switchingField = i;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The wrapped provider must supply the type the chosen branch casts to; for example
        // switchingField 1 with a provider of DeepLinkBuilder throws ClassCastException.
        switch (this.switchingField) {
            case 0:
                {
                    DeepLinkBuilder deepLinkBuilder = (DeepLinkBuilder) this.provider.get();
                    return new LoginElevationViewModel(deepLinkBuilder);
                }
            case 1:
                {
                    OnboardingManager onboardingManager = (OnboardingManager) this.provider.get();
                    return new OnboardingWelcomeViewModel(onboardingManager);
                }
            default:
                {
                    LocalizationHelper localizationHelper = (LocalizationHelper) this.provider.get();
                    return new SettingsLanguageViewModel(localizationHelper);
                }
        }
    }
}
