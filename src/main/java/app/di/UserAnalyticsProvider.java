/*
 * Builds one of two analytics objects from three upstream providers, chosen by index. Both
 * branches take a FlaggedTrackingListener and a SessionManager from the first two slots, and each
 * get() call reads every provider once, in slot order.
 */
package app.di;

import analytics.AnalyticModule;
import javax.inject.Provider;
import session.SessionManager;
import privacy.analytics.PrivacyAnalyticsStore;
import app.analytics.FlaggedTrackingListener;
import analytics.tracking.MyServicesTracker;
import app.tracking.SubscriptionAnalytics;

/**
 * provider3 differs by index. It supplies SubscriptionAnalytics for index 0 and
 * AppSettingsManager otherwise. Index 0 therefore depends on the product of the index-1 binding.
 */
public final class UserAnalyticsProvider implements Provider {
   public final Provider provider;
   public final Provider provider2;
   public final Provider provider3;

   // Selects the binding that get() creates.
   public final int index;
   public final AnalyticModule module;

   /**
    * The constructor parameter names describe only the first two slots; the type the third slot
    * needs depends on index.
    */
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
         result = new MyServicesTracker((FlaggedTrackingListener)this.provider.get(), (SessionManager)this.provider2.get(), (SubscriptionAnalytics)this.provider3.get());
         break;
      default:
         // The third argument is cast to PrivacyAnalyticsStore here, so provider3 must supply that
         // type for this branch.
         result = new SubscriptionAnalytics((FlaggedTrackingListener)this.provider.get(), (SessionManager)this.provider2.get(), (PrivacyAnalyticsStore)this.provider3.get());
      }

      return result;
   }
}
