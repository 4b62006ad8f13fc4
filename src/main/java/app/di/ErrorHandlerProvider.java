package app.di;

import card.CardOperationService;

import app.configuration.NotificationProvider;
import app.configuration.TextProvider;

import app.deeplink.DeepLinkBuilder;

import hu.ixvoza.apps.myvodafone.ui.accessories.extension.ActivityErrorHandler;

import java.util.Objects;

import localization.LocalizationHelper;

import app.notification.NotificationHolder;

import app.auth.PaymentRepository;

import app.tray.state.TrayStatePair;

import util.CompletableUtils;

/**
 * One factory for two unrelated objects: switchId 0 builds an ActivityErrorHandler, and any other
 * value builds a CardOperationService. The field names describe case 0 only.
 */
public final class ErrorHandlerProvider implements hn.a_2 {

    public final Object module;

    public final int switchId;

    public final hn.a_2 configMaintenanceProviderSource;

    public final hn.a_2 localizationHelperSource;

    public final hn.a_2 forcedNotificationServiceSource;

    public final hn.a_2 deepLinkConfigSource;

    public ErrorHandlerProvider(Object module, hn.a_2 configMaintenanceProviderSource, hn.a_2 localizationHelperSource, hn.a_2 forcedNotificationServiceSource, hn.a_2 deepLinkConfigSource, int switchId) {
        this.switchId = switchId;
        this.module = module;
        this.configMaintenanceProviderSource = configMaintenanceProviderSource;
        this.localizationHelperSource = localizationHelperSource;
        this.forcedNotificationServiceSource = forcedNotificationServiceSource;
        this.deepLinkConfigSource = deepLinkConfigSource;
    }

    @Override
    public Object get() {
        switch (switchId) {
            case 0: {
                // In this branch the module must be a t6.e_2; any other type throws
                // ClassCastException.
                t6.e_2 module = (t6.e_2) this.module;
                NotificationProvider configMaintenanceProvider = (NotificationProvider) this.configMaintenanceProviderSource.get();
                LocalizationHelper localizationHelper = (LocalizationHelper) this.localizationHelperSource.get();
                NotificationHolder forcedNotificationService = (NotificationHolder) this.forcedNotificationServiceSource.get();
                DeepLinkBuilder deepLinkConfig = (DeepLinkBuilder) this.deepLinkConfigSource.get();
                Objects.requireNonNull(module);
                // All sources are resolved before any null check, so each provider runs even when
                // an earlier value turns out null.
                qa.c_2.r(configMaintenanceProvider, "configMaintenanceProvider");
                qa.c_2.r(localizationHelper, "localizationHelper");
                qa.c_2.r(forcedNotificationService, "forcedNotificationService");
                qa.c_2.r(deepLinkConfig, "deepLinkConfig");
                return new ActivityErrorHandler(configMaintenanceProvider, localizationHelper, forcedNotificationService, deepLinkConfig);
            }
            default: {
                // The sources are shared by both cases and are read here in the same order
                CompletableUtils module = (CompletableUtils) this.module;
                // In this branch the sources deliver other types than their names say. In order
                // they must supply a DeepLinkBuilder, a TrayStatePair, a TextProvider and a
                // PaymentRepository. The constructor wiring has to follow that order, or the casts
                // fail.
                DeepLinkBuilder deepLinkConfig = (DeepLinkBuilder) this.configMaintenanceProviderSource.get();
                TrayStatePair browserInfoManager = (TrayStatePair) this.localizationHelperSource.get();
                TextProvider configValueProvider = (TextProvider) this.forcedNotificationServiceSource.get();
                PaymentRepository paymentInteractor = (PaymentRepository) this.deepLinkConfigSource.get();
                Objects.requireNonNull(module);
                qa.c_2.r(deepLinkConfig, "deepLinkConfig");
                qa.c_2.r(browserInfoManager, "browserInfoManager");
                qa.c_2.r(configValueProvider, "configValueProvider");
                qa.c_2.r(paymentInteractor, "paymentInteractor");
                return new CardOperationService(deepLinkConfig, browserInfoManager, configValueProvider, paymentInteractor);
            }
        }
    }
}
