/*
 * Builds one of four objects from three or four upstream providers, chosen by index. Index 0 to 2
 * use the three named provider fields in order to build a DashboardTracker,
 * DeviceAuthenticationRepository or NotificationHolder. The default branch also reads a fourth
 * provider stored in owner and builds SettingsPrivacyAnalyticsViewModel. The field names match
 * only index 0, so each index needs its providers wired to its own constructor's types.
 */
package app.di;

import hu.ixvoza.apps.myvodafone.ui.settingsprivacyanalytics.SettingsPrivacyAnalyticsViewModel;

import app.configuration.NotificationProvider;
import app.configuration.ConfigStore;
import config.ConfigValueProvider;
import app.credentials.DeviceAuthenticationDialogSettingsFactory;
import app.credentials.DeviceAuthenticationRepository;
import app.credentials.EncryptedPreferenceStore;
import javax.inject.Provider;
import app.auth.MvaRepository;
import com.google.gson.Gson;
import nonce.MvaClientNonceManager;
import app.notification.NotificationHolder;
import session.SessionManager;
import privacy.analytics.PrivacyAnalyticsStore;
import app.analytics.FlaggedTrackingListener;
import analytics.tracking.DashboardTracker;
import app.tracking.SubscriptionAnalytics;

public final class SettingsProvider implements Provider {
   public final Provider analyticsProvider;
   public final Provider sessionProvider;
   public final Provider userDataProvider;

   // Selects the binding that get() creates.
   public final int index;
   // A module, or the user data analytics manager provider when index is 3.
   public final Object owner;

   /**
    * With this constructor, an index of 3 or more needs owner to be a Provider, because the
    * default branch casts it to one.
    */
   public SettingsProvider(Object owner, Provider analyticsProvider, Provider sessionProvider, Provider userDataProvider, int index) {
      this.index = index;
      this.owner = owner;
      this.analyticsProvider = analyticsProvider;
      this.sessionProvider = sessionProvider;
      this.userDataProvider = userDataProvider;
   }

   /**
    * Fixes index at 3 and stores the fourth provider in owner, which is how the default branch
    * gets a Provider there. The arguments land in analyticsProvider, sessionProvider,
    * userDataProvider and owner, in that order.
    */
   public SettingsProvider(Provider configStore, Provider configValueProvider, Provider appSettingsManager, Provider userDataAnalyticsManager) {
      this.index = 3;
      this.analyticsProvider = configStore;
      this.sessionProvider = configValueProvider;
      this.userDataProvider = appSettingsManager;
      this.owner = userDataAnalyticsManager;
   }

   @Override
   public Object get() {
      Object result;
      switch(this.index) {
      case 0:
         result = new DashboardTracker((FlaggedTrackingListener)this.analyticsProvider.get(), (SessionManager)this.sessionProvider.get(), (SubscriptionAnalytics)this.userDataProvider.get());
         break;
      case 1:
         result = new DeviceAuthenticationRepository((EncryptedPreferenceStore)this.analyticsProvider.get(), (DeviceAuthenticationDialogSettingsFactory)this.sessionProvider.get(), (Gson)this.userDataProvider.get());
         break;
      case 2:
         result = new NotificationHolder((NotificationProvider)this.analyticsProvider.get(), (MvaRepository)this.sessionProvider.get(), (MvaClientNonceManager)this.userDataProvider.get());
         break;
      // The owner provider is read last, after the three field providers, following argument
      // order.
      default:
         result = new SettingsPrivacyAnalyticsViewModel((ConfigStore)this.analyticsProvider.get(), (ConfigValueProvider)this.sessionProvider.get(), (PrivacyAnalyticsStore)this.userDataProvider.get(), (SubscriptionAnalytics)((Provider)this.owner).get());
      }

      return result;
   }
}
