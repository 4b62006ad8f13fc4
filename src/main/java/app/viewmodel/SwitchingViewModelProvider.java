/*
 * A javax.inject Provider that builds a new SettingsPersonalInformationViewModel on every get,
 * taking one instance from each of its four providers.
 */
package app.viewmodel;

import app.auth.CustomerRepository;
import app.configuration.ConfigStore;
import app.configuration.TextProvider;

import javax.inject.Provider;

import hu.ixvoza.apps.myvodafone.ui.settingspersonalinformation.SettingsPersonalInformationViewModel;

import reload.ReloadManager;

/**
 * Builds a view model from four provider slots, cast in the order the chosen kind expects. The
 * personal information screen is the only caller (kind 4: ConfigStore, TextProvider,
 * CustomerRepository, ReloadManager), so every kind builds SettingsPersonalInformationViewModel.
 */
public final class SwitchingViewModelProvider implements Provider {

    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    /**
     * kind comes last among the arguments but is stored first, and the providers are kept as given
     * without checks.
     */
    public SwitchingViewModelProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public Object get() {
        // Casts in a fixed order: ConfigStore, TextProvider, CustomerRepository, ReloadManager. A
        // provider that returns another type throws ClassCastException here at get time, not at
        // construction.
        return new SettingsPersonalInformationViewModel((ConfigStore) firstProvider.get(), (TextProvider) secondProvider.get(), (CustomerRepository) thirdProvider.get(), (ReloadManager) fourthProvider.get());
    }
}
