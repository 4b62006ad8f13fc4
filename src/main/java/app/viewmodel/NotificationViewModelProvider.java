/*
 * Builds a new view model on each get call: kind 0 gives a ForcedNotificationViewModel and any
 * other kind a NoPermissionViewModel, each from the three providers read in field order.
 */
package app.viewmodel;

import app.configuration.ConfigStore;
import app.configuration.TextProvider;

import app.deeplink.DeepLinkBuilder;

import app.notification.NotificationHolder;

import javax.inject.Provider;

import hu.ixvoza.apps.myvodafone.ui.forcednotification.ForcedNotificationViewModel;
import hu.ixvoza.apps.myvodafone.ui.nopermission.NoPermissionViewModel;

import reload.ReloadManager;

public final class NotificationViewModelProvider implements Provider {

    public final int kind;
    public final Provider sessionProvider;
    public final Provider settingsProvider;
    public final Provider analyticsProvider;

    public NotificationViewModelProvider(Provider sessionProvider, Provider settingsProvider, Provider analyticsProvider, int kind) {
        this.kind = kind;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // kind selects which view model is built
        switch (kind) {
            case 0: {
                ConfigStore configStore = (ConfigStore) this.sessionProvider.get();
                // For kind 0, settingsProvider must yield a NotificationHolder and
                // analyticsProvider a ReloadManager, whatever their names; other types fail at the
                // cast.
                NotificationHolder notificationHolder = (NotificationHolder) this.settingsProvider.get();
                ReloadManager reloadManager = (ReloadManager) this.analyticsProvider.get();
                return new ForcedNotificationViewModel(configStore, notificationHolder, reloadManager);
            }
            default: {
                ConfigStore configStore = (ConfigStore) this.sessionProvider.get();
                // For other kinds the same two providers must instead yield a ConfigValueProvider
                // and a DeepLinkBuilder, so each instance is wired for one kind only.
                config.ConfigValueProvider textProvider = (config.ConfigValueProvider) this.settingsProvider.get();
                DeepLinkBuilder deepLinkBuilder = (DeepLinkBuilder) this.analyticsProvider.get();
                return new NoPermissionViewModel(configStore, textProvider, deepLinkBuilder);
            }
        }
    }
}
