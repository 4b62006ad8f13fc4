/*
 * A javax.inject Provider that builds one of three view models, chosen by kind: 0 builds
 * BillDetailsViewModel, 1 builds QuataTecViewModel, and any other value builds
 * LoginLanguageSelectorViewModel. The four providers are untyped slots whose required types depend
 * on kind, so the field names describe their contents only loosely. Each get call asks all four
 * providers again and constructs a new view model.
 */
package viewmodel;

import app.configuration.ConfigStore;
import app.configuration.MenuProvider;
import app.configuration.TextProvider;

import app.analytics4.NavigationController;

import app.auth.BillRepository;
import app.auth.HomeRepository;
import app.auth.VersionCheckService;

import app.localization.LocalizedFormatter;

import localization.LocalizationHelper;

import javax.inject.Provider;

import hu.ixvoza.apps.myvodafone.ui.billdetails.BillDetailsViewModel;
import hu.ixvoza.apps.myvodafone.ui.quatatec.QuataTecViewModel;
import hu.ixvoza.apps.myvodafone.ui.loginlanguageselector.LoginLanguageSelectorViewModel;

public final class ViewModelFactory implements Provider {
    public final int kind;
    public final Provider settingsProvider;
    public final Provider configProvider;
    public final Provider repositoryProvider;
    public final Provider formatterProvider;

    /**
     * Parameters arrive in the order settings, repository, formatter, config, which differs from
     * the field declaration order, so callers must follow this signature.
     */
    public ViewModelFactory(final Provider settingsProvider, final Provider repositoryProvider, final Provider formatterProvider, final Provider configProvider, final int kind) {
        this.kind = kind;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.formatterProvider = formatterProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        switch (kind) {
            default: {
                // For the default case, repositoryProvider must supply a LocalizationHelper,
                // formatterProvider a VersionCheckService and configProvider a
                // NavigationController. A provider of the wrong type fails with ClassCastException
                // only when get runs.
                return new LoginLanguageSelectorViewModel((ConfigStore)settingsProvider.get(), (LocalizationHelper)repositoryProvider.get(), (VersionCheckService)formatterProvider.get(), (NavigationController)configProvider.get());
            }
            case 1: {
                return new QuataTecViewModel((ConfigStore)settingsProvider.get(), (MenuProvider)repositoryProvider.get(), (LocalizationHelper)formatterProvider.get(), (HomeRepository)configProvider.get());
            }
            case 0: {
                // Here repositoryProvider must yield a TextProvider and configProvider a
                // BillRepository, although the slot names suggest otherwise.
                return new BillDetailsViewModel((ConfigStore)settingsProvider.get(), (TextProvider)repositoryProvider.get(), (LocalizedFormatter)formatterProvider.get(), (BillRepository)configProvider.get());
            }
        }
    }
}
