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
import locale.LocalizationHelper;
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

/**
 * One provider class for three products, chosen by id: 0 builds a DashboardViewModel, 1 a
 * TopUpFreeAmountViewModel, and any other value a MainNavigator.
 */
public final class ViewModelFactory
  implements hn.a_2 {
  public final int id;
  public final Object extra;
  public final hn.a_2 first;
  public final hn.a_2 second;
  public final hn.a_2 third;
  public final hn.a_2 fourth;
  public final hn.a_2 fifth;
  public final hn.a_2 sixth;
  public final hn.a_2 seventh;

  /**
   * Ids 0 and 1 use this constructor; the providers are stored in order and the last one goes into
   * extra.
   */
  public ViewModelFactory(hn.a_2 configStore, hn.a_2 textProvider,
                          hn.a_2 dashboardProvider,
                          hn.a_2 homeRepository, hn.a_2 mvaRepository,
                          hn.a_2 reloadManager, hn.a_2 mvaClientNonceManager,
                          hn.a_2 sessionState, int id) {
    // Parameter names fit id 0 only; for id 1 the same slots are read as localization helper,
    // formatter, top-up operation, reload manager, deep link builder and location reporter.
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
    hn.a_2 sessionState,
    hn.a_2 simplePayDeepLinkManager,
    hn.a_2 deepLinkRouter,
    hn.a_2 externalDestinationHandler,
    hn.a_2 toastUpdater,
    hn.a_2 trayUpdater,
    hn.a_2 confirmationDialogUpdater
  ) {
    // The id is fixed at 2 and extra holds the activity holder itself rather than a provider.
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
      case 0:
        // Each get() asks every provider again, so a provider that creates new instances gives
        // this view model fresh dependencies each time.
        return new DashboardViewModel((ConfigStore) this.first.get(), (TextProvider) this.second.get(),
          (GlobalDashboardProvider) this.third.get(),
          (HomeRepository) this.fourth.get(), (MvaRepository) this.fifth.get(),
          (ReloadManager) this.sixth.get(), (MvaClientNonceManager) this.seventh.get(),
          (SessionState) ((hn.a_2) this.extra).get());
      case 1:
        return new TopUpFreeAmountViewModel((ConfigStore) this.first.get(), (TextProvider) this.second.get(),
          (LocalizationHelper) this.third.get(), (LocalizedFormatter) this.fourth.get(),
          (TopUpOperation) this.fifth.get(), (ReloadManager) this.sixth.get(),
          (DeepLinkBuilder) this.seventh.get(), (LocationReporter) ((hn.a_2) this.extra).get());
      case 2:
      default:
        MainActivityHolder mainActivityHolder = (MainActivityHolder) this.extra;
        SessionState sessionState = (SessionState) this.first.get();
        SimplePayDeepLinkManager simplePayDeepLinkManager = (SimplePayDeepLinkManager) this.second.get();
        DeepLinkRouter deepLinkRouter = (DeepLinkRouter) this.third.get();
        IntentLauncher intentLauncher = (IntentLauncher) this.fourth.get();
        ToastUpdater toastUpdater = (ToastUpdater) this.fifth.get();
        TrayController trayController = (TrayController) this.sixth.get();
        ConfirmationDialogUpdater confirmationDialogUpdater = (ConfirmationDialogUpdater) this.seventh.get();
        // Null checks run after all providers are resolved, so a null is reported only once every
        // provider has been called.
        Objects.requireNonNull(mainActivityHolder);
        Intrinsics.checkNotNullParameter(sessionState, "sessionManager");
        Intrinsics.checkNotNullParameter(simplePayDeepLinkManager, "simplePayDeepLinkManager");
        Intrinsics.checkNotNullParameter(deepLinkRouter, "deepLinkTransformer");
        Intrinsics.checkNotNullParameter(intentLauncher, "externalDestinationHandler");
        Intrinsics.checkNotNullParameter(toastUpdater, "toastUpdater");
        Intrinsics.checkNotNullParameter(trayController, "trayUpdater");
        Intrinsics.checkNotNullParameter(confirmationDialogUpdater, "confirmationDialogUpdater");
        return new MainNavigator(mainActivityHolder.activity, sessionState, simplePayDeepLinkManager, deepLinkRouter,
          intentLauncher, toastUpdater, trayController, confirmationDialogUpdater);
    }
  }
}
