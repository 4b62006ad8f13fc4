/*
 * Builds one of two four-argument objects from the same four source providers, selected by
 * switchId: case 0 builds an ActivityErrorHandler and any other value builds a
 * CardOperationService. Each get() call reads all four sources once, checks them and constructs a
 * new instance, so nothing is reused between calls. The type each source must produce depends on
 * the switchId the instance was created with.
 */
package app.di;

import cards.CardOperationService;

import app.configuration.NotificationProvider;
import app.configuration.TextProvider;

import app.deeplink.DeepLinkBuilder;

import hu.ixvoza.apps.myvodafone.ui.accessories.extension.ActivityErrorHandler;

import java.util.Objects;

import localization.LocalizationHelper;

import app.notification.NotificationHolder;

import app.auth.PaymentRepository;

import app.tray.state.TrayStatePair;

import reactive.CompletableUtils;

public final class ErrorHandlerProvider implements javax.inject.Provider {

    /**
     * A ViewBindingAdapter for switchId 0 and a CompletableUtils otherwise; it is only cast and
     * null-checked, never passed on.
     */
    public final Object module;

    public final int switchId;

    /**
     * The four source fields carry their case 0 names; the default branch reads them as deep link
     * builder, tray state pair, text provider and payment repository, in field order.
     */
    public final javax.inject.Provider configMaintenanceProviderSource;

    public final javax.inject.Provider localizationHelperSource;

    public final javax.inject.Provider forcedNotificationServiceSource;

    public final javax.inject.Provider deepLinkConfigSource;

    public ErrorHandlerProvider(Object module, javax.inject.Provider configMaintenanceProviderSource, javax.inject.Provider localizationHelperSource, javax.inject.Provider forcedNotificationServiceSource, javax.inject.Provider deepLinkConfigSource, int switchId) {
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
                // In this branch the module must be a ViewBindingAdapter; any other type throws
                // ClassCastException.
                viewadapters.ViewBindingAdapter module = (viewadapters.ViewBindingAdapter) this.module;
                // Sources are read before the module null check, so a throwing source or a wrong
                // result type fails ahead of a null module.
                NotificationProvider configMaintenanceProvider = (NotificationProvider) this.configMaintenanceProviderSource.get();
                LocalizationHelper localizationHelper = (LocalizationHelper) this.localizationHelperSource.get();
                NotificationHolder forcedNotificationService = (NotificationHolder) this.forcedNotificationServiceSource.get();
                DeepLinkBuilder deepLinkConfig = (DeepLinkBuilder) this.deepLinkConfigSource.get();
                Objects.requireNonNull(module);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configMaintenanceProvider, "configMaintenanceProvider");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localizationHelper, "localizationHelper");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forcedNotificationService, "forcedNotificationService");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deepLinkConfig, "deepLinkConfig");
                // Constructor arguments follow the order in which the sources were read.
                return new ActivityErrorHandler(configMaintenanceProvider, localizationHelper, forcedNotificationService, deepLinkConfig);
            }
            default: {
                // The sources are shared by both cases and are read here in the same order
                CompletableUtils module = (CompletableUtils) this.module;
                // Here the source named for the maintenance provider must yield a DeepLinkBuilder,
                // while in case 0 the deep link builder comes from the fourth source.
                DeepLinkBuilder deepLinkConfig = (DeepLinkBuilder) this.configMaintenanceProviderSource.get();
                TrayStatePair browserInfoManager = (TrayStatePair) this.localizationHelperSource.get();
                TextProvider configValueProvider = (TextProvider) this.forcedNotificationServiceSource.get();
                PaymentRepository paymentInteractor = (PaymentRepository) this.deepLinkConfigSource.get();
                Objects.requireNonNull(module);
                // Check labels use the default-branch roles, so a null from
                // localizationHelperSource is reported as browserInfoManager.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deepLinkConfig, "deepLinkConfig");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(browserInfoManager, "browserInfoManager");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configValueProvider, "configValueProvider");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentInteractor, "paymentInteractor");
                return new CardOperationService(deepLinkConfig, browserInfoManager, configValueProvider, paymentInteractor);
            }
        }
    }
}
