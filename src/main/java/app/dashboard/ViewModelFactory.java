/*
 * Builds one of three objects on each get(), chosen by id: 0 gives a DashboardViewModel, 1 a
 * TopUpFreeAmountViewModel, and 2 or any other id a MainNavigator. The seven numbered provider
 * slots are filled in constructor order. Each branch calls get() on all of them and casts the
 * results to the types it needs, so the providers must be supplied in the order that branch
 * expects. The extra slot holds a provider for ids 0 and 1 but the MainActivityHolder itself for
 * id 2.
 */
package app.dashboard;

import hu.ixvoza.apps.myvodafone.ui.dashboard.DashboardViewModel;
import hu.ixvoza.apps.myvodafone.ui.topupfreeamount.TopUpFreeAmountViewModel;

import java.util.Objects;

import app.main.MainNavigator;
import app.configuration.ConfigStore;
import app.configuration.GlobalDashboardProvider;
import app.configuration.TextProvider;
import app.auth.HomeRepository;
import app.auth.MvaRepository;
import localization.LocalizationHelper;
import app.localization.LocalizedFormatter;
import topup2.TopUpOperation;
import reload.ReloadManager;
import nonce.MvaClientNonceManager;
import app.deeplink.DeepLinkBuilder;
import app.deeplink.DeepLinkRouter;
import app.deeplink.IntentLauncher;
import app.analytics4.LocationReporter;
import app.session2.SessionState;
import app.di2.MainActivityHolder;
import simplepay.SimplePayDeepLinkManager;
import toast.ToastUpdater;
import app.tray.ui.TrayController;
import dialog.ConfirmationDialogUpdater;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory
  implements javax.inject.Provider {
  public final int id;
  /**
   * get() casts this to Provider for ids 0 and 1 and to MainActivityHolder for id 2, so what it
   * holds must match id.
   */
  public final Object extra;
  public final javax.inject.Provider first;
  public final javax.inject.Provider second;
  public final javax.inject.Provider third;
  public final javax.inject.Provider fourth;
  public final javax.inject.Provider fifth;
  public final javax.inject.Provider sixth;
  public final javax.inject.Provider seventh;

  /**
   * Serves ids 0 and 1. The parameter names follow the dashboard case, while id 1 reads slots
   * three to seven and extra as localization, formatting, top-up, reload, deep-link and location
   * providers. With any other id, get() casts the provider held in extra to MainActivityHolder.
   */
  public ViewModelFactory(javax.inject.Provider configStore, javax.inject.Provider textProvider,
                          javax.inject.Provider dashboardProvider,
                          javax.inject.Provider homeRepository, javax.inject.Provider mvaRepository,
                          javax.inject.Provider reloadManager, javax.inject.Provider mvaClientNonceManager,
                          javax.inject.Provider sessionState, int id) {
    this.id = id;
    this.first = configStore;
    this.second = textProvider;
    this.third = dashboardProvider;
    this.fourth = homeRepository;
    this.fifth = mvaRepository;
    this.sixth = reloadManager;
    this.seventh = mvaClientNonceManager;
    this.extra = sessionState;
  }

  /**
   * Provider for the main navigator of the given activity holder.
   */
  public ViewModelFactory(
    MainActivityHolder module2,
    javax.inject.Provider sessionState,
    javax.inject.Provider simplePayDeepLinkManager,
    javax.inject.Provider deepLinkRouter,
    javax.inject.Provider externalDestinationHandler,
    javax.inject.Provider toastUpdater,
    javax.inject.Provider trayUpdater,
    javax.inject.Provider confirmationDialogUpdater
  ) {
    // id is fixed at 2, so get() always takes the navigator branch for objects made by this
    // constructor.
    this.id = 2;
    this.extra = module2;
    this.first = sessionState;
    this.second = simplePayDeepLinkManager;
    this.third = deepLinkRouter;
    this.fourth = externalDestinationHandler;
    this.fifth = toastUpdater;
    this.sixth = trayUpdater;
    this.seventh = confirmationDialogUpdater;
  }

  @Override
  public Object get() {
    switch (this.id) {
      // Every call creates a new view model and asks each provider anew, so whether instances are
      // shared depends on the providers.
      case 0:
        return new DashboardViewModel((ConfigStore) this.first.get(), (TextProvider) this.second.get(),
          (GlobalDashboardProvider) this.third.get(),
          (HomeRepository) this.fourth.get(), (MvaRepository) this.fifth.get(),
          (ReloadManager) this.sixth.get(), (MvaClientNonceManager) this.seventh.get(),
          (SessionState) ((javax.inject.Provider) this.extra).get());
      case 1:
        return new TopUpFreeAmountViewModel((ConfigStore) this.first.get(), (TextProvider) this.second.get(),
          (LocalizationHelper) this.third.get(), (LocalizedFormatter) this.fourth.get(),
          (TopUpOperation) this.fifth.get(), (ReloadManager) this.sixth.get(),
          (DeepLinkBuilder) this.seventh.get(), (LocationReporter) ((javax.inject.Provider) this.extra).get());
      case 2:
      default:
        // extra here holds the holder itself, so it is used without calling get().
        MainActivityHolder mainActivityHolder = (MainActivityHolder) this.extra;
        SessionState sessionState = (SessionState) this.first.get();
        SimplePayDeepLinkManager simplePayDeepLinkManager = (SimplePayDeepLinkManager) this.second.get();
        DeepLinkRouter deepLinkRouter = (DeepLinkRouter) this.third.get();
        IntentLauncher intentLauncher = (IntentLauncher) this.fourth.get();
        ToastUpdater toastUpdater = (ToastUpdater) this.fifth.get();
        TrayController trayController = (TrayController) this.sixth.get();
        ConfirmationDialogUpdater confirmationDialogUpdater = (ConfirmationDialogUpdater) this.seventh.get();
        // The holder is only null-checked and read for its activity. Each provider result is
        // null-checked, and the name in each check is the one reported when that result is null.
        Objects.requireNonNull(mainActivityHolder);
        Intrinsics.checkNotNullParameter(sessionState, "sessionManager");
        Intrinsics.checkNotNullParameter(simplePayDeepLinkManager, "simplePayDeepLinkManager");
        Intrinsics.checkNotNullParameter(deepLinkRouter, "deepLinkTransformer");
        Intrinsics.checkNotNullParameter(intentLauncher, "externalDestinationHandler");
        Intrinsics.checkNotNullParameter(toastUpdater, "toastUpdater");
        Intrinsics.checkNotNullParameter(trayController, "trayUpdater");
        Intrinsics.checkNotNullParameter(confirmationDialogUpdater, "confirmationDialogUpdater");
        // The navigator receives the activity the holder refers to at the moment of this call.
        return new MainNavigator(mainActivityHolder.activity, sessionState, simplePayDeepLinkManager, deepLinkRouter,
          intentLauncher, toastUpdater, trayController, confirmationDialogUpdater);
    }
  }
}
