package app.di;

import analytics.AnalyticModule;
import javax.inject.Provider;
import session.SessionManager;
import settings.AppSettingsManager;
import tracking.AnalyticsManager;
import analytics.tracking.MyServicesTracker;
import userdata.UserDataAnalyticsManager;

/**
 * provider3 differs by index. It supplies UserDataAnalyticsManager for index 0 and
 * AppSettingsManager otherwise. Index 0 therefore depends on the product of the index-1 binding.
 */
public final class UserAnalyticsProvider implements Provider {
   public final Provider provider;
   public final Provider provider2;
   public final Provider provider3;

   // Selects the binding that get() creates.
   public final int index;
   public final AnalyticModule module;

   public UserAnalyticsProvider(AnalyticModule module, Provider analyticsManager, Provider sessionManager, Provider provider3, int index) {
      this.index = index;
      this.module = module;
      this.provider = analyticsManager;
      this.provider2 = sessionManager;
      this.provider3 = provider3;
   }

   @Override
   public Object get() {
      Object result;
      switch(this.index) {
      case 0:
         result = new MyServicesTracker((AnalyticsManager)this.provider.get(), (SessionManager)this.provider2.get(), (UserDataAnalyticsManager)this.provider3.get());
         break;
      default:
         result = new UserDataAnalyticsManager((AnalyticsManager)this.provider.get(), (SessionManager)this.provider2.get(), (AppSettingsManager)this.provider3.get());
      }

      return result;
   }
}
