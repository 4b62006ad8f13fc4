/*
 * Creates one of three permission or security view models on each get call. The kind fixed at
 * construction picks which one is built and how the values from the two providers are cast.
 */
package app.viewmodels;

import app.configuration.ConfigStore;
import app.configuration.TextProvider;
import app.onboarding3.OnboardingManager;

import hu.ixvoza.apps.myvodafone.ui.onboardingpermissions.OnboardingPermissionsViewModel;
import hu.ixvoza.apps.myvodafone.ui.securityblocking.SecurityBlockingViewModel;
import hu.ixvoza.apps.myvodafone.ui.settingspermissionsapplication.SettingsPermissionsApplicationViewModel;
import javax.inject.Provider;

public final class ViewModelFactory implements Provider {
    public final int kind;
    public final Provider parts;
    public final Provider auth;

    public ViewModelFactory(Provider parts, Provider auth, int kind) {
        this.kind = kind;
        this.parts = parts;
        this.auth = auth;
    }

    @Override
    public Object get() {
        // Kinds 0 and 1 have their own cases, and any other value builds the settings view model.
        // The providers are raw types, so wiring one of the wrong type compiles and only fails
        // here with ClassCastException.
        switch(kind){
            case 0:
                return new OnboardingPermissionsViewModel((TextProvider)parts.get(),(OnboardingManager)auth.get());
            case 1:
                return new SecurityBlockingViewModel((ConfigStore)parts.get(),(config.ConfigValueProvider)auth.get());
            default:
                return new SettingsPermissionsApplicationViewModel((ConfigStore)parts.get(),(TextProvider)auth.get());
        }
    }
}
