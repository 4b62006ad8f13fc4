/*
 * One class implements several callback interfaces. Each instance holds a receiver, an argument
 * and an integer selector, and casts them to the types the chosen branch needs. apply uses the
 * selector to choose among an event-store existence check, a permission request, a push
 * subscription sync and cold-start auth routing. accept uses it to choose among auth result
 * tracking, offer error and details posting, and a privacy subtitle update. execute, parseResponse
 * and onChanged ignore the selector and assume their own receiver and argument types, so a wrong
 * pairing fails with ClassCastException.
 */
package app.callbacks2;

import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.Observer;

import app.analytics4.NavigationController;
import app.auth.SgwAuthenticator;
import app.configuration.TextProvider;
import app.credentials.DeviceAuthenticationDataSource;
import app.credentials.DeviceAuthenticationRepository;
import app.data.SQLiteEventStore;
import app.logging.Logger2;
import app.offer.OfferActionHandler;
import app.preferences.SingleLiveEvent;
import app.support2.ErrorCode;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import common.SettableResult;

import io.reactivex.Completable;

import com.urbanairship.contacts.ContactUpdate;
import com.urbanairship.contacts.ContactUpdateResult;

import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;

import hu.ixvoza.apps.models.customer.CustomerAccount;
import hu.ixvoza.apps.models.customer.SelectedAccountAndSubscription;
import hu.ixvoza.apps.models.customer.Subscription;
import hu.ixvoza.apps.models.customer.SubscriptionType;
import hu.ixvoza.apps.models.login.UserProfile;
import hu.ixvoza.apps.models.offer.OfferDetails;
import hu.ixvoza.apps.myvodafone.ui.offerdetails.OfferDetailsViewModel;
import hu.ixvoza.apps.myvodafone.ui.settingsprivacyanalytics.SettingsPrivacyAnalyticsViewModel;

import mapping.Mapper;

import com.urbanairship.http.ResponseParser;

import io.reactivex.Single;

import permissions.PermissionDelegate;
import permissions.PermissionManager;
import permissions.PermissionRequestResult;
import permissions.PermissionStatus;
import permissions.PermissionType;
import permissions.RequestPermissionRunnable;

import preferences.AppStartCoordinator;
import preferences.AuthStatusFunction;

import push.PushNotificationService;

import util.optional.Optional;

import com.google.android.datatransport.runtime.TransportContext;

import io.reactivex.subjects.BehaviorSubject;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.Encoding;

import app.support.AppUtils;

import java.util.Map;

public final class TaskDispatcher
  implements SQLiteEventStore.SQLiteCallback, Mapper, SynchronizationGuard.CriticalSection, Observer, Consumer, Function, ResponseParser
{
  /**
   * Chooses the branch in apply and accept; any value without its own case falls into that
   * method's default branch.
   */
  public final int selector;
  /**
   * The object the chosen branch acts on; its runtime type must match the branch or the cast
   * throws.
   */
  public final Object receiver;
  public final Object argument;

  public TaskDispatcher(Object paramObject1, Object paramObject2, int paramInt)
  {
    this.selector = paramInt;
    this.receiver = paramObject1;
    this.argument = paramObject2;
  }

  @Override
  public Object apply(Object value)
  {
    int selector = this.selector;
    switch (selector) {

      // Selector 1 tells whether any event exists for the context. An unknown context returns
      // false without running the row query.
      case 1:
      {
        SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) receiver;
        TransportContext transportContext = (TransportContext) argument;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) value;
        Encoding encoding = SQLiteEventStore.DEFAULT_ENCODING;

        Long l = sQLiteEventStore.findContextId(sQLiteDatabase, transportContext);
        if (l == null)
          return Boolean.FALSE;
        // LIMIT 1 stops at the first matching row; readBoolean with hasRowsHandler turns the
        // cursor into the returned value.
        return SQLiteEventStore.readBoolean(sQLiteEventStore.getDatabase().rawQuery(
                        "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                        new String[] {l.toString()}),
                ErrorCode.hasRowsHandler);
      }

      // Selector 3 returns a SettableResult at once and fills it later. With no delegate, the
      // result is completed immediately with NOT_DETERMINED and false.
      case 3:
      {
        PermissionManager manager = (PermissionManager) receiver;
        PermissionType permission = (PermissionType) argument;
        PermissionDelegate delegate = (PermissionDelegate) value;

        SettableResult<PermissionRequestResult> pendingResult = new SettableResult<>();
        if (delegate == null) {
          Logger.error("No delegate for permission %s", permission);
          pendingResult.setResult(new PermissionRequestResult(PermissionStatus.NOT_DETERMINED, false));
        } else {
          // The result is put in the map under its lock before the request is posted, so it is
          // already registered when the runnable runs on the handler.
          synchronized (manager.pendingResults) {
            manager.pendingResults.put(delegate, pendingResult);
          }
          // The request runs on the manager's handler, not on the caller's thread.
          manager.handler.post(new RequestPermissionRunnable(manager, delegate, permission, pendingResult));
        }
        return pendingResult;
      }

      // Selector 6 syncs the profile's selected account and subscription. The account id,
      // subscription id and subscription type must all be non-null.
      case 6:
      {
        PushNotificationService service = (PushNotificationService) receiver;
        String mvaClientNonce = (String) argument;
        UserProfile profile = (UserProfile) value;

        // result first holds the stored subscription id and later the Completable to return. If it
        // is still null at the end, the profile was incomplete.
        Object result = null;
        CustomerAccount selectedAccount = profile.getSelectedAccount();
        String accountId;
        if (selectedAccount == null) {
          accountId = null;
        } else {
          accountId = selectedAccount.getId();
        }
        Subscription selectedSubscription = profile.getSelectedSubscription();
        String subscriptionId;
        if (selectedSubscription == null) {
          subscriptionId = null;
        } else {
          subscriptionId = selectedSubscription.getId();
        }
        Subscription typedSubscription = profile.getSelectedSubscription();
        SubscriptionType type = typedSubscription == null ? null : typedSubscription.getType();

        if (accountId != null && subscriptionId != null && type != null) {
          Subscription currentSubscription = service.subscriptionRepository.getSubscription();
          if (currentSubscription != null) {
            result = currentSubscription.getId();
          }
          // Only a changed subscription is stored and sent again.
          if (!Intrinsics.areEqual(subscriptionId, result)) {
            service.subscriptionRepository.setCustomerAccount(profile.getSelectedAccount());
            service.subscriptionRepository.setSubscription(profile.getSelectedSubscription());
            SelectedAccountAndSubscription selection = new SelectedAccountAndSubscription(accountId, subscriptionId);
            BehaviorSubject<String> nameSubject = service.nameSubject;
            Subscription namedSubscription = profile.getSelectedSubscription();
            String name;
            // A null subscription or null name falls back to the literal below, so the subject
            // always receives a non-null item.
            if (namedSubscription == null || (name = namedSubscription.getName()) == null) {
              name = "";
            }
            nameSubject.onNext(name);
            result = service.api.selectAccountAndSubscription(mvaClientNonce, selection);
          } else {
            // The stored subscription already matches, so nothing is stored or sent and an
            // already-finished Completable is returned.
            result = Completable.complete();
          }
        }
        // Example: a profile with an account but no subscription leaves result null and returns
        // Completable.error.
        if (result == null) {
          IllegalArgumentException error = new IllegalArgumentException("Invalid selectedAccount or selectedSubscription received from getUserProfile");
          result = Completable.error(error);
        }
        return result;
      }

      // Any other selector chooses the cold-start path from the stored device-auth result and an
      // optional external id.
      default:
      {
        AppStartCoordinator coordinator = (AppStartCoordinator) this.receiver;
        String externalId = (String) this.argument;
        DeviceAuthenticationDataSource.Result storeResult = (DeviceAuthenticationDataSource.Result) value;

        Single<Optional<String>> result;
        if (storeResult instanceof DeviceAuthenticationDataSource.Result.Success) {
            DeviceAuthenticationDataSource.Result.Success success =
                    (DeviceAuthenticationDataSource.Result.Success) storeResult;

            String refreshToken = ((DeviceAuthenticationRepository.StoreData) success.result).refreshToken;

            // A supported, non-null external id is wrapped directly, even when a refresh token
            // exists.
            if (!coordinator.isUnsupportedScreen(externalId) && externalId != null) {
                result = coordinator.wrapResult(externalId);
            } else if (refreshToken != null) {
                SgwAuthenticator sgwAuthenticator = coordinator.getFeatureRepository();

                // Any error in the wrapped refresh is replaced by AuthResult.Idle, so the flatMap
                // into AuthStatusFunction still runs instead of the Single failing.
                Single refreshed = sgwAuthenticator.withSessionId(AppUtils.withGlobalErrorHandler(
                                sgwAuthenticator.refreshSession(refreshToken),
                                sgwAuthenticator.errorHandler,
                                null,
                                2
                        ), "RefreshOnColdStart")
                        .onErrorReturnItem(SgwAuthenticator.AuthResult.Idle.INSTANCE);
                AuthStatusFunction onAuthStatus = new AuthStatusFunction(coordinator, externalId, 0);
                result = refreshed.flatMap(onAuthStatus);
            } else {
                // Without a refresh token, a given external id is kept as pending before the state
                // is reset and reloaded.
                if (externalId != null) {
                    coordinator.setPendingExternalId(externalId);
                }
                result = coordinator.resetAndLoad(false);
            }
        } else if (externalId != null) {
            if (coordinator.isUnsupportedScreen(externalId)) {
                coordinator.setPendingExternalId(externalId);
                result = coordinator.resetAndLoad(false);
            } else {
                result = coordinator.wrapResult(externalId);
            }
        } else {
            // With no stored success and no external id, only the reset-and-load path remains.
            result = coordinator.resetAndLoad(false);
        }
        return result;
      }
    }
  }

  /**
   * Loads the stored event batch for the context. As a critical section, the read runs inside the
   * caller's guard.
   */
  @Override
  public Object execute()
  {
    TrayUpdater worker = (TrayUpdater) this.receiver;
    return worker.eventStore.loadBatch((TransportContext)this.argument);
  }

  @Override
  public void accept(Object value) {

    switch (selector) {

      // Selector 5 reports an auth result to crashLogger, either as a success or as a failure with
      // a code and a source.
      case 5:
      {
        SgwAuthenticator authenticator = (SgwAuthenticator) this.receiver;
        String flow = (String) this.argument;
        SgwAuthenticator.AuthResult authResult = (SgwAuthenticator.AuthResult) value;

        if (authResult instanceof SgwAuthenticator.AuthResult.SuccessfulLogin) {
          authenticator.crashLogger.trackSuccess(flow);
        } else {
          // The code defaults to Unknown and is replaced by the error code's text when present.
          // For example, a TokenError with code 401 tracks the flow, 401 and SGW.
          boolean isTokenError = authResult instanceof SgwAuthenticator.AuthResult.TokenError;
          String code = "Unknown";
          if (isTokenError) {
            NavigationController tracker = authenticator.crashLogger;
            Integer errorCode = ((SgwAuthenticator.AuthResult.TokenError) authResult).code;
            if (errorCode != null) {
              String text = errorCode.toString();
              if (text != null) {
                code = text;
              }
            }
            tracker.trackFailure(flow, code, "SGW");
          } else if (authResult instanceof SgwAuthenticator.AuthResult.ApigeeError) {
            NavigationController tracker = authenticator.crashLogger;
            Integer errorCode = ((SgwAuthenticator.AuthResult.ApigeeError) authResult).code;
            if (errorCode != null) {
              String text = errorCode.toString();
              if (text != null) {
                code = text;
              }
            }
            tracker.trackFailure(flow, code, "Apigee");
          } else if (authResult instanceof SgwAuthenticator.AuthResult.AuthorizeError
                  || authResult instanceof SgwAuthenticator.AuthResult.Pending
                  || authResult instanceof SgwAuthenticator.AuthResult.Timeout
                  || authResult instanceof SgwAuthenticator.AuthResult.Idle) {
            authenticator.crashLogger.trackFailure(flow, "Unknown", "Unknown");
          }
        }
        return;
      }

      // Selector 7 logs the error and then posts the flow string to the view model's messages.
      case 7:
      {
        OfferDetailsViewModel viewModel = (OfferDetailsViewModel) this.receiver;
        String flow = (String) this.argument;
        Throwable error = (Throwable) value;

        Logger2.forest.d(error);

        viewModel.messages.postValue(flow);
        return;
      }

      // Selector 8 hands the loaded details and the channel to the view model's static poster.
      case 8:
      {
        OfferDetailsViewModel viewModel = (OfferDetailsViewModel) this.receiver;
        OfferActionHandler.ChannelType channel = (OfferActionHandler.ChannelType) this.argument;
        OfferDetails details = (OfferDetails) value;

        OfferDetailsViewModel.postDetailsEvent(viewModel, details, channel);
        return;
      }

      // Any other selector sets the subtitle to the link that the text provider returns for the
      // terms key.
      default:
      {
        SettingsPrivacyAnalyticsViewModel viewModel = (SettingsPrivacyAnalyticsViewModel) this.receiver;
        TextProvider configValueProvider = (TextProvider) this.argument;

        viewModel.subtitleLiveData.setValue(configValueProvider.getLink("terms_and_conditions_link"));
        return;
      }
    }
  }

  /**
   * The body is always logged. Only status 200 yields a ContactUpdateResult pairing the receiver
   * string with the update; any other status, such as 201, returns null.
   */
  @Override
  public Object parseResponse(int status, Map headers, String body)
  {
    String str = (String) this.receiver;
    ContactUpdate update = (ContactUpdate) this.argument;
    Logger.debug("Update contact response status: %s body: %s", Integer.valueOf(status), body);
    return status == 200 ? new ContactUpdateResult(str, update) : null;
  }

  /**
   * compareAndSet clears the flag atomically, so only the first call after a value is set forwards
   * it, even with several observers or repeated changes.
   */
  @Override
  public void onChanged(Object value)
  {
    SingleLiveEvent singleLiveEvent = (SingleLiveEvent)receiver;
    Observer observer = (Observer)argument;
    int i = SingleLiveEvent.INITIAL_VERSION;

    // Delivers a pending value only once.
    if (singleLiveEvent.hasValue.compareAndSet(true, false))
      observer.onChanged(value);
  }

}
